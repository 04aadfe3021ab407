// Stand-in for the Baidu Trace SDK's Trace: the entity whose positions a started trace gathers (there
// is one trace service here, so the service id is not kept).
package com.baidu.trace;

public class Trace {
    private final String entityName;

    public Trace(long serviceId, String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }
}
