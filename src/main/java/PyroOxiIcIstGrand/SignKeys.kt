/*
 * Reads a string resource through Utils.getApp; any failure yields an empty string, which makes
 * HmacMd5.encode return null.
 */
package PyroOxiIcIstGrand

import com.blankj.utilcode.util.Utils
import com.x.swift.guard.vpn.R

/** The key that signs stream requests (HMAC-MD5): the app's string server_authorization_hmac_md5_key. */
object SignKeys {

    @JvmStatic
    fun hmacMd5Key(): String {
        return runCatching { Utils.getApp().getString(R.string.server_authorization_hmac_md5_key) }.getOrDefault("")
    }
}
