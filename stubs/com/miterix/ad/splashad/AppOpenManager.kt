// Stand-in for the ad library com.miterix.ad, which can't be had here: no ad is ever loaded or
// shown, and every ad control reports adClose(false) at once so the app goes on.
package com.miterix.ad.splashad

import android.app.Application

/**
 * Would show an ad when the app comes to the front; none is loaded.
 */
class AppOpenManager(application: Application)
