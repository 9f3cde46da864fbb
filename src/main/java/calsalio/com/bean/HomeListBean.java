/*
 * Holds one page of list results: a code, a message, a pages count and ListBean items, each with a
 * title, a url, a publishTime string and a list of picture strings.
 */
package calsalio.com.bean;

import java.util.List;

public class HomeListBean {
    private int code;
    private String msg;
    /**
     * pages is an int that defaults to 0 until set; nothing here compares it with the list size or
     * a current page number.
     */
    private int pages;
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

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String title;
        private String url;
        private String publishTime;
        /**
         * picture is a list of strings for each item, so an item may have zero, one or several
         * pictures, or null if it was never set; check it before indexing.
         */
        private List<String> picture;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public List<String> getPicture() {
            return picture;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }
    }
}
