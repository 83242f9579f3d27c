/*
 * Sends a single line of test text to the printer through the same bitmap-list path that the
 * ticket and balance slips use.
 */
package com.ralsavex.tazcara.view.activity.home

import android.graphics.Bitmap
import com.ralsavex.tazcara.R
import java.util.ArrayList

fun printTest(homeViewModel: HomeViewModel) {
    val textsAndBitmaps = ArrayList<Bitmap>()
    textsAndBitmaps.add(
        homeViewModel.homeObserver.getTextAsBitmap(
            homeViewModel.application.getString(R.string.test_printer)
        )
    )

    homeViewModel.homeObserver.print(textsAndBitmaps)
}
