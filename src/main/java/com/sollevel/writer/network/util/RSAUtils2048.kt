package com.sollevel.writer.network.util

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec

object RSAUtils2048 {
    /**
     * Signs data with SHA256withRSA using a Base64 PKCS#8 private key; returns the signature in
     * Base64. A key that does not decode throws.
     */
    @JvmStatic
    fun sign(data: ByteArray, privateKey: String): String {
        val keySpec = PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(keySpec))
        signature.update(data)
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }
}
