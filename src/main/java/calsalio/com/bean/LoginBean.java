/*
 * Pairs a code and message with a record whose type is borrowed from GetUserMsgBean, so any change
 * to that nested type changes what this carries.
 */
package calsalio.com.bean;

public class LoginBean {
    private int code;
    private String msg;
    private GetUserMsgBean.DataBean data;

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

    public GetUserMsgBean.DataBean getData() {
        return data;
    }

    public void setData(GetUserMsgBean.DataBean data) {
        this.data = data;
    }
}
