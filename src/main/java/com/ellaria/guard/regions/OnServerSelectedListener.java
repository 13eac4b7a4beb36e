/*
 * Contract for handing a chosen server group to a listener.
 */
package com.ellaria.guard.regions;

import com.ellaria.guard.common.regions.server.bean.ServerGroup;

public interface OnServerSelectedListener {
    void onServerSelected(ServerGroup group);
}
