/*
 * Holds a code, a message, a page count and a list grouped in two levels: each ListBean carries
 * one createTime and the CommissionListBean entries under it. To reach every entry, walk list,
 * then each group's commissionList; either list is null if never set.
 */
package calsalio.com.bean;

import java.util.List;

public class WaitCommissionBean {
    private int code;
    private String msg;
    /**
     * pages is a count kept apart from list; a pager can compare its current page number with it
     * to stop asking for more, as AllCountFragment does with the same-named field of
     * AllMyCommissionBean.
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

    /**
     * One group: the entries that share a createTime, which is kept as a string.
     */
    public static class ListBean {
        private String createTime;
        private List<CommissionListBean> commissionList;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<CommissionListBean> getCommissionList() {
            return commissionList;
        }

        public void setCommissionList(List<CommissionListBean> commissionList) {
            this.commissionList = commissionList;
        }

        /**
         * One entry; all four values, the commission amount included, are strings, so any sum
         * needs parsing first.
         */
        public static class CommissionListBean {
            private String status;
            private String propertyName;
            private String brokerName;
            private String commission;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }

            public String getBrokerName() {
                return brokerName;
            }

            public void setBrokerName(String brokerName) {
                this.brokerName = brokerName;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }
        }
    }
}
