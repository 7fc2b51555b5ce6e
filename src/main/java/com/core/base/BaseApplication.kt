package com.core.base

import android.app.Application

/**
 * Keeps the one application instance for code that has no context at hand.
 */
open class BaseApplication : Application() {
    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
