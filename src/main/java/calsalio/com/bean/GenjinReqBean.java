/*
 * Carries three strings, clientInfoId, type and description, exactly as the caller sets them; no
 * field is required, trimmed or checked, and each stays null until set.
 */
package calsalio.com.bean;

public class GenjinReqBean {
    private String clientInfoId;
    private String type;
    private String description;

    public String getClientInfoId() {
        return clientInfoId;
    }

    public void setClientInfoId(String clientInfoId) {
        this.clientInfoId = clientInfoId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
