/*
 * Holds a code, a message and a results list whose ResultsEntity items each carry one desc string.
 * The list and the desc values are null until set.
 */
package calsalio.com.bean;

import java.util.List;

public class GirlsBean {
    private int code;
    private String msg;
    private List<ResultsEntity> results;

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

    public List<ResultsEntity> getResults() {
        return results;
    }

    public void setResults(List<ResultsEntity> results) {
        this.results = results;
    }

    /**
     * Each entry holds only desc; no other field is kept.
     */
    public static class ResultsEntity {
        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
