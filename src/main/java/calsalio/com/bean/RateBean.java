/*
 * Wraps two doubles in a nested record under a code and message. getData is null until setData
 * runs, so reading a rate needs a null check first.
 */
package calsalio.com.bean;

public class RateBean {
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
         * Both rates are doubles stored as given, with no unit or range conversion, and they read
         * 0.0 until set.
         */
        private double commercialRate;
        private double fundRate;

        public double getCommercialRate() {
            return commercialRate;
        }

        public void setCommercialRate(double commercialRate) {
            this.commercialRate = commercialRate;
        }

        public double getFundRate() {
            return fundRate;
        }

        public void setFundRate(double fundRate) {
            this.fundRate = fundRate;
        }
    }
}
