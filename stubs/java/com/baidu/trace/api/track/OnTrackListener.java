// Stand-in for the Baidu Trace SDK's OnTrackListener: receives the answer of a track query.
package com.baidu.trace.api.track;

public abstract class OnTrackListener {
    public abstract void onHistoryTrackCallback(HistoryTrackResponse response);
}
