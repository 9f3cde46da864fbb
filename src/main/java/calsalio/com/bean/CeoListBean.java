/*
 * Two-level tally: the top list holds named groups, and each group lists NameAndNumListBean
 * entries that pair a property id and name with an int count.
 */
package calsalio.com.bean;

import java.util.List;

public class CeoListBean {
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
     * typeName labels the group; its entries keep the order of the list given to
     * setNameAndNumList.
     */
    public static class ListBean {
        private String typeName;
        private List<NameAndNumListBean> nameAndNumList;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<NameAndNumListBean> getNameAndNumList() {
            return nameAndNumList;
        }

        public void setNameAndNumList(List<NameAndNumListBean> nameAndNumList) {
            this.nameAndNumList = nameAndNumList;
        }

        /**
         * Has the same three fields as CopyDataBean, but num is an int here and a float there, and
         * the classes are not related by type, so values must be copied field by field.
         */
        public static class NameAndNumListBean {
            private String propertyId;
            private String name;
            /**
             * num defaults to 0 when never set.
             */
            private int num;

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

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
