/*
 * Mutable event object carrying one int reset value, set in the constructor and changeable
 * afterwards.
 */
package com.ralbevex.jqdby.events;

public class ResetEvent {
    private int isReset;

    public ResetEvent(int isReset) {
        this.isReset = isReset;
    }

    public int getIsReset() {
        return isReset;
    }

    public void setIsReset(int isReset) {
        this.isReset = isReset;
    }
}
