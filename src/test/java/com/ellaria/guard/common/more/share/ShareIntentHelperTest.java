package com.ellaria.guard.common.more.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareIntentHelperTest {

    @Test
    public void componentIntentTargetsTheChosenAppAndLeavesTheCallersIntent() {
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT,
                UrlUtils.getStoreUrl(RuntimeEnvironment.getApplication(), "share"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = "org.example.mail.ComposeActivity";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "org.example.mail";

        Intent target = ShareIntentHelper.createComponentIntent(send, info);

        assertEquals("org.example.mail", target.getComponent().getPackageName());
        assertEquals("https://play.google.com/store/apps/details?id=com.x.swift.guard.vpn",
                target.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(send.getComponent());
        assertEquals(0, send.getFlags());
    }
}
