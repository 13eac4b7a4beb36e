package com.ellaria.guard.common.bean;

public class SplashAdItem {

    // Gson matches this field by its name
    public final String TeraTransZooAD;

    /**
     * The empty default remains when the key is absent; otherwise Gson overwrites this final
     * field.
     */
    public SplashAdItem() {
        TeraTransZooAD = "";
    }

}
