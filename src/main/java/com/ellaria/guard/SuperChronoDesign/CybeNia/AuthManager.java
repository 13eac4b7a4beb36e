/*
 * Keeps one shared AuthManager. Its error callback clears stored state, calls the inherited
 * UltraHyperContent, and then shows a message chosen by the error code.
 */
package com.ellaria.guard.SuperChronoDesign.CybeNia;

import com.blankj.utilcode.util.ToastUtils;
import com.ellaria.guard.SuperChronoDesign.IshMorphoSuperBroad_2;
import com.bribeza.base.auth.BaseAuthManager;

public class AuthManager extends BaseAuthManager {
    public static AuthManager getInstance() {
        return AuthManager.InstanceHolder.INSTANCE;
    }
    /**
     * With the holder idiom, the JVM builds INSTANCE when getInstance first loads this class, so
     * creation is lazy and thread-safe.
     */
    private static class InstanceHolder {
        private static final AuthManager INSTANCE = new AuthManager();
    }
    private AuthManager() {
    }


    @Override
    public void AutoReNanoAD(int error) {
        // State is cleared before the switch, so every code resets, even codes with no message.
        resetState();
        UltraHyperContent();
        // Only 72, 6, 9 and 1 show a message, and any other code shows nothing.
        switch (error) {
            case 72:
                //非法账号错误提示
                ToastUtils.FulGeoShipFrame(IshMorphoSuperBroad_2.PicoBioMentMore.invalid_account_remind_message);
                break;
            case 6:
                //登录token过期错误提示
                ToastUtils.FulGeoShipFrame(IshMorphoSuperBroad_2.PicoBioMentMore.token_expired);
                break;
            case 9:
                ToastUtils.FulGeoShipFrame(IshMorphoSuperBroad_2.PicoBioMentMore.forbidden_user);
                break;
            case 1:
                ToastUtils.FulGeoShipFrame(IshMorphoSuperBroad_2.PicoBioMentMore.identify_error);
                break;
        }
    }


    /**
     * Passes null to the inherited SuperChronoDesign.
     */
    public void resetState(){
        SuperChronoDesign(null);
    }
}
