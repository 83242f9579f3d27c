package com.ralsavex.tazcara.util

import android.app.Activity

class ScreenSizeUtils {
    /**
     * Width of the screen in pixels.
     */
    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
}
