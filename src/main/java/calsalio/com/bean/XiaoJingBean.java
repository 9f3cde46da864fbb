/*
 * Holds a code, a message and a list of ListBean rows, each a propertyId, a name and a numeric
 * value.
 */
package calsalio.com.bean;

import java.util.List;

public class XiaoJingBean {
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * propertyId is text, so matching rows by it needs equals.
     */
    public static class ListBean {
        private String propertyId;
        private String name;
        /**
         * num is a float, so it takes fractions but keeps only about seven significant digits;
         * 12345678.9, for example, is stored as 12345679.
         */
        private float num;

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getNum() {
            return num;
        }

        public void setNum(float num) {
            this.num = num;
        }
    }
}
