/*
 * Wraps the auth manager's lookup in runCatching, so an exception thrown by that lookup also
 * yields null.
 */
package com.bribeza.networklibrary.common.util

import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.base.auth.bean.User

object UserInfoProvider {
    /** The signed-in user, or null. */
    @JvmStatic
    fun userInfo(): User? = runCatching { BaseAuthManager.getCurrentUser() }.getOrNull()
}
