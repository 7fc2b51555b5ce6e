// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here
// serves and which has no server to reach: the defaults it is given are the active values, and
// fetchAndActivate completes at once.
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseRemoteConfig private constructor() {
    private val values = HashMap<String, String>()
    private var app: FirebaseApp? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /**
     * Reads a defaults XML of entry elements, each with a key and a value.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = app!!.applicationContext.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> {
                    tag = parser.name
                    if (tag == "entry") key = null
                }
                XmlResourceParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") values[key!!] = parser.text
                XmlResourceParser.END_TAG -> tag = null
            }
        }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)

    /**
     * "" for a key without a value, as the real service answers.
     */
    fun getString(key: String): String = values[key] ?: ""

    fun getLong(key: String): Long = values[key]?.toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig = instance.also { it.app = app }
    }
}
