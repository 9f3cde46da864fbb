/*
 * Wraps a code and message around a record of one int and nineteen Strings, and makes both the
 * wrapper and the record Serializable so the whole object graph can be written in one go. Readers
 * get the record back through getData, which is null until setData runs.
 */
package calsalio.com.bean;

import java.io.Serializable;

/**
 * Neither class declares a serialVersionUID, so Java derives one from each class's fields, and
 * changing a field in either breaks reading of copies written before the change.
 */
public class MyFragmentBean implements Serializable {
    private int code;
    private String msg;
    /**
     * Serializing this object also serializes data, which works only because DataBean implements
     * Serializable too. A non-serializable type here would make writing throw
     * NotSerializableException.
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
     * As a static nested class, it holds no reference to an enclosing MyFragmentBean and
     * serializes on its own.
     */
    public static class DataBean implements Serializable {
        /**
         * role is the only numeric field. When never set it reads 0, which callers cannot tell
         * apart from a role of 0.
         */
        private int role;
        /**
         * dataPermission is a String, not a number or flag, so any check on it compares text.
         */
        private String dataPermission;
        private String nickname;
        private String avatar;
        private String job;
        private String company;
        private String phone;
        private String wechat;
        private String email;
        private String signature;
        /**
         * qrCode, authCode and shareUrl are plain Strings that nothing here formats or checks.
         */
        private String qrCode;
        private String authCode;
        private String shareUrl;
        /**
         * The three property fields are set one by one and not kept together, so one can be set
         * while the others stay null.
         */
        private String propertyName;
        private String propertyAddress;
        private String propertyLogo;
        /**
         * The four client fields are Strings, so any arithmetic across them needs a parse of each,
         * and an unset one reads as null.
         */
        private String clientCall;
        private String clientVisit;
        private String clientOverTime;
        private String clientOther;

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getDataPermission() {
            return dataPermission;
        }

        public void setDataPermission(String dataPermission) {
            this.dataPermission = dataPermission;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getPropertyAddress() {
            return propertyAddress;
        }

        public void setPropertyAddress(String propertyAddress) {
            this.propertyAddress = propertyAddress;
        }

        public String getPropertyLogo() {
            return propertyLogo;
        }

        public void setPropertyLogo(String propertyLogo) {
            this.propertyLogo = propertyLogo;
        }

        public String getClientCall() {
            return clientCall;
        }

        public void setClientCall(String clientCall) {
            this.clientCall = clientCall;
        }

        public String getClientVisit() {
            return clientVisit;
        }

        public void setClientVisit(String clientVisit) {
            this.clientVisit = clientVisit;
        }

        public String getClientOverTime() {
            return clientOverTime;
        }

        public void setClientOverTime(String clientOverTime) {
            this.clientOverTime = clientOverTime;
        }

        public String getClientOther() {
            return clientOther;
        }

        public void setClientOther(String clientOther) {
            this.clientOther = clientOther;
        }
    }
}
