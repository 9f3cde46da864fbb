/*
 * Holds a code, a message, a page count and a list of entries, each entry being six String fields
 * read and written through plain accessors. The list reference is stored and returned as is, so
 * callers share one list with this object.
 */
package calsalio.com.bean;

import java.util.List;

public class JingJirenBean {
    private int code;
    private String msg;
    /**
     * Unlike the list, pages is an int, so an absent value reads as 0 rather than null.
     */
    private int pages;
    private List<ListBean> list;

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

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field here is a String, including brokerLevel, so any ordering or numeric comparison
     * of levels must parse it first. Unset fields read as null.
     */
    public static class ListBean {
        private String brokerUserId;
        private String brokerInfoId;
        private String brokerName;
        private String avatar;
        private String phone;
        private String brokerLevel;

        public String getBrokerUserId() {
            return brokerUserId;
        }

        public void setBrokerUserId(String brokerUserId) {
            this.brokerUserId = brokerUserId;
        }

        public String getBrokerInfoId() {
            return brokerInfoId;
        }

        public void setBrokerInfoId(String brokerInfoId) {
            this.brokerInfoId = brokerInfoId;
        }

        public String getBrokerName() {
            return brokerName;
        }

        public void setBrokerName(String brokerName) {
            this.brokerName = brokerName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBrokerLevel() {
            return brokerLevel;
        }

        public void setBrokerLevel(String brokerLevel) {
            this.brokerLevel = brokerLevel;
        }
    }
}
