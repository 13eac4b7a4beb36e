/*
 * Puts a server group's flag and description into optional views. The flag is found by building
 * the resource name "flag_" plus the lowercased ISO code and asking Android for a mipmap with that
 * name, with special icons for "auto" and for server type 2.
 */
package com.ellaria.guard.common.tool;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellaria.guard.common.R;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;

public class RegionsUtils {

    public static void setRegions(@Nullable TextView tvName, @Nullable ImageView ivIcon, ServerGroup mBean) {
        // A null group leaves both views untouched.
        if (mBean == null) return;
        setRegionsIcon(ivIcon, mBean.isoCode, mBean.type);
        setName(tvName, mBean.desc);
    }

    private static void setName(@Nullable TextView tvName, String name) {
        if (tvName != null) tvName.setText(name);
    }

    public static void setRegionsIcon(ImageView icon, String isoCode) {
        if (icon == null || TextUtils.isEmpty(isoCode)) return;
        // getIdentifier returns 0 when no resource has that name; e.g. "US" looks up "flag_us".
        int localICon = icon.getResources().getIdentifier("flag_" + isoCode.toLowerCase(),
                "mipmap", icon.getContext().getPackageName());

        // Checked after the lookup, so "auto" in any case shows the home icon even if a flag_auto
        // mipmap exists in this package.
        if (TextUtils.equals(isoCode.toLowerCase(), "auto")) {
            localICon = R.mipmap.swift_ic_home_nation;
        }
        if (localICon == 0) {
            localICon = com.github.shadowsocks.core.R.mipmap.flag_auto;
        }
        icon.setImageResource(localICon);
    }

    public static void setRegionsIcon(ImageView icon, String isoCode, int serverType) {
        if (icon == null || TextUtils.isEmpty(isoCode)) return;
        // Type 2 shows the smart-server icon before any name lookup, whatever the ISO code, as
        // long as it is not empty.
        if (serverType == 2) {
            icon.setImageResource(R.mipmap.swift_ic_server_smart);
            return;
        }
        int localICon = icon.getResources().getIdentifier("flag_" + isoCode.toLowerCase(),
                "mipmap", icon.getContext().getPackageName());

        if (TextUtils.equals(isoCode.toLowerCase(), "auto")) {
            localICon = R.mipmap.swift_ic_home_nation;
        }
        if (localICon == 0) {
            localICon = com.github.shadowsocks.core.R.mipmap.flag_auto;
        }
        icon.setImageResource(localICon);
    }
}
