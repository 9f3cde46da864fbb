/*
 * Holds a code, a message and a list of Integer values. The entries are boxed, so an entry can be
 * null, and unboxing such an entry into an int throws.
 */
package calsalio.com.bean;

import java.util.List;

public class TongjiBean {
    private int code;
    private String msg;
    private List<Integer> list;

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

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }
}
