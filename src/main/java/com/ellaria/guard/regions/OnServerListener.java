/*
 * Callback through which list rows hand the chosen server group to their owner.
 */
package com.ellaria.guard.regions;

import com.ellaria.guard.common.regions.server.bean.ServerGroup;

public interface OnServerListener {

    void onClick(ServerGroup serverItem);

}
