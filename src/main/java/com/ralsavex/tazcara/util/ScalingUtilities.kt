package com.ralsavex.tazcara.util

import android.graphics.Bitmap

class ScalingUtilities {
    enum class ScalingLogic { FIT }

    /**
     * FIT keeps the aspect ratio and fits the whole bitmap inside dstWidth × dstHeight.
     */
    fun createScaledBitmap(bitmap: Bitmap, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Bitmap {
        val scale = minOf(dstWidth.toFloat() / bitmap.width, dstHeight.toFloat() / bitmap.height)
        return Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, (bitmap.width * scale).toInt()),
            maxOf(1, (bitmap.height * scale).toInt()),
            true
        )
    }
}
