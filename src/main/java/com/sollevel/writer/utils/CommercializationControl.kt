/*
 * Launches VipActivityB from the given activity with a pay_from extra of -1, and skips the launch
 * if that activity is already finishing.
 */
package com.sollevel.writer.utils

import android.app.Activity
import android.content.Intent
import com.sollevel.writer.activity.VipActivityB

object CommercializationControl {

    fun commercializationLogic(activity: Activity) {
        if (!activity.isFinishing) {
            val intent = Intent(activity, VipActivityB::class.java)
            intent.putExtra("pay_from", -1)
            activity.startActivity(intent)
        }
    }
}
