/*
 * Holds a code, a message and a single data item whose type is ChangeBaseToUrlBean.DataBean, so
 * both classes share that shape and a change to it affects both.
 */
package calsalio.com.bean;

public class SingePicBean {
    private int code;
    private String msg;
    private ChangeBaseToUrlBean.DataBean data;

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

    public ChangeBaseToUrlBean.DataBean getData() {
        return data;
    }

    public void setData(ChangeBaseToUrlBean.DataBean data) {
        this.data = data;
    }
}
