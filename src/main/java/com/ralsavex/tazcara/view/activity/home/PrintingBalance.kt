/*
 * Builds and prints a driver balance slip as a vertical stack of bitmaps. Each line of text, plus
 * an optional logo, is turned into a bitmap through homeObserver and appended to one list. The
 * list is then handed to homeObserver.print in a single call, so the append order is the order the
 * slip's parts are passed on. Labels come from string resources on the view model's application,
 * and the values come from the booking-details response.
 */
package com.ralsavex.tazcara.view.activity.home

import android.graphics.Bitmap
import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.model.DriverBookDetailsResponseModel
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

fun printBalance(
    isFinishTrip: Boolean,
    balanceResponseDetails: DriverBookDetailsResponseModel,
    homeViewModel: HomeViewModel
) {
    // Every part of the slip is collected here as a bitmap, so text lines and the logo share one
    // list and one print call.
    val textsAndBitmaps = ArrayList<Bitmap>()

    // The logo is read only after the view model reports it initialized. If no logo is available,
    // the slip simply starts with the review message or the driver code.
    if (homeViewModel.isOrganizationLogoInitialized)
        textsAndBitmaps.add(
            homeViewModel.homeObserver
                .getImageAsBitmap(homeViewModel.organizationLogoBitmap)
        )

    // When isFinishTrip is false, a review-only notice goes near the top. This marks the slip as a
    // preview rather than a finished-trip balance.
    if (!isFinishTrip)
        textsAndBitmaps.add(
            homeViewModel.homeObserver
                .getTextAsBitmap(homeViewModel.application.getString(R.string.balance_review_only_message))
        )

    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap("${homeViewModel.application.getString(R.string.driver_code_)} " +
                    "${balanceResponseDetails.bookId}")
    )

    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap("${homeViewModel.application.getString(R.string.driver_name_)} " +
                    "${balanceResponseDetails.driverName}")
    )

    // A missing amount prints as 0 rather than leaving the revenue line without a figure.
    val amount = balanceResponseDetails.amount ?: "0"
    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap(
                "${homeViewModel.application.getString(R.string.total_revenue_)} " +
                        "$amount ${homeViewModel.application.getString(R.string.pound)}"
            )
    )

    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap("${homeViewModel.application.getString(R.string.line_code_)} " +
                    "${balanceResponseDetails.tripTitle}")
    )

    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap("${homeViewModel.application.getString(R.string.boarding_time_)} " +
                    "${balanceResponseDetails.boardingTime}")
    )

    // The direction defaults to "back". Only a dir exactly equal to "1" switches it to "going", so
    // a null dir or any other value, such as "2", prints as back.
    var directionStr = homeViewModel.application.getString(R.string.back)
    if (balanceResponseDetails.dir != null && balanceResponseDetails.dir.compareTo("1") == 0)
        directionStr = homeViewModel.application.getString(R.string.going)

    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap("${homeViewModel.application.getString(R.string.trip_direction_)} $directionStr")
    )
    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap(
                "${homeViewModel.application.getString(R.string.travel_date_)} " +
                        balanceResponseDetails.travelDate
            )
    )
    // The print time is formatted as month-day then 24-hour time with seconds, with no year. It
    // uses US digits and the device's default time zone.
    val format =
        SimpleDateFormat("MM-dd HH:mm:ss", Locale.US).format(Timestamp(System.currentTimeMillis()))
    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap("${homeViewModel.application.getString(R.string.print_time_)} $format")
    )
    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap(
                homeViewModel.application.getString(R.string.powered_by_tazcara_com)
            )
    )

    // The finished list goes to the printer in one call, after every part has been added.
    homeViewModel.homeObserver.print(textsAndBitmaps)
}
