/*
 * Carries a code, a message and one DataBean with three time strings, a type string and two int
 * day counts.
 */
package calsalio.com.bean;

public class CustomerBottomMsgBean {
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

    /**
     * data is null until setData runs, so readers must check it before calling its getters.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All values are returned as set; this bean computes nothing from them, such as the days
     * between firstTime and lastTime.
     */
    public static class DataBean {
        /**
         * firstTime, lastTime and createTime are strings, so ordering them needs parsing by the
         * caller.
         */
        private String firstTime;
        private String lastTime;
        private String createTime;
        private String type;
        /**
         * clientOverDay and clientLimitDay are ints that default to 0; nothing here orders them or
         * checks that either is non-negative.
         */
        private int clientOverDay;
        private int clientLimitDay;

        public String getFirstTime() {
            return firstTime;
        }

        public void setFirstTime(String firstTime) {
            this.firstTime = firstTime;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getClientOverDay() {
            return clientOverDay;
        }

        public void setClientOverDay(int clientOverDay) {
            this.clientOverDay = clientOverDay;
        }

        public int getClientLimitDay() {
            return clientLimitDay;
        }

        public void setClientLimitDay(int clientLimitDay) {
            this.clientLimitDay = clientLimitDay;
        }
    }
}
