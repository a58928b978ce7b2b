/*
 * A plain mutable holder for one filter choice: a name and a value, an on/off flag, an order
 * number and a size. The four-argument constructor sets every field except value, which stays null
 * until setValue. The no-argument constructor leaves all fields at null, 0 or false.
 */
package com.velvotia.news.adapter.category;

public class FilterOption {

    private String name;
    private int order;
    private String value;
    private boolean enabled;
    private int size;

    public FilterOption() {
    }

    /**
     * The arguments run name, size, enabled, order. Both size and order are int, so swapping them
     * still compiles.
     */
    public FilterOption(String name, int size, boolean enabled, int order) {
        this.name = name;
        this.size = size;
        this.enabled = enabled;
        this.order = order;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getValue() {
        return value;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
