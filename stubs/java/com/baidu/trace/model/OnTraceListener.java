// Stand-in for the Baidu Trace SDK's OnTraceListener: the callbacks of starting a trace and its
// gathering; the app passes none, so the stand-in declares none.
package com.baidu.trace.model;

public interface OnTraceListener {
}
