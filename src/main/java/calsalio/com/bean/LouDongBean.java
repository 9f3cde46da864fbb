/*
 * Holds a code, a message and a list of plain strings. The list is kept by reference, so edits
 * made through getList show in this object.
 */
package calsalio.com.bean;

import java.util.List;

public class LouDongBean {
    private int code;
    private String msg;
    private List<String> list;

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

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
