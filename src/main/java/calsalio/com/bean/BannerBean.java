/*
 * Holds a code, a message and a list of banner entries, each with an image URL, a boolean type
 * flag, jump type and URL strings, and a property id.
 */
package calsalio.com.bean;

import java.util.List;

public class BannerBean {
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
        private String imageUrl;
        private boolean type;
        private String jumpType;
        private String jumpUrl;
        private String propertyId;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * The boolean field uses the isType/setType accessor pair rather than getType, and it
         * defaults to false when never set.
         */
        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }

        /**
         * jumpType, jumpUrl and propertyId are independent strings; nothing in this bean requires
         * one to be present when another is.
         */
        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }
    }
}
