package com.core.vip

import com.core.mmkv.MyPref

object VipPlayTools {
    /**
     * True only for a subscription that billing reported; the VIP page's test flag plays no part.
     */
    @JvmStatic
    fun isSuperVip(): Boolean = MyPref.getGooglePlaySub()
}
