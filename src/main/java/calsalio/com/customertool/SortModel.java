/*
 * Plain holder of seven String fields with getters and setters; no field is checked or derived, so
 * letters must be set by whoever builds the row.
 */
package calsalio.com.customertool;

/**
 * A row of the customer list: the customer and the pinyin initial it is sorted by.
 */
public class SortModel {

    private String id;
    private String name;
    private String phone;
    private String label;
    /**
     * SortAdapter shows status and label together, skipping empty ones and the text "null".
     */
    private String status;
    private String isOwn;
    /**
     * letters drives both the order in PinyinComparator, where "#" goes last, and the letter
     * headers in SortAdapter.
     */
    private String letters;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsOwn() {
        return isOwn;
    }

    public void setIsOwn(String isOwn) {
        this.isOwn = isOwn;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
