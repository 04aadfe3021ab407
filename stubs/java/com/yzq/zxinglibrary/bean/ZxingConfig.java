// Stand-in for the yzq ZXing library's ZxingConfig (the library is not served here): scan screen
// settings passed to CaptureActivity under the "zxingConfig" extra.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    /**
     * Only this setting exists here; the library's class also has others, such as beep.
     */
    private boolean fullScreenScan = true;

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
