/*
 * Mutable event object carrying one int refresh value, set at construction and changeable through
 * its setter.
 */
package com.ralbevex.jqdby.events;

public class RefreshActionEvent {
    private int isRefresh;

    public RefreshActionEvent(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }
}
