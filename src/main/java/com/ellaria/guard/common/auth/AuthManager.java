/*
 * Provides one lazily created, shared auth manager that reacts to a server error code by signing
 * out, re-running user initialisation and showing a matching toast.
 */
package com.ellaria.guard.common.auth;

import com.blankj.utilcode.util.ToastUtils;
import com.ellaria.guard.common.R;
import com.bribeza.base.auth.BaseAuthManager;

public class AuthManager extends BaseAuthManager {

    public static AuthManager newInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AuthManager() {}

    public void signOut() {
        updateAndSaveUser(null);
    }

    @Override
    public void updateUserInfo(int status) {
        // signOut hands null to updateAndSaveUser before initUserInfo runs. Codes other than 1, 6,
        // 9 and 72 still go through both steps but show no toast.
        signOut();
        initUserInfo();
        // status is the server's error response code
        switch (status) {
            case 1:
                ToastUtils.showShort(R.string.identify_error);
                break;
            case 6:
                ToastUtils.showShort(R.string.token_expired);
                break;
            case 9:
                ToastUtils.showShort(com.ellaria.guard.common.R.string.forbidden_user);
                break;
            case 72:
                ToastUtils.showShort(R.string.invalid_account_remind_message);
                break;
        }
    }

    private static class SingletonHolder {
        private static final AuthManager INSTANCE = new AuthManager();
    }
}
