/*
 * Read-only reply; openTrace is false when the reply lacks it.
 */
package com.fenveno.homestay.bean.community;

/**
 * The trace entity name of the signed-in resident and whether the trace map is offered.
 */
public class BaiduTraceEntity {

    private String bdtrace_id;
    private boolean openTrace;

    public String getBdtrace_id() {
        return bdtrace_id;
    }

    public boolean isOpenTrace() {
        return openTrace;
    }
}
