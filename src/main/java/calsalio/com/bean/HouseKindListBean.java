/*
 * Holds a page of house types: a code, a message, a pages count and ListBean items. Each item
 * repeats the houseTypeId, housePicture, acreage and price strings of HouseInfoUrlBean's DataBean,
 * and adds bedroom, livingroom and bathroom counts and a saleType list. The two classes are
 * separate types, so converting between them means copying the shared fields one by one.
 */
package calsalio.com.bean;

import java.util.List;

public class HouseKindListBean {
    private int code;
    private String msg;
    /**
     * pages is an int that stays 0 until set; this class never relates it to how many items list
     * holds.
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
        private String houseTypeId;
        private String housePicture;
        /**
         * Room counts are strings, so building a label such as 3 bedrooms, 2 living rooms and 1
         * bathroom only joins text, but any numeric filter must parse each count.
         */
        private String houseBedroom;
        private String houseLivingroom;
        private String houseBathroom;
        private String acreage;
        private String price;
        /**
         * saleType is a list, so one house type can carry several sale types or none; it is null
         * until set.
         */
        private List<String> saleType;

        public String getHouseTypeId() {
            return houseTypeId;
        }

        public void setHouseTypeId(String houseTypeId) {
            this.houseTypeId = houseTypeId;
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

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<String> getSaleType() {
            return saleType;
        }

        public void setSaleType(List<String> saleType) {
            this.saleType = saleType;
        }
    }
}
