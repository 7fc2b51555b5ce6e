/*
 * Wraps one private SharedPreferences file named mmkv; init must run before any get or put,
 * because store is lateinit and throws until it is set.
 */
package com.core.mmkv

import android.content.Context
import android.content.SharedPreferences

/**
 * The key-value store behind every pref object, kept in the app's shared preferences so values
 * outlive a restart.
 */
object MyMmkv {
    lateinit var store: SharedPreferences
        private set

    @JvmStatic
    fun init(context: Context) {
        store = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, default: Boolean) = store.getBoolean(key, default)
    /**
     * apply queues the disk write and returns at once, and a read right after still sees the new
     * value in memory.
     */
    fun putBoolean(key: String, value: Boolean) = store.edit().putBoolean(key, value).apply()
    fun getInt(key: String, default: Int) = store.getInt(key, default)
    fun putInt(key: String, value: Int) = store.edit().putInt(key, value).apply()
    fun getLong(key: String, default: Long) = store.getLong(key, default)
    fun putLong(key: String, value: Long) = store.edit().putLong(key, value).apply()
    fun getString(key: String) = store.getString(key, "") ?: ""
    fun putString(key: String, value: String?) = store.edit().putString(key, value).apply()
}
