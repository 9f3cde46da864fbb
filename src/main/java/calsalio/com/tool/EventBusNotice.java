/*
 * Carries one string through EventBus; the sender sets it with setOk and subscribers read it with
 * getOk.
 */
package calsalio.com.tool;

/**
 * EventBus notice: "fresh" makes the customer list and details reload.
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
