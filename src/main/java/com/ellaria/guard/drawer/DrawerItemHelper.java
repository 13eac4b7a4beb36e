/*
 * Supplies the ordered item ids shown in the drawer, building the list once and returning that
 * same instance on every later call.
 */
package com.ellaria.guard.drawer;

import java.util.ArrayList;
import java.util.List;

/**
 * the item list of the drawer
 */
public class DrawerItemHelper {

    public static final int UPGRADED_TO_VIP = 0;
    public static final int APPS_USING_VPN = 1;
    public static final int FEEDBACK = 2;
    public static final int RATE_US = 3;
    public static final int SHARE = 4;
    public static final int FAQ = 5;
    public static final int ABOUT = 6;

    /**
     * Shared and mutable: a caller that edits the returned list changes it for every later caller.
     */
    private static List<Integer> INSTANCE;

    public static List<Integer> getList() {

        if (INSTANCE != null) {
            return INSTANCE;
        }

        // Insertion order is display order; UPGRADED_TO_VIP and FEEDBACK are defined but not
        // added.
        INSTANCE = new ArrayList<>();
        INSTANCE.add(APPS_USING_VPN);
        INSTANCE.add(RATE_US);
        INSTANCE.add(SHARE);
        INSTANCE.add(FAQ);
        INSTANCE.add(ABOUT);

        return INSTANCE;
    }
}
