/*
 * Carries a result code, a message and a list of customer entries, each an id, name, phone, label,
 * status and isOwn value, all held as strings.
 */
package calsalio.com.bean;

import java.util.List;

public class AddCustomerListBean {
    private int code;
    private String msg;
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

    /**
     * Returns the held list as is, which is null when setList was never called or was given null.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * All six entry fields are Strings, so status and isOwn carry whatever text is set and nothing
     * here limits them to a fixed set of values; unset fields stay null.
     */
    public static class ListBean {
        private String clientId;
        private String name;
        private String phone;
        private String label;
        private String status;
        private String isOwn;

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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsOwn() {
            return isOwn;
        }

        public void setIsOwn(String isOwn) {
            this.isOwn = isOwn;
        }
    }
}
