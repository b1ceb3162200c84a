/*
 * Wraps one mutable event name; nothing here restricts its value, and null is accepted.
 */
package com.ralbevex.jqdby.model;

public class FindPwdEvent {

    private String eventName;

    public FindPwdEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
