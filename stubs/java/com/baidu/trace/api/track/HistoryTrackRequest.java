// Stand-in for the Baidu Trace SDK's HistoryTrackRequest: whose track (service, entity) over which
// time span (seconds since the epoch).
package com.baidu.trace.api.track;

public class HistoryTrackRequest {
    private final int tag;
    private final long serviceId;
    private final String entityName;
    private long startTime;
    private long endTime;

    public HistoryTrackRequest(int tag, long serviceId, String entityName) {
        this.tag = tag;
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
