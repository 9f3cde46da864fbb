/*
 * Holds a code, a message and a list of ListBean rows, with plain getters and setters and no logic
 * of its own.
 */
package calsalio.com.bean;

import java.util.List;

public class SifitingBean {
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
     * Adds nothing to AddCustomerListBean.ListBean, so its rows carry exactly the same fields.
     */
    public static class ListBean extends AddCustomerListBean.ListBean {
    }
}
