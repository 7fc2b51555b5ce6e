/*
 * Fetches remote config values, copies them into local preference stores and then triggers the
 * billing fetch. The lazily created singleton's initialize starts the Firebase app, sets a
 * one-hour minimum fetch interval and bundled defaults, then calls fetchAndActivate. The success
 * listener stores credit amounts, guide and retention flags, AI tool prompts, ad switches and the
 * per-country SKU set, and seeds the credit balance once. The failure listener posts initialize
 * again on the main looper with one fewer retry, so the preferences keep whatever the last
 * successful fetch stored.
 */
package com.sollevel.writer.firebase

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.core.base.BaseApplication
import com.core.firebase.StatisticsAgent
import com.core.mmkv.AdPref
import com.core.mmkv.CreditPref
import com.core.mmkv.MyPref
import com.dream.billing.DreamBilling
import com.sollevel.writer.R
import com.sollevel.writer.mmkv.ToolsPref
import com.sollevel.writer.mmkv.VipPref
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.json.JSONObject

class RemoteConfig private constructor() {

    companion object {
        @JvmStatic
        val INSTANCE: RemoteConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RemoteConfig()
        }
    }

    /**
     * Each failed fetch schedules another call with retry reduced by one, so the default of 3
     * allows at most three fetches, because the call with retry 0 returns at once. If
     * initializeApp throws, the method returns without scheduling any retry.
     */
    fun initialize(retry: Int = 3) {
        if (retry <= 0) return
        val firebaseApp = try {
            FirebaseApp.initializeApp(BaseApplication.instance)
        } catch (e: Exception) {
            Log.e("FirebaseABTest", "firebase initialize failed")
            null
        } ?: return

        var firebaseRemoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp)
        // Within an hour of the last fetch, fetchAndActivate serves the cached values instead of
        // contacting the server.
        var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                CreditPref.setIntialIntegral(firebaseRemoteConfig.getString("intialIntegral").toInt())
                CreditPref.setRewardedIntegral(firebaseRemoteConfig.getLong("rewardedIntegral").toInt())
                MyPref.setGuideStatus(firebaseRemoteConfig.getString("guide_status").toInt() == 1)
                MyPref.setVipRetainStatus(firebaseRemoteConfig.getString("vip_retain_status").toInt() == 1)
                // Seeds the balance only once. After the flag is set, later fetches still update
                // the stored initial amount but leave the current credit untouched.
                if (!CreditPref.isCreditInit()) {
                    CreditPref.setCredit(CreditPref.getIntialIntegral())
                    CreditPref.setCreditInit(true)
                }
                val vipPreReleaseOpenVersion = firebaseRemoteConfig.getString("vipPreReleaseOpenVersion")
                MyPref.setVipPreReleaseOpenVersion(vipPreReleaseOpenVersion)

                //aiTools
                ToolsPref.setConfigureAiTools(firebaseRemoteConfig.getString("configure_ai_tools"))
                ToolsPref.setInstagramPrompt(firebaseRemoteConfig.getString("instagram_prompt"))
                ToolsPref.setFacebookPrompt(firebaseRemoteConfig.getString("facebook_prompt"))
                ToolsPref.setTwitterPrompt(firebaseRemoteConfig.getString("twitter_prompt"))
                ToolsPref.setTiktokPrompt(firebaseRemoteConfig.getString("tiktok_prompt"))

                //controller
                AdPref.setAdStatusSplash(firebaseRemoteConfig.getString("ad_status_splash").toInt())
                AdPref.setAdStatusRewardTimes(firebaseRemoteConfig.getString("ad_status_reward").toInt())
                AdPref.setAdStatusInterstitialHome(firebaseRemoteConfig.getString("ad_status_interstitial_home").toInt())

                //Sku
                var configure_sku_by_country = firebaseRemoteConfig.getString("configure_sku_by_country")
                VipPref.setConfigureSkuByCountry(configure_sku_by_country)
                // An empty string skips parsing and keeps the SKUs stored earlier, but billing is
                // still fetched.
                if (!TextUtils.isEmpty(configure_sku_by_country))
                    try {
                        val countrySkuObj = JSONObject(configure_sku_by_country)
                        val sku_f = if (countrySkuObj.has("vip_first_sku")) countrySkuObj.getString("vip_first_sku") else ""
                        // A missing or empty first SKU forces the vip page variant to 0. The next
                        // line falls back to the default id only when the key is absent, so a
                        // present but empty value is stored as empty.
                        if (sku_f.isNullOrEmpty() ) VipPref.setVipPageABTest(0)
                        // Each SKU key falls back to its own hard-coded product id when the JSON
                        // object lacks it.
                        VipPref.setVipFirstSku(if (countrySkuObj.has("vip_first_sku")) countrySkuObj.getString("vip_first_sku") else "kmatrix.chatgpt.aiwriter.week.3.99")
                        VipPref.setVipSecondSku(if (countrySkuObj.has("vip_second_sku")) countrySkuObj.getString("vip_second_sku") else "kmatrix.chatgpt.aiwriter.month.9.99")
                        VipPref.setVipSecondSkuNew(if (countrySkuObj.has("vip_second_sku_new")) countrySkuObj.getString("vip_second_sku_new") else "kmatrix.chatgpt.aiwriter.week.5.99_3")
                        VipPref.setVipLifeTimeSku(if (countrySkuObj.has("vip_lifetime_sku")) countrySkuObj.getString("vip_lifetime_sku") else "kmatrix.chatpgt.aiwriter.lifetime.39.99")
                        VipPref.setVipGuideSku(if (countrySkuObj.has("vip_guide")) countrySkuObj.getString("vip_guide") else "kmatrix.chatgpt.aiwriter.week.3.99")
                        // This runs after all SKU preferences are written. If parsing throws, the
                        // catch only prints the stack trace and this call is not reached.
                        DreamBilling.fetchActive()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                else
                    DreamBilling.fetchActive()
                StatisticsAgent.onFbEvent("Firebase_请求成功")
            }
            .addOnFailureListener { e ->
                // last attempt failed: activate billing anyway
                if (retry == 1) {
                    DreamBilling.fetchActive()
                }
                StatisticsAgent.onFbEvent("Firebase_请求失败")
                // Retries after 300 ms on the main thread. With retry 1 this posts initialize(0),
                // which returns immediately, so a failure on the last attempt ends the chain.
                Handler(Looper.getMainLooper()).postDelayed({ initialize(retry - 1) }, 300)
            }
    }
}
