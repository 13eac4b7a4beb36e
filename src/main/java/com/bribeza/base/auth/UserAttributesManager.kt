/*
 * Each flag is read from the current user on every call, so a change made through
 * updateAndSaveUser shows at once. With no user, ads stay allowed and every other flag is false.
 */
package com.bribeza.base.auth

/** The current user's attributes as the backend set them; defaults when nobody is signed in. */
object UserAttributesManager {
    fun canRequestAd(): Boolean = BaseAuthManager.getCurrentUser()?.canRequestAd ?: true

    fun isOldUser(): Boolean = BaseAuthManager.getCurrentUser()?.isOldUser ?: false

    fun isForbiddenRegion(): Boolean = BaseAuthManager.getCurrentUser()?.isForbiddenRegion ?: false

    fun isLimitRegion(): Boolean = BaseAuthManager.getCurrentUser()?.isLimitRegion ?: false

    fun isNotGpInstall(): Boolean = BaseAuthManager.getCurrentUser()?.isNotGpInstall ?: false
}
