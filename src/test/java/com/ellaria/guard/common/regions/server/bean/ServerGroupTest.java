/*
 * Checks ServerGroup.isAllVip on groups parsed by Gson from a JSON servers array with one server
 * per VIP flag, with the mode type forced after parsing. SINGLE groups count as VIP only with
 * exactly one VIP server, GROUP and ALL groups only when every server is VIP, and a group built
 * with no JSON never does.
 */
package com.ellaria.guard.common.regions.server.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** Which groups count as VIP (locked behind the reward video). */
public class ServerGroupTest {

    private static ServerGroup group(int type, boolean... vip) {
        StringBuilder json = new StringBuilder("{\"servers\":[");
        for (int i = 0; i < vip.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"host\":\"10.0.0.").append(i)
                    .append("\",\"remotePort\":1,\"is_vip\":").append(vip[i]).append('}');
        }
        ServerGroup group = new Gson().fromJson(json.append("]}").toString(), ServerGroup.class);
        group.type = type;
        return group;
    }

    @Test
    public void singleServerEntryIsVipOnlyWithExactlyOneVipServer() {
        assertTrue(group(ServerGroup.ModeType.SINGLE, true).isAllVip());
        assertFalse(group(ServerGroup.ModeType.SINGLE, false).isAllVip());
        assertFalse(group(ServerGroup.ModeType.SINGLE, true, true).isAllVip());
    }

    @Test
    public void groupAndSmartEntriesAreVipOnlyWhenEveryServerIs() {
        assertTrue(group(ServerGroup.ModeType.GROUP, true, true).isAllVip());
        assertFalse(group(ServerGroup.ModeType.GROUP, true, false).isAllVip());
        assertFalse(group(ServerGroup.ModeType.ALL, false, true).isAllVip());
        assertFalse(new ServerGroup().isAllVip());
    }
}
