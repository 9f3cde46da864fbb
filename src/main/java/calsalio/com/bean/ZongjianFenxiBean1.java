/*
 * Holds a code, a message and a list of ListBean rows. Each row pairs a name with two whole-number
 * counts and two text values.
 */
package calsalio.com.bean;

import java.util.List;

public class ZongjianFenxiBean1 {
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

    public static class ListBean {
        private String name;
        /**
         * num and num1 are ints and default to 0 when unset, so a missing count cannot be told
         * apart from a real zero.
         */
        private int num;
        private int num1;
        /**
         * per and per1 are strings, not numbers, so they pass to display as given and need parsing
         * before any arithmetic.
         */
        private String per;
        private String per1;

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

        public int getNum1() {
            return num1;
        }

        public void setNum1(int num1) {
            this.num1 = num1;
        }

        public String getPer() {
            return per;
        }

        public void setPer(String per) {
            this.per = per;
        }

        public String getPer1() {
            return per1;
        }

        public void setPer1(String per1) {
            this.per1 = per1;
        }
    }
}
