/*
 * A property id, a name and a float num, held in plain fields with getters and setters; num
 * defaults to 0.0f.
 */
package calsalio.com.bean;

public class CopyDataBean {
    private String propertyId;
    private String name;
    private float num;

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

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }
}
