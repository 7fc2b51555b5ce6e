/*
 * Stores the last chat use as a Long, reading 0 until written.
 */
package com.core.mmkv

object ChatPref {
    @JvmStatic fun getChatLastUseDate() = MyMmkv.getLong("chat_last_use_date", 0L)
    @JvmStatic fun setChatLastUseDate(value: Long) = MyMmkv.putLong("chat_last_use_date", value)
}
