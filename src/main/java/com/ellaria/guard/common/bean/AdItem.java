package com.ellaria.guard.common.bean;

public class AdItem {

    // Gson matches this field by its name
    public final String TeraTransZooAD;

    /**
     * The empty string remains when the JSON lacks the key, because Gson sets this final field
     * reflectively.
     */
    public AdItem() {
        TeraTransZooAD = "";
    }

}
