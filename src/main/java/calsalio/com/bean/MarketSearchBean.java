/*
 * Holds a code, a message, a total and a list of entries, each with five String fields and a list
 * of picture strings. Lists are kept and returned by reference, so a caller appending to getList
 * changes this object's content.
 */
package calsalio.com.bean;

import java.util.List;

public class MarketSearchBean {
    private int code;
    private String msg;
    // page count: callers stop paging when the requested page is past it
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
     * This nested class is the parent of MyMarketSearchBean.ListBean, so adding or renaming a
     * field here changes both.
     */
    public static class ListBean {
        private String url;
        private String nickname;
        private String content;
        private String address;
        /**
         * pictures stays null until setPictures runs, so code that loops over it must guard
         * against null.
         */
        private List<String> pictures;
        /**
         * createTime is kept as a String, so sorting entries by it compares text, not times.
         */
        private String createTime;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
