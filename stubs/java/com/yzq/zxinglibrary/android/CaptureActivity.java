// Stand-in for the yzq ZXing library's CaptureActivity, the QR scan screen (it needs a camera). It
// "sees" the text a run or a test handed to setNextScanResult: started for a result, it finishes at
// once with RESULT_OK and that text under "codedContent", then forgets it; with no text given it
// finishes with RESULT_CANCELED, as when the user backs out of the scanner.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    private static final String CODED_CONTENT = "codedContent";
    private static String nextScanResult;

    /** Stand-in hook: the text the next scan reads. */
    public static void setNextScanResult(String text) {
        nextScanResult = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The zxingConfig extra is never read here, unlike the library's scan screen.
        if (nextScanResult != null) {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, nextScanResult));
            nextScanResult = null;
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
