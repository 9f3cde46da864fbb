package calsalio.com.tool;

/**
 * EventBus 消息：案场通知的分类。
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
