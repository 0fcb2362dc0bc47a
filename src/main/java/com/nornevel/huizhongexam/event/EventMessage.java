package com.nornevel.huizhongexam.event;

/**
 * Event posted on EventBus.getDefault(); receivers tell events apart by action (for example
 * LoginAct.connect_success_action).
 */
public class EventMessage {

    public int action;

    public EventMessage(int action) {
        this.action = action;
    }
}
