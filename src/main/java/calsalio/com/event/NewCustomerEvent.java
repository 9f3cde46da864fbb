package calsalio.com.event;

/**
 * EventBus 通知："new" 让主界面切到客户页（新客户）。
 */
public class NewCustomerEvent {

    private String ok;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
