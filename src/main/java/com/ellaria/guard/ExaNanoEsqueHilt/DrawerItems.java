/*
 * Item-type codes for the navigation drawer, and the lazily built list of the types it shows.
 */
package com.ellaria.guard.ExaNanoEsqueHilt;

import java.util.ArrayList;
import java.util.List;

public class DrawerItems {
    public static final int NONE = 0;
    public static final int VPN_APPS = 1;
    public static final int FEEDBACK = 2;
    public static final int RATE_US = 3;
    public static final int SHARE = 4;
    public static final int FAQ = 5;
    public static final int ABOUT = 6;

    /**
     * Built on the first getItems call and then returned as the same instance, so changes a caller
     * makes to it appear in every later call.
     */
    private static List<Integer> items;

    public static List<Integer> getItems() {
        if (items != null) {
            return items;
        }
        // FEEDBACK and NONE have codes but are not added, so the drawer built from this list shows
        // five entries.
        items = new ArrayList<>();
        items.add(VPN_APPS);
        items.add(RATE_US);
        items.add(SHARE);
        items.add(FAQ);
        items.add(ABOUT);
        return items;
    }
}
