/*
 * Holds one page of pending-check records: a code, a message, a page count, and a list of ListBean
 * entries with an int id, name, receipts, change reason, check type and creation time.
 */
package calsalio.com.bean;

import java.util.List;

public class CheckPendingBean {
    private int code;
    private String msg;
    /**
     * pages is stored apart from list; nothing here keeps it consistent with list.size(), and both
     * start at their defaults, 0 and null.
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
        /**
         * id is the only numeric field of an entry and defaults to 0; the rest are Strings that
         * stay null when unset.
         */
        private int id;
        private String name;
        /**
         * receipts is text, not a number, so any sum or comparison needs parsing first.
         */
        private String receipts;
        private String changeReason;
        private String checkType;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReceipts() {
            return receipts;
        }

        public void setReceipts(String receipts) {
            this.receipts = receipts;
        }

        public String getChangeReason() {
            return changeReason;
        }

        public void setChangeReason(String changeReason) {
            this.changeReason = changeReason;
        }

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
