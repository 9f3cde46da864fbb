/*
 * Fixed id and name pair: both are set once in the constructor and only getters are offered.
 */
package calsalio.com.bean;

public class TypeBean {
    private int id;
    private String name;

    public TypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
