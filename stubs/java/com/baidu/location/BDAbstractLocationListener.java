// Stand-in for the Baidu Location SDK's BDAbstractLocationListener (the SDK is not served here and
// needs device positioning): the callback a LocationClient reports its fix to.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
