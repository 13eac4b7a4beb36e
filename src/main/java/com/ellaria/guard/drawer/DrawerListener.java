/*
 * Receives the clicked drawer item's id from DrawerItemHelper, not its adapter position.
 */
package com.ellaria.guard.drawer;

public interface DrawerListener {
    void click(int position);
}
