/*
 * Holds three levels of data: a code and message, a list of ListBean groups, and inside each group
 * a list of ContentsBean entries that pair an id string with a text string. Getters return the
 * stored list references themselves, so a caller that changes a returned list changes this bean's
 * state. Every list stays null until set.
 */
package calsalio.com.bean;

import java.util.List;

public class DictionaryBean {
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
        private List<ContentsBean> contents;

        public List<ContentsBean> getContents() {
            return contents;
        }

        public void setContents(List<ContentsBean> contents) {
            this.contents = contents;
        }

        /**
         * Each entry keeps dictionaryContentId and dictionaryText as strings, with no check that
         * the id is numeric or unique.
         */
        public static class ContentsBean {
            private String dictionaryContentId;
            private String dictionaryText;

            public String getDictionaryContentId() {
                return dictionaryContentId;
            }

            public void setDictionaryContentId(String dictionaryContentId) {
                this.dictionaryContentId = dictionaryContentId;
            }

            public String getDictionaryText() {
                return dictionaryText;
            }

            public void setDictionaryText(String dictionaryText) {
                this.dictionaryText = dictionaryText;
            }
        }
    }
}
