/*
 * Holds a code, a message and one DataBean with two int tallies, waits and ons, and a berRoomList
 * of name/value string pairs. The ints default to 0, so a DataBean that was never filled cannot be
 * told apart from one holding real zero counts.
 */
package calsalio.com.bean;

import java.util.List;

public class HoustTypeNumBean {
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
        /**
         * waits and ons are separate ints; nothing here sums them or checks them against
         * berRoomList.
         */
        private int waits;
        private int ons;
        private List<BerRoomListBean> berRoomList;

        public int getWaits() {
            return waits;
        }

        public void setWaits(int waits) {
            this.waits = waits;
        }

        public int getOns() {
            return ons;
        }

        public void setOns(int ons) {
            this.ons = ons;
        }

        public List<BerRoomListBean> getBerRoomList() {
            return berRoomList;
        }

        public void setBerRoomList(List<BerRoomListBean> berRoomList) {
            this.berRoomList = berRoomList;
        }

        /**
         * Each entry's value is a string, so summing the entries needs every value parsed first.
         */
        public static class BerRoomListBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
