/*
 * Produces lowercase hexadecimal HMAC signatures with a caller-chosen JCA algorithm name, using
 * the UTF-8 bytes of a string key. The two static methods differ only in how the message arrives:
 * as raw bytes, or as a string encoded to UTF-8. Both share the same key setup, MAC computation
 * and hex formatting. Both return null on rejected input or a caught crypto or encoding exception
 * rather than throwing.
 */
package BelraLix;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtil {

    /**
     * Standard JCA MAC algorithm names, either of which can be passed as the algorithm argument of
     * both methods.
     */
    public static final String HMAC_MD5 = "HmacMD5";
    public static final String HMAC_SHA256 = "HmacSHA256";

    /**
     * 使用指定的 HMAC 算法对 encryptText 进行签名
     *
     * @param algorithm   HMAC 算法名
     * @param encryptText 被签名的数据
     * @param encryptKey  密钥
     * @return 签名的十六进制字符串，参数无效或失败时返回 null
     */
    @Nullable
    public static String computeHmac(String algorithm, @Nullable byte[] encryptText, @Nullable String encryptKey) {
        // An empty byte array passes this check and is still signed; only a null message or a null
        // or empty key gives null here.
        if (encryptText == null || TextUtils.isEmpty(encryptKey)) {
            return null;
        }

        try {
            byte[] value;
            SecretKeySpec localSecretKeySpec =
                    new SecretKeySpec(encryptKey.getBytes("utf-8"), algorithm);
            // An unrecognised algorithm name makes getInstance throw NoSuchAlgorithmException,
            // which is caught below and turned into a null result.
            Mac localMac = Mac.getInstance(algorithm);
            localMac.init(localSecretKeySpec);
            value = localMac.doFinal(encryptText);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < value.length; i++) {
                // Masking with 0xFF maps the signed byte to 0..255, so byte -1 becomes "ff" rather
                // than "ffffffff"; 0x0a gives "a" and is padded to "0a", keeping two characters
                // per byte (64 for HmacSHA256, 32 for HmacMD5).
                String hex = Integer.toHexString(0xFF & value[i]);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only after one of the three caught exceptions; any other runtime exception still
        // propagates to the caller.
        return null;
    }

    /**
     * 使用指定的 HMAC 算法对 encryptText 的 UTF-8 字节进行签名
     *
     * @param algorithm   HMAC 算法名
     * @param encryptText 被签名的字符串
     * @param encryptKey  密钥
     * @return 签名的十六进制字符串，参数无效或失败时返回 null
     */
    @Nullable
    public static String computeHmacOfString(String algorithm, @Nullable String encryptText, @Nullable String encryptKey) {
        // Unlike computeHmac, an empty message string is rejected here and yields null instead of
        // a signature of zero bytes.
        if (TextUtils.isEmpty(encryptText) || TextUtils.isEmpty(encryptKey)) {
            return null;
        }

        try {
            byte[] value;
            SecretKeySpec localSecretKeySpec =
                    new SecretKeySpec(encryptKey.getBytes("utf-8"), algorithm);
            Mac localMac = Mac.getInstance(algorithm);
            localMac.init(localSecretKeySpec);
            // Non-ASCII characters become several UTF-8 bytes, so the signature matches one
            // computed over the UTF-8 encoding of the same text.
            value = localMac.doFinal(encryptText.getBytes("utf-8"));
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < value.length; i++) {
                String hex = Integer.toHexString(0xFF & value[i]);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
