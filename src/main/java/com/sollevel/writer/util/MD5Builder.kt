package com.sollevel.writer.util

import java.security.MessageDigest

object MD5Builder {
    /**
     * The MD5 digest of str's UTF-8 bytes as 32 hex digits.
     */
    @JvmStatic
    fun getMD5Str(str: String): String =
        MessageDigest.getInstance("MD5").digest(str.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
