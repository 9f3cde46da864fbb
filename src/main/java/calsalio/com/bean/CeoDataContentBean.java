/*
 * Groups visit-analysis rows under type names: the outer list holds ListBean groups, each a
 * typeName and its own list of VisitAnalyseListBean rows.
 */
package calsalio.com.bean;

import java.util.List;

public class CeoDataContentBean {
    private int code;
    private String msg;
    /**
     * list is null until setList runs, and a group's row list likewise stays null until it is set.
     */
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

    /**
     * Each group holds its row list by reference; getVisitAnalyseList hands back that same list,
     * so edits made through it show in the bean.
     */
    public static class ListBean {
        private String typeName;
        private List<VisitAnalyseListBean> visitAnalyseList;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<VisitAnalyseListBean> getVisitAnalyseList() {
            return visitAnalyseList;
        }

        public void setVisitAnalyseList(List<VisitAnalyseListBean> visitAnalyseList) {
            this.visitAnalyseList = visitAnalyseList;
        }

        /** A row of the visit analysis, as in ZongjianFenxiBean1. */
        public static class VisitAnalyseListBean extends ZongjianFenxiBean1.ListBean {
        }
    }
}
