/*
 * Carries a code, a message and a list of districts, each pairing an int districtId with a
 * districtName.
 */
package calsalio.com.bean;

import java.util.List;

public class ChooseEareBean {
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
     * districtId is an int that defaults to 0, so an entry whose id was never set cannot be told
     * apart from one set to 0.
     */
    public static class ListBean {
        private int districtId;
        private String districtName;

        public int getDistrictId() {
            return districtId;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }
    }
}
