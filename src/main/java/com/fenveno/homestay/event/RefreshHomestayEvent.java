/*
 * Holds an optional page number.
 */
package com.fenveno.homestay.event;

public class RefreshHomestayEvent {

    /**
     * Integer rather than int, so the no-argument constructor leaves it null, distinct from an
     * explicit page 0.
     */
    Integer page;

    public RefreshHomestayEvent() {

    }
    public RefreshHomestayEvent(int page) {
        this.page = page;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
