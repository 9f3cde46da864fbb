/*
 * Holds a code, a message and a list grouped by floor. Each ListBean carries a floor label and its
 * FloorListBean rooms, and each room has two ids, a room label and a status. Reading a room means
 * walking list, then floorList, then the entry, and any of these levels may be null if it was
 * never set. Lists are stored and returned by reference, with no copying.
 */
package calsalio.com.bean;

import java.util.List;

public class FanghaoBean {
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
         * floor is a String, so ordering floors by it compares text, and "10" sorts before "9".
         */
        private String floor;
        private List<FloorListBean> floorList;

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public List<FloorListBean> getFloorList() {
            return floorList;
        }

        public void setFloorList(List<FloorListBean> floorList) {
            this.floorList = floorList;
        }

        public static class FloorListBean {
            private String houseTypeInfoId;
            private String houseUnitId;
            private String room;
            /**
             * status is free text; this class enforces no set of allowed values.
             */
            private String status;

            public String getHouseTypeInfoId() {
                return houseTypeInfoId;
            }

            public void setHouseTypeInfoId(String houseTypeInfoId) {
                this.houseTypeInfoId = houseTypeInfoId;
            }

            public String getHouseUnitId() {
                return houseUnitId;
            }

            public void setHouseUnitId(String houseUnitId) {
                this.houseUnitId = houseUnitId;
            }

            public String getRoom() {
                return room;
            }

            public void setRoom(String room) {
                this.room = room;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
