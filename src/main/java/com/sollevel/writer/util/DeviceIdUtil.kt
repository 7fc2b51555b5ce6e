package com.sollevel.writer.util

import com.core.mmkv.MyMmkv
import java.util.UUID

object DeviceIdUtil {
    /**
     * A random id made on the first call and kept from then on.
     */
    @JvmStatic
    fun getDeviceId(): String {
        var id = MyMmkv.getString("device_id")
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            MyMmkv.putString("device_id", id)
        }
        return id
    }
}
