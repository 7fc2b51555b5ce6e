/*
 * Builds request signatures: lowercase MD5 digests of a raw string, or of key-value pairs joined
 * with a fixed key, plus an RSA signature made with a fixed private key.
 */
package com.sollevel.writer.network

import com.sollevel.writer.network.util.RSAUtils2048
import com.sollevel.writer.util.MD5Builder
import java.util.Locale

object SignUtil {

    /**
     * 签名密钥
     */
    private const val SIGN_KEY = "YOUR_SIGN_SECRET_KEY"

    /**
     * @Description 创建签名
     */
    fun createNewSign(sign: String): String {
        return MD5Builder.getMD5Str(sign).lowercase(Locale.getDefault())
    }

    /**
     * @Description 创建签名
     */
    fun createSign(parameters: Map<String, String>): String {
        val sign = StringBuilder()
        // Pairs are joined in the map's iteration order with no separators, and empty values are
        // skipped, so {"a":"1","b":""} gives "a1" before SIGN_KEY is appended.
        for ((key, value) in parameters) {
            if (value != null && value != "") {
                sign.append(key).append(value)
            }
        }
        return MD5Builder.getMD5Str(sign.toString() + SIGN_KEY).lowercase(Locale.getDefault())
    }

    /**
     * 默认的私钥
     */
    private const val RELEASE_API_PRIVATE_SIGN =
        "YOUR_RSA_PRIVATE_KEY"
    private const val RELEASE_API_PUBLIC_SIGN =
        "YOUR_RSA_PUBLIC_KEY"


    /**
     * @Description RSA私钥加密
     */
    fun encryptDataWithPrivateKey(content: String): String {
        // A failure prints its stack trace and returns an empty string instead of throwing.
        return try {
            RSAUtils2048.sign(content.toByteArray(), RELEASE_API_PRIVATE_SIGN)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }
}
