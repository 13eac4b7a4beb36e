package PyroOxiIcIstGrand

import com.blankj.utilcode.util.Utils
import com.x.swift.guard.vpn.R

/**
 * The key that signs stream requests (HMAC-MD5). It is a setting: the system property
 * swift.api.sign_key when set, else the app's string server_authorization_hmac_md5_key (left
 * empty in this build, so requests then go unsigned).
 */
object SignKeys {
    const val SIGN_KEY_PROPERTY = "swift.api.sign_key"

    @JvmStatic
    fun hmacMd5Key(): String {
        val key = System.getProperty(SIGN_KEY_PROPERTY)
        if (!key.isNullOrEmpty()) return key
        return runCatching { Utils.getApp().getString(R.string.server_authorization_hmac_md5_key) }.getOrDefault("")
    }
}
