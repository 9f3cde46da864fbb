/*
 * Holds a code, a message and one DataBean with the details of a single subscription record. Every
 * detail value is kept as a String, including times, prices and areas, so nothing here checks or
 * converts them, and a field left unset reads as null. DataBean is a static nested class, so it
 * can be created without an outer instance.
 */
package calsalio.com.bean;

public class SubscribeDetailBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record of sixteen String fields with matching getters and setters; no field depends on
     * another and none is derived, so they can be set in any order.
     */
    public static class DataBean {
        /**
         * The three ids are kept as text, so comparing them needs equals rather than numeric
         * checks.
         */
        private String clientId;
        private String houseId;
        private String houseUnitId;
        /**
         * name, phone, idcard and address are stored as given; nothing here checks their format or
         * length.
         */
        private String name;
        private String phone;
        private String idcard;
        private String address;
        private String beneficiary;
        /**
         * subscribeTime is a string, not a date type, so ordering or arithmetic on it needs
         * parsing first.
         */
        private String subscribeTime;
        private String adviser;
        private String seat;
        private String room;
        /**
         * price, acreage and tablePrice are text; to compute with them, for example price divided
         * by acreage, each must first be parsed, and a null or non-numeric value fails at that
         * step.
         */
        private String price;
        private String acreage;
        private String tablePrice;
        /**
         * payType is a free string too; this class does not restrict its values.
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public void setSubscribeTime(String subscribeTime) {
            this.subscribeTime = subscribeTime;
        }

        public String getAdviser() {
            return adviser;
        }

        public void setAdviser(String adviser) {
            this.adviser = adviser;
        }

        public String getSeat() {
            return seat;
        }

        public void setSeat(String seat) {
            this.seat = seat;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getTablePrice() {
            return tablePrice;
        }

        public void setTablePrice(String tablePrice) {
            this.tablePrice = tablePrice;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }
}
