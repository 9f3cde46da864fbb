/*
 * Holds a code, a message, a page count and a list of entries whose eleven fields are all Strings.
 * Entries have plain accessors only, so ranges and the average are stored as given and never
 * computed here.
 */
package calsalio.com.bean;

import java.util.List;

public class OtherBuildingBean {
    private int code;
    private String msg;
    /**
     * This count is named pages here, while the search beans call theirs total. The int defaults
     * to 0 when never set.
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
     * All fields are Strings and each is null until set, so a missing field and an unset one look
     * the same to callers.
     */
    public static class ListBean {
        private String propertyId;
        private String name;
        private String propertyUrl;
        private String area;
        /**
         * Room, acreage and price each come as a min and max pair of Strings with no check that
         * min is not above max. A roomMin of "4" with a roomMax of "2" is stored as is.
         */
        private String roomMin;
        private String roomMax;
        private String acreageMin;
        private String acreageMax;
        private String priceMin;
        private String priceMax;
        /**
         * priceAverage is held apart from priceMin and priceMax and is never derived from them
         * here, so the three can disagree.
         */
        private String priceAverage;

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPropertyUrl() {
            return propertyUrl;
        }

        public void setPropertyUrl(String propertyUrl) {
            this.propertyUrl = propertyUrl;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getRoomMin() {
            return roomMin;
        }

        public void setRoomMin(String roomMin) {
            this.roomMin = roomMin;
        }

        public String getRoomMax() {
            return roomMax;
        }

        public void setRoomMax(String roomMax) {
            this.roomMax = roomMax;
        }

        public String getAcreageMin() {
            return acreageMin;
        }

        public void setAcreageMin(String acreageMin) {
            this.acreageMin = acreageMin;
        }

        public String getAcreageMax() {
            return acreageMax;
        }

        public void setAcreageMax(String acreageMax) {
            this.acreageMax = acreageMax;
        }

        public String getPriceMin() {
            return priceMin;
        }

        public void setPriceMin(String priceMin) {
            this.priceMin = priceMin;
        }

        public String getPriceMax() {
            return priceMax;
        }

        public void setPriceMax(String priceMax) {
            this.priceMax = priceMax;
        }

        public String getPriceAverage() {
            return priceAverage;
        }

        public void setPriceAverage(String priceAverage) {
            this.priceAverage = priceAverage;
        }
    }
}
