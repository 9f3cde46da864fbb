/*
 * Carries one string, ok, as its whole payload; any value, null included, can be set.
 */
package calsalio.com.event;

/**
 * EventBus notice: "new" makes the main screen switch to the customer tab (new customers).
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
