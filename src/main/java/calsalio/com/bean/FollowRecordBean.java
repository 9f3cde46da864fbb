/*
 * Holds a code, a message and a list of day groups. Each ListBean has a headDate and weekday
 * string plus the FollowListBean items for that group, and each item has a type, a description and
 * a createTime. Nothing ties weekday to headDate or checks that createTime falls on headDate, so
 * whatever is set is kept. Lists and strings are stored and returned as given and are null until
 * set.
 */
package calsalio.com.bean;

import java.util.List;

public class FollowRecordBean {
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

    public static class ListBean {
        /**
         * Dates and times are plain strings, so no format is parsed or checked, and text
         * comparison is the only ordering these fields give.
         */
        private String headDate;
        private String weekday;
        private List<FollowListBean> followList;

        public String getHeadDate() {
            return headDate;
        }

        public void setHeadDate(String headDate) {
            this.headDate = headDate;
        }

        public String getWeekday() {
            return weekday;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }

        public List<FollowListBean> getFollowList() {
            return followList;
        }

        public void setFollowList(List<FollowListBean> followList) {
            this.followList = followList;
        }

        public static class FollowListBean {
            private String type;
            private String description;
            private String createTime;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
