/*
 * Mirrors MarketSearchBean field for field but does not extend it, so an instance cannot be passed
 * where a MarketSearchBean is expected.
 */
package calsalio.com.bean;

import java.util.List;

public class MyMarketSearchBean {
    private int code;
    private String msg;
    // page count, as in MarketSearchBean
    private int total;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Adds nothing to MarketSearchBean.ListBean, so each item carries the same six fields and any
     * change to the parent shows here.
     */
    public static class ListBean extends MarketSearchBean.ListBean {
    }
}
