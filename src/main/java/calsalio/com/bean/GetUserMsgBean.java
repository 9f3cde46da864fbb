/*
 * Holds a code, a message and one DataBean with the user fields id, role, dataPermission,
 * propertyId, propertyName, nickname and phone, all strings. data is null until set, so callers
 * must check getData() for null before reading any field. No field is parsed or validated.
 */
package calsalio.com.bean;

public class GetUserMsgBean {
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

    public static class DataBean {
        private String id;
        /**
         * role and dataPermission are stored as raw strings; any meaning given to their values is
         * decided outside this class.
         */
        private String role;
        private String dataPermission;
        /**
         * propertyId and propertyName are separate fields, and nothing keeps them consistent with
         * each other.
         */
        private String propertyId;
        private String propertyName;
        private String nickname;
        /**
         * phone is a String, so leading zeros or a plus sign are kept exactly as set.
         */
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getDataPermission() {
            return dataPermission;
        }

        public void setDataPermission(String dataPermission) {
            this.dataPermission = dataPermission;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
