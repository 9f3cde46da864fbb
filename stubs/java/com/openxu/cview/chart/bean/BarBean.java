// Stand-in for OXViewLib's bar value (com.openxu.cview.chart.bean), which no registry serves.
package com.openxu.cview.chart.bean;

public class BarBean {

    private final float num;
    private final String name;

    public BarBean(float num, String name) {
        this.num = num;
        this.name = name;
    }

    public float getNum() {
        return num;
    }

    public String getName() {
        return name;
    }
}
