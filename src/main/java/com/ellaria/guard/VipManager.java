/*
 * Holds two static flags that the pre-connect dialog and Home read and write across screens, plus
 * openVipPage, which only launches a view intent.
 */
package com.ellaria.guard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * State of the VIP-server reward video between the pre-connect dialog and Home's return, and the
 * way to the VIP offer.
 */
public class VipManager {

    /**
     * Set when the pre-connect dialog starts a reward video; Home clears it on its next resume and
     * then reads vipUnlocked.
     */
    public static Boolean vipAdPending = false;

    /**
     * The reward video's last result: true only when it was watched to the reward.
     */
    public static boolean vipUnlocked = false;

    /**
     * Opens the app's store page, where the VIP offer is sold. Nothing is unlocked here.
     */
    public static void openVipPage(Activity activity) {
        if (activity == null) {
            return;
        }
        // The link uses the running package name, so it points at whichever package this build is
        // installed as.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, the error is only logged and the call returns
            // normally.
            e.printStackTrace();
        }
    }
}
