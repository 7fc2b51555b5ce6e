/*
 * Turns a billing result into feedback for the user. Code 0 shows a success toast, logs a general
 * success event and entry-specific events keyed on the activity's payFromType, then calls
 * showVipView. Code 1 and every other code only show a cancel or failure toast. The listener holds
 * no state of its own and reads payFromType and payFromTemplateToolsId from the activity when the
 * result arrives, so those must be set before the purchase completes.
 */
package com.sollevel.writer.activity

import com.core.base.BaseApplication
import com.core.firebase.StatisticsAgent
import com.dream.billing.interfaces.PurchaseListener
import com.sollevel.writer.R
import com.sollevel.writer.launchOnMain
import es.dmoral.toasty.Toasty

/**
 * Reports the billing result to the user and, on success, logs analytics events chosen by the
 * activity's payFromType.
 */
internal class VipActivityBPurchaseListener(private val activity : VipActivityB) : PurchaseListener {
    /**
     * Only code picks the branch; message and data are ignored, so any code other than 0 or 1,
     * such as 2 or -1, shows the failure toast.
     */
    override fun onPurchases(code : Int, message : String, data : String?) {
        activity.launchOnMain {
            when (code) {
                //成功
                0 -> {
                    Toasty.success(BaseApplication.instance, R.string.subscribe_succeed)
                            .show()

                    StatisticsAgent.onFbEvent("付费成功次数")

                    //按付费落地页入口统计
                    when (activity.payFromType) {
                        -1 -> {
                            StatisticsAgent.onFbEvent("付费落地页2_免费次数用完_付费成功设备数")
                        }
                        0 -> {
                            StatisticsAgent.onFbEvent("付费落地页2_冷启动_付费成功设备数")
                        }
                        31 -> {
                            StatisticsAgent.onFbEvent("付费落地页_金刚位1_漏斗2_2_成功付费的设备数")
                        }
                        32 -> {
                            StatisticsAgent.onFbEvent("付费落地页_金刚位2_漏斗2_2_成功付费的设备数")
                        }
                        33 -> {
                            StatisticsAgent.onFbEvent("付费落地页_金刚位3_漏斗2_2_成功付费的设备数")
                        }
                        34 -> {
                            StatisticsAgent.onFbEvent("付费落地页_金刚位4_漏斗2_2_成功付费的设备数")
                        }
                        35 -> {
                            // The current payFromTemplateToolsId becomes part of the event name,
                            // so each tool id logs a separate event.
                            StatisticsAgent.onFbEvent("付费落地页_工具${activity.payFromTemplateToolsId}_漏斗2_2_成功付费的设备数")
                        }
                        else -> {
                            // payFromType 1, 2 and 3 also land here, so one success for them logs
                            // this event and one from the next when.
                            StatisticsAgent.onFbEvent("付费落地页2_主动_付费成功设备数")
                        }
                    }

                    //按来源页面统计付费成功设备数
                    when (activity.payFromType) {
                        // Only payFromType 1, 2 and 3 log anything here. For example, payFromType
                        // 2 logs three events in total: the general one, the else event above, and
                        // this one.
                        1 -> {
                            StatisticsAgent.onFbEvent("首页_付费成功设备数")
                        }
                        2 -> {
                            StatisticsAgent.onFbEvent("对话页_付费成功设备数")
                        }
                        3 -> {
                            StatisticsAgent.onFbEvent("创作模版页_付费成功设备数")
                        }
                    }

                    // Runs only on success, after all analytics events are logged.
                    activity.showVipView()

                }
                //订阅取消
                1 -> {
                    Toasty.normal(BaseApplication.instance, R.string.subscribe_cancel)
                            .show()
                }
                //订阅失败
                else -> {
                    Toasty.normal(BaseApplication.instance, R.string.subscribe_failed)
                            .show()
                }
            }
        }

    }
}
