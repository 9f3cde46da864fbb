/*
 * Immutable: the message is set once in the constructor and only read afterwards.
 */
package calsalio.com.tool;

/**
 * EventBus message: the category of the sales-office notices.
 */
public class MessageEvent {

    private final String msg;

    public MessageEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
