package calsalio.com.tool;

/**
 * EventBus 通知："fresh" 让客户列表和客户详情重新加载。
 */
public class EventBusNotice {

    private String ok;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
