/*
 * Holds a code, a message and one DataBean describing a single project, with about twenty string
 * fields plus a list of AroundSuitListBean name/value pairs. Every value, including counts, prices
 * and percentages, is kept as text, so callers that need numbers must parse them and handle text
 * that is not numeric. data, each field and the list are null until set, and the list is returned
 * by reference, not copied.
 */
package calsalio.com.bean;

import java.util.List;

public class HouseInfoBean {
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

    /**
     * DataBean is a flat record with no logic. Adding a field means adding the field and its
     * getter and setter; nothing in this class groups or validates fields.
     */
    public static class DataBean {
        private String name;
        private String shareUrl;
        private String area;
        /**
         * priceAverage is a String. Integer.parseInt would throw NumberFormatException if it held
         * a decimal point or unit text, so a decimal parse or a fallback is needed.
         */
        private String priceAverage;
        /**
         * startTime and completionTime are unparsed strings. Nothing checks that completion comes
         * after start, and comparing them as text orders them correctly only when both share one
         * fixed-width format.
         */
        private String startTime;
        private String completionTime;
        private String sellPhone;
        private String buildingType;
        /**
         * propertyYear is text, so any year count must be parsed before it is used in arithmetic.
         */
        private String propertyYear;
        private String decoration;
        private String developer;
        private String areaConstruction;
        /**
         * volumePercent, buildingDensity and greenPercent are strings, so the stored form depends
         * on whoever sets them; Double.parseDouble succeeds on "35" but throws on "35%".
         */
        private String volumePercent;
        private String areaFloor;
        private String buildingDensity;
        private String greenPercent;
        /**
         * houseCount and parkCount are strings rather than ints, so a count of zero may arrive as
         * "0", or as null if it was never set.
         */
        private String houseCount;
        private String propertyPrice;
        private String propertyCompany;
        private String parkCount;
        /**
         * parkRate is stored apart from parkCount and houseCount; nothing derives it from them, so
         * the three can disagree.
         */
        private String parkRate;
        /**
         * sandTablePicture is a single string, unlike the list-valued picture fields in
         * HomeListBean and HouseTypeMsgBean.
         */
        private String sandTablePicture;
        private List<AroundSuitListBean> aroundSuitList;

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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getPriceAverage() {
            return priceAverage;
        }

        public void setPriceAverage(String priceAverage) {
            this.priceAverage = priceAverage;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        public String getSellPhone() {
            return sellPhone;
        }

        public void setSellPhone(String sellPhone) {
            this.sellPhone = sellPhone;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        public String getPropertyYear() {
            return propertyYear;
        }

        public void setPropertyYear(String propertyYear) {
            this.propertyYear = propertyYear;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getDeveloper() {
            return developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public String getAreaConstruction() {
            return areaConstruction;
        }

        public void setAreaConstruction(String areaConstruction) {
            this.areaConstruction = areaConstruction;
        }

        public String getVolumePercent() {
            return volumePercent;
        }

        public void setVolumePercent(String volumePercent) {
            this.volumePercent = volumePercent;
        }

        public String getAreaFloor() {
            return areaFloor;
        }

        public void setAreaFloor(String areaFloor) {
            this.areaFloor = areaFloor;
        }

        public String getBuildingDensity() {
            return buildingDensity;
        }

        public void setBuildingDensity(String buildingDensity) {
            this.buildingDensity = buildingDensity;
        }

        public String getGreenPercent() {
            return greenPercent;
        }

        public void setGreenPercent(String greenPercent) {
            this.greenPercent = greenPercent;
        }

        public String getHouseCount() {
            return houseCount;
        }

        public void setHouseCount(String houseCount) {
            this.houseCount = houseCount;
        }

        public String getPropertyPrice() {
            return propertyPrice;
        }

        public void setPropertyPrice(String propertyPrice) {
            this.propertyPrice = propertyPrice;
        }

        public String getPropertyCompany() {
            return propertyCompany;
        }

        public void setPropertyCompany(String propertyCompany) {
            this.propertyCompany = propertyCompany;
        }

        public String getParkCount() {
            return parkCount;
        }

        public void setParkCount(String parkCount) {
            this.parkCount = parkCount;
        }

        public String getParkRate() {
            return parkRate;
        }

        public void setParkRate(String parkRate) {
            this.parkRate = parkRate;
        }

        public String getSandTablePicture() {
            return sandTablePicture;
        }

        public void setSandTablePicture(String sandTablePicture) {
            this.sandTablePicture = sandTablePicture;
        }

        public List<AroundSuitListBean> getAroundSuitList() {
            return aroundSuitList;
        }

        public void setAroundSuitList(List<AroundSuitListBean> aroundSuitList) {
            this.aroundSuitList = aroundSuitList;
        }

        /**
         * Each entry is a name/value pair of strings. Entries sit in a list, not a map, so
         * duplicate names are allowed and looking one up by name needs a scan.
         */
        public static class AroundSuitListBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
