/*
 * Holds a code, a message and one DataBean describing a single house type. It keeps name,
 * shareUrl, a main housePicture, room counts, layout, property type, acreage, direction and
 * paymentMonthly as strings, plus two lists. pictureList and urlList wrap each string in its own
 * one-field class, so getting the picture strings means mapping each PictureListBean through
 * getPicture(). All values are null until set, and the lists are returned by reference.
 */
package calsalio.com.bean;

import java.util.List;

public class HouseTypeMsgBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String shareUrl;
        /**
         * housePicture is a single string kept apart from pictureList; nothing here requires it to
         * appear in that list, or the list to be non-empty.
         */
        private String housePicture;
        /**
         * Bedroom, livingroom and bathroom counts are strings, the same form HouseKindListBean
         * uses, so values can be copied across without conversion.
         */
        private String houseBedroom;
        private String houseLivingroom;
        private String houseBathroom;
        /**
         * houseDistributed and propertyType are free text with no fixed set of values.
         */
        private String houseDistributed;
        private String propertyType;
        private String acreage;
        private String direction;
        /**
         * paymentMonthly is text; nothing here derives it from acreage or any other field, so it
         * is kept exactly as set.
         */
        private String paymentMonthly;
        /**
         * Nothing here keeps pictureList and urlList the same length or pairs their entries by
         * index, and either one may be null or empty.
         */
        private List<PictureListBean> pictureList;
        private List<UrlListBean> urlList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getHousePicture() {
            return housePicture;
        }

        public void setHousePicture(String housePicture) {
            this.housePicture = housePicture;
        }

        public String getHouseBedroom() {
            return houseBedroom;
        }

        public void setHouseBedroom(String houseBedroom) {
            this.houseBedroom = houseBedroom;
        }

        public String getHouseLivingroom() {
            return houseLivingroom;
        }

        public void setHouseLivingroom(String houseLivingroom) {
            this.houseLivingroom = houseLivingroom;
        }

        public String getHouseBathroom() {
            return houseBathroom;
        }

        public void setHouseBathroom(String houseBathroom) {
            this.houseBathroom = houseBathroom;
        }

        public String getHouseDistributed() {
            return houseDistributed;
        }

        public void setHouseDistributed(String houseDistributed) {
            this.houseDistributed = houseDistributed;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;
        }

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getPaymentMonthly() {
            return paymentMonthly;
        }

        public void setPaymentMonthly(String paymentMonthly) {
            this.paymentMonthly = paymentMonthly;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<PictureListBean> pictureList) {
            this.pictureList = pictureList;
        }

        public List<UrlListBean> getUrlList() {
            return urlList;
        }

        public void setUrlList(List<UrlListBean> urlList) {
            this.urlList = urlList;
        }

        /**
         * Wraps one picture string, so a list of these holds one string per entry.
         */
        public static class PictureListBean {
            private String picture;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }
        }

        /**
         * Wraps one url string; it has the same shape as PictureListBean but is a distinct type.
         */
        public static class UrlListBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
