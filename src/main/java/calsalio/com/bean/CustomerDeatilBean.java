/*
 * Holds one customer record inside the usual code and msg reply. The DataBean has contact details,
 * coded fields paired with display texts, price, area and room figures as strings, personal
 * attributes, broker and status values, and a picture list. Every field is a String except
 * picList. The bean only stores and returns values, with no parsing, checking or links between
 * fields.
 */
package calsalio.com.bean;

import java.util.List;

public class CustomerDeatilBean {
    private int code;
    private String msg;
    /**
     * data is null until setData runs; readers must check it before reading any customer field.
     */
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
     * Every DataBean field starts null, and each getter returns whatever was last set, including
     * null or empty text.
     */
    public static class DataBean {
        /**
         * clientId is a String here, as it is in AddCustomerListBean.ListBean, so ids from the two
         * can be compared as text.
         */
        private String clientId;
        private String name;
        /**
         * phone and contactPhone are free text; nothing here checks their format or that they
         * differ.
         */
        private String phone;
        private String sex;
        private String level;
        private String purpose;
        private String area;
        /**
         * wechat is stored as set; when unset it stays null, so a display must handle null as well
         * as empty text.
         */
        private String wechat;
        /**
         * remake is stored and returned as given, with no length limit.
         */
        private String remake;
        private String contact;
        private String contactPhone;
        // source and type are numeric text: the caller parses them with Integer.parseInt
        private String source;
        /**
         * Each coded field has a Text partner: source and sourceText, type and typeText, focus and
         * focusText, floor and floorText, oriented and orientedText, structure and structureText.
         * Each setter touches only its own field, so changing a code leaves the old text in place
         * until its partner is set too.
         */
        private String sourceText;
        private String type;
        private String typeText;
        private String focus;
        private String focusText;
        /**
         * priceMin and priceMax are separate strings, and nothing keeps min from exceeding max, so
         * a caller that compares them must parse both and decide how to treat an inverted range.
         */
        private String priceMin;
        private String priceMax;
        /**
         * acreageMin and acreageMax follow the same rule as the price pair: two independent
         * strings with no order enforced.
         */
        private String acreageMin;
        private String acreageMax;
        /**
         * Room counts are strings too; a count such as "3" must be parsed before any arithmetic,
         * and null or empty text must be handled first.
         */
        private String houseBedroom;
        private String houseLivingroom;
        private String houseBathroom;
        private String floor;
        private String floorText;
        private String oriented;
        private String orientedText;
        private String structure;
        private String structureText;
        /**
         * age is text, not an int, so a numeric check on it needs parsing.
         */
        private String age;
        private String job;
        /**
         * idcard is held exactly as set; this bean does no length or digit check.
         */
        private String idcard;
        private String maritalStatus;
        /**
         * payType, householdRegistration, houseProperty, housePopulation, vehicle, decoration and
         * elevator are plain strings with no coded partner field, so each is shown or compared as
         * text exactly as set.
         */
        private String payType;
        private String householdRegistration;
        private String houseProperty;
        private String housePopulation;
        private String vehicle;
        private String decoration;
        private String elevator;
        /**
         * status, labelShow, isOwn and checkType are free strings; this class defines no allowed
         * values for them.
         */
        private String status;
        private String labelShow;
        private String isOwn;
        /**
         * brokerName is display text only; nothing here links it to any broker id.
         */
        private String brokerName;
        private String checkType;
        private List<PicListBean> picList;

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getRemake() {
            return remake;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        /**
         * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, so
         * setSource must receive a decimal integer string or the parsing caller fails.
         */
        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSourceText() {
            return sourceText;
        }

        public void setSourceText(String sourceText) {
            this.sourceText = sourceText;
        }

        /**
         * The same parse rule applies to type: keep it a decimal integer string such as "2", or
         * Integer.parseInt in the caller throws.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeText() {
            return typeText;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }

        public String getFocus() {
            return focus;
        }

        public void setFocus(String focus) {
            this.focus = focus;
        }

        public String getFocusText() {
            return focusText;
        }

        public void setFocusText(String focusText) {
            this.focusText = focusText;
        }

        public String getPriceMin() {
            return priceMin;
        }

        public void setPriceMin(String priceMin) {
            this.priceMin = priceMin;
        }

        public String getPriceMax() {
            return priceMax;
        }

        public void setPriceMax(String priceMax) {
            this.priceMax = priceMax;
        }

        public String getAcreageMin() {
            return acreageMin;
        }

        public void setAcreageMin(String acreageMin) {
            this.acreageMin = acreageMin;
        }

        public String getAcreageMax() {
            return acreageMax;
        }

        public void setAcreageMax(String acreageMax) {
            this.acreageMax = acreageMax;
        }

        public String getHouseBedroom() {
            return houseBedroom;
        }

        public void setHouseBedroom(String houseBedroom) {
            this.houseBedroom = houseBedroom;
        }

        public String getHouseLivingroom() {
            return houseLivingroom;
        }

        public void setHouseLivingroom(String houseLivingroom) {
            this.houseLivingroom = houseLivingroom;
        }

        public String getHouseBathroom() {
            return houseBathroom;
        }

        public void setHouseBathroom(String houseBathroom) {
            this.houseBathroom = houseBathroom;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getFloorText() {
            return floorText;
        }

        public void setFloorText(String floorText) {
            this.floorText = floorText;
        }

        public String getOriented() {
            return oriented;
        }

        public void setOriented(String oriented) {
            this.oriented = oriented;
        }

        public String getOrientedText() {
            return orientedText;
        }

        public void setOrientedText(String orientedText) {
            this.orientedText = orientedText;
        }

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getStructureText() {
            return structureText;
        }

        public void setStructureText(String structureText) {
            this.structureText = structureText;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getHouseholdRegistration() {
            return householdRegistration;
        }

        public void setHouseholdRegistration(String householdRegistration) {
            this.householdRegistration = householdRegistration;
        }

        public String getHouseProperty() {
            return houseProperty;
        }

        public void setHouseProperty(String houseProperty) {
            this.houseProperty = houseProperty;
        }

        public String getHousePopulation() {
            return housePopulation;
        }

        public void setHousePopulation(String housePopulation) {
            this.housePopulation = housePopulation;
        }

        public String getVehicle() {
            return vehicle;
        }

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getElevator() {
            return elevator;
        }

        public void setElevator(String elevator) {
            this.elevator = elevator;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLabelShow() {
            return labelShow;
        }

        public void setLabelShow(String labelShow) {
            this.labelShow = labelShow;
        }

        public String getIsOwn() {
            return isOwn;
        }

        public void setIsOwn(String isOwn) {
            this.isOwn = isOwn;
        }

        public String getBrokerName() {
            return brokerName;
        }

        public void setBrokerName(String brokerName) {
            this.brokerName = brokerName;
        }

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        /**
         * Returns the stored list itself, not a copy; changes made through it change this record.
         */
        public List<PicListBean> getPicList() {
            return picList;
        }

        /**
         * Stores the caller's list by reference, so later edits the caller makes to that list show
         * here.
         */
        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }

        /**
         * Adds no members, so a picture entry has the fields of LuRuCustomerBean.PicListBean and
         * can be used wherever that type is expected.
         */
        public static class PicListBean extends LuRuCustomerBean.PicListBean {
        }
    }
}
