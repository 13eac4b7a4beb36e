/*
 * Holds one region's code, display name and sort order. The three-argument constructor goes
 * through the setters, so setCode upper-cases the code and "de" is stored as "DE".
 */
package com.ellaria.guard.regions.newlocation.i18n;

import androidx.annotation.NonNull;

public class Region {
    private String code = null;
    private String name = null;
    private int order = 0;

    public Region() {}

    public void setOrder(@NonNull int order) {
        this.order = order;
    }
    public int getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;;
    }

    public String getCode() {
        return code;
    }

    public void setCode(@NonNull String code) {
        // A null code throws, because toUpperCase is called on it.
        this.code = code.toUpperCase();
    }

    public Region(@NonNull String code, @NonNull String name, @NonNull int order) {
        setCode(code);
        setName(name);
        setOrder(order);
    }
}
