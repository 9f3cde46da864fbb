/*
 * Collects seven String fields with no code or message field, and sets and returns each as given,
 * with no constructor or validation.
 */
package calsalio.com.bean;

public class RequreRengouBean {
    private String clientId;
    /**
     * houseId and houseUnitId are independent Strings. Nothing here checks that the unit belongs
     * to the house, and either may stay null.
     */
    private String houseId;
    private String houseUnitId;
    private String idcard;
    private String address;
    private String beneficiary;
    /**
     * payType is a String, so whatever value the caller passes is stored unchanged and comparisons
     * against it are text comparisons.
     */
    private String payType;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseUnitId() {
        return houseUnitId;
    }

    public void setHouseUnitId(String houseUnitId) {
        this.houseUnitId = houseUnitId;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
