/*
 * Holds a code, a message and one DataBean with houseTypeId, housePicture, acreage and price, all
 * strings. data is null until set, so getData() needs a null check before its fields are read.
 */
package calsalio.com.bean;

public class HouseInfoUrlBean {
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
        private String houseTypeId;
        private String housePicture;
        /**
         * acreage and price are text. Arithmetic on them, such as price per unit of area, first
         * needs both parsed and a guard against a zero or missing acreage.
         */
        private String acreage;
        private String price;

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
    }
}
