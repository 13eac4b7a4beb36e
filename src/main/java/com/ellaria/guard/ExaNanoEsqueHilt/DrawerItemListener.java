/*
 * Callback contract the drawer uses to report which item type was tapped.
 */
package com.ellaria.guard.ExaNanoEsqueHilt;

public interface DrawerItemListener {

    void onItemClick(final int type);
}
