/*
 * Builds and prints a passenger ticket as an ordered list of bitmaps. The optional logo comes
 * first, then text lines for the ticket type and boarding point, price, seat, date, trip name,
 * issue time, book code and note, then a CODE_128 barcode and a footer. Whether the print is
 * online is decided by isOffline together with a non-null bookTicketResponseModel. Online prints
 * take the seat, book code and barcode from the server response. Other prints fall back to a "no
 * seat" label, the stored driver code and the view model's local barcode.
 */
package com.ralsavex.tazcara.view.activity.home

import android.graphics.Bitmap
import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.model.BookTicketResponseModel
import com.ralsavex.tazcara.model.PointModel
import com.ralsavex.tazcara.util.Preferences
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

fun printTicket(
    isOffline: Boolean, pointModel: PointModel,
    bookTicketResponseModel: BookTicketResponseModel?,
    homeViewModel: HomeViewModel
) {
    val textsAndBitmaps = ArrayList<Bitmap>()

    if (homeViewModel.isOrganizationLogoInitialized)
        textsAndBitmaps.add(
            homeViewModel.homeObserver
                .getImageAsBitmap(homeViewModel.organizationLogoBitmap)
        )

    // The heading combines the ticket type name with the view model's fromBoardingPoint and the
    // point's boarding_point.
    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap(
                "${pointModel.ticket_type_name} "
                        + "${homeViewModel.fromBoardingPoint} ${pointModel.boarding_point}"
            )
    )

    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap(
                "${homeViewModel.application.getString(R.string.ticket_type_)} " +
                        "${pointModel.ticket_type_name}"
            )
    )

    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap(
                "${homeViewModel.application.getString(R.string.ticket_price_)} " +
                        "${pointModel.ticket_price} ${homeViewModel.application.getString(R.string.pound)}"
            )
    )

    val noSeat = homeViewModel.application.getString(R.string.no_seat)

    // A seat number is shown only for an online booking with a response. Offline or without a
    // response, the localized "no seat" text is printed instead.
    val seatNumber = if (isOffline || bookTicketResponseModel == null) noSeat
    else
        bookTicketResponseModel.seat_no

    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap(
                "${homeViewModel.application.getString(R.string.seat_number_)} $seatNumber"
            )
    )

    // tripDate and tripName are force-unwrapped, so both must already hold values before printing.
    // Otherwise a NullPointerException is thrown and nothing is printed.
    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap(
                "${homeViewModel.application.getString(R.string.travel_date_)} " +
                        "${homeViewModel.tripDate.value!!}"
            )
    )

    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap(
                "${homeViewModel.tripName.value!!}"
            )
    )

    val format = SimpleDateFormat(
        "MM-dd HH:mm:ss",
        Locale.US
    ).format(Timestamp(System.currentTimeMillis()))
    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap("${homeViewModel.application.getString(R.string.ticket_time_)} $format")
    )

    // The stored driver code is read on every print, but it is only used when there is no server
    // response or the print is offline.
    val bookCode: String = Preferences.getDriverCode()

    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap(
                "${homeViewModel.application.getString(R.string.book_code_)} " +
                        if (isOffline || bookTicketResponseModel == null) bookCode
                        else
                            bookTicketResponseModel.bookId
            )
    )

    // The note is printed only when it is non-null and non-empty, so a blank note adds no empty
    // line.
    if (homeViewModel.note != null && homeViewModel.note!!.isNotEmpty())
        textsAndBitmaps.add(
            homeViewModel.homeObserver.getTextAsBitmap(homeViewModel.note!!)
        )

    // The local barcode is read once here and is used only on the fallback path below.
    val barcode = homeViewModel.barcode

    // The online path encodes the server's barcode_value. Both paths render CODE_128 at 400x120
    // pixels, and any encoding exception from BarcodeEncoder is not caught here.
    if (!isOffline && bookTicketResponseModel != null) {
        val barcodeEncoder = BarcodeEncoder()

        val bitmap =
            barcodeEncoder.encodeBitmap(
                bookTicketResponseModel.barcode_value, BarcodeFormat.CODE_128, 400, 120
            )
        textsAndBitmaps.add(bitmap)
    } else {
        // With no usable response, a barcode is printed only if the local value is non-empty.
        // Otherwise the ticket has no barcode.
        if (barcode != null && barcode.isNotEmpty()) {
            val barcodeEncoder = BarcodeEncoder()

            val bitmap =
                barcodeEncoder.encodeBitmap(
                    barcode, BarcodeFormat.CODE_128, 400, 120
                )
            textsAndBitmaps.add(bitmap)
        }
    }

    textsAndBitmaps.add(
        homeViewModel.homeObserver
            .getTextAsBitmap(
                homeViewModel.application.getString(R.string.powered_by_tazcara_com)
            )
    )

    // The list is handed to the printer once it is complete, ending with the footer line.
    homeViewModel.homeObserver.print(textsAndBitmaps)
}
