/*
 * Runs the driver's home screen. It loads the current trip from the server and shows the trip's
 * destination points, filtered by ticket type, in a grid adapter. A tap on a point becomes a
 * printed ticket that is either booked at once or added to a locally stored queue for a background
 * scheduler. The driver-details response fills the trip fields (tripDate, tripId,
 * boarding_points_id and the point lists), and the booking, balance and end-trip requests read
 * those fields later, so those actions depend on details having loaded. The details request
 * reports through LiveData flags and connectionErrorMessage, while booking, balance and logout
 * report through the HomeObserver the view assigns. Each request's disposable goes into
 * compositeDisposable, which onCleared disposes.
 */
package com.ralsavex.tazcara.view.activity.home

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.BatteryManager
import android.os.SystemClock

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralsavex.tazcara.MyApplication
import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.adapter.RecyclerTicketsHomeAdapter
import com.ralsavex.tazcara.model.PointModel
import com.ralsavex.tazcara.model.TicketModel
import com.ralsavex.tazcara.network_connection.Connection
import com.ralsavex.tazcara.network_connection.ConnectionCallback
import com.ralsavex.tazcara.network_connection.ConnectionHandler
import com.ralsavex.tazcara.network_connection.DefaultParams
import com.ralsavex.tazcara.network_connection.JsonParser
import com.ralsavex.tazcara.network_connection.URL
import com.ralsavex.tazcara.observer.OnRecyclerItemClickListener
import com.ralsavex.tazcara.util.HashUtil
import com.ralsavex.tazcara.util.Preferences
import com.ralsavex.tazcara.view.activity.baseActivity.BaseActivityViewModel
import com.mazenrashed.printooth.Printooth

import io.reactivex.disposables.CompositeDisposable

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.MultipartBody

class HomeViewModel(application: MyApplication) : BaseActivityViewModel(application) {
    /**
     * Holds the subscription of every network request started below, so onCleared can dispose them
     * together and no callback runs after the view model is cleared.
     */
    var compositeDisposable = CompositeDisposable()

    var connectionFinished = MutableLiveData(false)
    /**
     * isShowLoader and isShowError are driven only by the driver-details request; the booking,
     * balance and logout requests use homeObserver for progress and dialogs instead.
     */
    var isShowLoader = MutableLiveData(false)
    var isShowError = MutableLiveData(false)
    /**
     * A plain string, not LiveData. Each callback assigns it before setting isShowError to true,
     * so an observer reacting to that flag reads the new message.
     */
    var connectionErrorMessage = ""
    var userName = MutableLiveData(Preferences.getUserName())
    var isSuperVisor = MutableLiveData(Preferences.getSupervisor())
    /**
     * Kept as the amount string from the server, not as a number. It stays "0.0" until a
     * successful balance response carries an amount.
     */
    var balance = MutableLiveData("0.0")
    var isShowBalance = MutableLiveData(false)
    var tripName = MutableLiveData("")
    var tripDate = MutableLiveData("")
    /**
     * Name of the trip's starting boarding point, passed to the adapter together with each
     * filtered list.
     */
    var fromBoardingPoint: String = ""
    lateinit var homeObserver: HomeObserver
    /**
     * tripId, barcode, organization_logo, default_icon and note are copied from a successful
     * driver-details response; tripId is then sent with every balance request.
     */
    var tripId: String = ""
    var barcode: String = ""
    var organization_logo: String = ""
    var default_icon: String? = ""
    var note: String? = ""
    /**
     * allPointModel holds every destination point of the trip. pointModels is the subset for the
     * selected ticket type; the adapter shows it, and tapped item positions index into it.
     */
    var allPointModel = ArrayList<PointModel>()
    /**
     * Set asynchronously by downloadOrganizationLogo. Check isOrganizationLogoInitialized first,
     * because reading this field before Glide has delivered the bitmap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var organizationLogoBitmap: Bitmap
    var bitmapsToPrint = ArrayList<Bitmap>()
    var pointModels = ArrayList<PointModel>()
    /**
     * Boarding point id of the trip start. It is copied onto each tapped point and sent both as
     * fromBoarding and inside the booking hash.
     */
    var boarding_points_id: String = ""
    /**
     * 5 * 60 * 1000 = 300,000 milliseconds, that is five minutes.
     */
    val pendingPeriod: Long = 5 * 60 * 1000L
    var recyclerTicketsHomeAdapter: RecyclerTicketsHomeAdapter
    /**
     * Ticket types from the driver-details response; the id of the first entry selects which
     * points are shown first.
     */
    var availableTickets: ArrayList<TicketModel>? = ArrayList()

    init {
        // The adapter starts with a width of 0.0 and the empty pointModels list.
        // updateBooksAdapterColumnWidth and initTicketsBasedOnBookingId give it real values later.
        recyclerTicketsHomeAdapter = RecyclerTicketsHomeAdapter(0.0,
            fromBoardingPoint,
            pointModels,
            object : OnRecyclerItemClickListener {
                // Handles a tap on a point in the grid. The listener reads the pointModels
                // property at tap time, so it follows whatever list initTicketsBasedOnBookingId
                // last assigned, and position indexes that current list.
                override fun onRecyclerItemClickListener(position: Int) {
                    // Below 10 percent battery the tap does nothing. When no battery intent is
                    // available, batteryLevel is -100, which also returns here.
                    if (batteryLevel < 10) {
                        return
                    }
                    // Without a paired printer a test print runs instead, and no ticket is booked
                    // or queued.
                    if (!Printooth.hasPairedPrinter()) {
                        printTest(this@HomeViewModel)
                    } else {
                        // The list element is changed in place, so these user, trip and access
                        // values stay on the shared PointModel object held by both pointModels and
                        // allPointModel.
                        val pointModel = pointModels[position]
                        pointModel.userToken = Preferences.getAPIToken()
                        // tripDate holds the travel date copied from the driver-details response.
                        pointModel.travelDate = tripDate.value!!
                        pointModel.boarding_points_id = boarding_points_id
                        pointModel.userId = Preferences.getUserID()
                        pointModel.accessId = Preferences.getAccessId()
                        pointModel.accesssHash = Preferences.getAccessHash()

                        // Offline mode queues the ticket as pending. Otherwise the ticket is
                        // booked live when a connection exists, or queued with isPending false
                        // when there is none.
                        if (Preferences.getWorkOffline())
                            updateOfflineList(pointModel, true)
                        else {
                            if (Connection.isInternetAvailable(
                                    application.applicationContext
                                )
                            )
                                getBookTicketApi(pointModel)
                            else
                                updateOfflineList(pointModel, false)
                        }
                    }
                }
            })

        connectionFinished.value = false
        isShowError.value = false
        isShowLoader.value = false
        isShowBalance.value = false
        userName.value = Preferences.getUserName()
        isSuperVisor.value = Preferences.getSupervisor()
        balance.value = "0.0"
        tripName.value = ""
        tripDate.value = ""
        // Fetches the trip as soon as the view model is created. Its callbacks report through
        // LiveData and connectionErrorMessage, which the view can read once it binds.
        getDriverDetailsApi()
    }

    /**
     * Queues a ticket for later upload. The stored JSON list of points is parsed, the new point is
     * appended, the list is saved back, the scheduler service is started, and the ticket is
     * printed immediately. isPending is true when called from offline mode and false when the
     * device simply has no connection.
     */
    fun updateOfflineList(pointModel: PointModel, isPending: Boolean) {
        var pointModelList = JsonParser().getPointModels(Preferences.getPointModels())
        // A null result from the parser starts a new empty list, so the first queued ticket is
        // still saved.
        if (pointModelList == null)
            pointModelList = ArrayList()
        pointModelList.add(pointModel)

        Preferences.savePointModels(JsonParser().convertPointModelsToJson(pointModelList))
        homeObserver.startTicketReservationSchedulerService(isPending)
        // Printing passes null in place of a booking response, since a queued ticket has no server
        // reply yet.
        printTicket(false, pointModel, null, this@HomeViewModel)
    }

    /**
     * True once Glide has delivered the logo; use it to guard reads of the lateinit
     * organizationLogoBitmap.
     */
    val isOrganizationLogoInitialized: Boolean
        get() = ::organizationLogoBitmap.isInitialized

    /**
     * Battery charge in percent, computed on every read. Registering a null receiver for
     * ACTION_BATTERY_CHANGED returns the last sticky battery intent without subscribing to
     * updates. Example: level 45 with scale 100 gives 45 / 100.0 * 100 = 45.0.
     */
    val batteryLevel: Float
        get() {
            val batteryStatus =
                application.applicationContext.registerReceiver(
                    null,
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                )

            // Defaults used when no battery intent is returned: -1 / 1 * 100 gives -100, which is
            // below every threshold checked here.
            var level = -1
            var scale = 1
            if (batteryStatus != null) {
                level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 1)
            }

            // scale is converted to Float so the division keeps its fraction; with integer
            // division, 45 / 100 would be 0.
            val batteryPct = level / scale.toFloat()
            return batteryPct * 100
        }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops any request still running, so its callbacks no longer touch
        // homeObserver or the LiveData fields.
        compositeDisposable.dispose()
    }

    //=============================buttons Clicked==========================================================================
    fun onButtonLogoutClicked() {
        // Only asks the view to confirm. The logout request itself is the separate public
        // getLogoutApi.
        homeObserver.onAskUserLogout()
    }

    fun onButtonUpdateClicked() {
        // Reloads the trip, replacing the point lists, the trip fields and the logo.
        getDriverDetailsApi()
    }

    fun onButtonUpdateCreditClicked() {
        // Refreshes the shown balance without printing and without closing the trip.
        getDriverBalance(false, false)
    }

    fun onButtonPrintCreditClicked() {
        // Sends the same balance request, then prints the balance slip while the trip stays open.
        getDriverBalance(true, false)
    }

    /**
     * Allows ending the trip only when the stored queue of offline tickets is empty; otherwise it
     * shows an error dialog and returns false. While elapsedRealtime is still before the stored
     * last-ticket time, the dialog shows the remaining wait; after that, it asks the driver to
     * wait for the upload.
     */
    fun checkEndTripValidation(): Boolean {
        val pointModelList = JsonParser().getPointModels(Preferences.getPointModels())
        if (pointModelList != null && pointModelList.isNotEmpty()) {
            val alternateTimeInMilliseconds = Preferences.getLastTicketTime()
            val currentTimeInMilliseconds = SystemClock.elapsedRealtime()
            val message: String
            // The stored last-ticket time is compared as a SystemClock.elapsedRealtime value; the
            // branch is chosen by whether that moment is still ahead.
            if (currentTimeInMilliseconds < alternateTimeInMilliseconds) {
                // Example: 125,000 ms remaining gives 125 seconds, so minute is 2 and second is 5.
                // The message shows "2:5" between the two strings, with no zero padding.
                val timeInMilliseconds = alternateTimeInMilliseconds - currentTimeInMilliseconds
                val seconds = timeInMilliseconds / 1000
                val minute = seconds / 60
                val second = seconds % 60

                message =
                    application.getString(R.string.please_wait_) + " " + minute + ":" + second + " " + application.getString(
                        R.string.minutes_to_end_trip
                    )
            } else {
                message =
                    application.getString(R.string.please_wait_white_uploading_tickets_then_you_can_end_the_trip)
            }
            homeObserver.onShowHideMessageDialog(
                application.getString(R.string.error),
                message,
                true
            )
            return false
        } else
            return true
    }

    fun onButtonEndTripClicked() {
        // The trip is closed through the balance request, with printing on and closeTrip set to 1,
        // and only once the offline queue is empty.
        if (checkEndTripValidation())
            getDriverBalance(true, true)
    }

    fun onButtonBookTypeClicked() {
        homeObserver.showTicketTypesPopup()
    }

    fun onButtonTicketsReviewClicked() {
        homeObserver.openTicketReviewScreen()
    }

    /**
     * Column width is scaled from a 360-unit design width in which a column is 105 units wide. A
     * 1080-pixel screen gives 1080 * 105.0 / 360 = 315.0. notifyDataSetChanged redraws every cell
     * at the new size.
     */
    fun updateBooksAdapterColumnWidth(screenWidth: Int) {
        recyclerTicketsHomeAdapter.setColumnWidthAndRatio((screenWidth * 105.0) / 360)
        recyclerTicketsHomeAdapter.notifyDataSetChanged()
    }

    /**
     * Builds a new pointModels list of the points whose ticket_type_id equals ticketTypeId,
     * keeping their original order, and hands it to the adapter through setList. An id that
     * matches no point leaves the grid empty.
     */
    fun initTicketsBasedOnBookingId(ticketTypeId: String) {
        pointModels = ArrayList()
        for (i in allPointModel.indices) {
            if (ticketTypeId.compareTo(allPointModel[i].ticket_type_id) == 0)
                pointModels.add(allPointModel[i])
        }
        recyclerTicketsHomeAdapter.setList(fromBoardingPoint, pointModels)
    }

    /**
     * Loads the current trip with a GET carrying the default params plus the token. A 200 status
     * with at least one destination point fills the trip fields, shows the points of the first
     * ticket type and starts the logo download. Status 500 clears stored app data through
     * clearAppPreferencesAndDB; every other outcome sets connectionErrorMessage and raises
     * isShowError.
     */
    fun getDriverDetailsApi() {
        val map = DefaultParams.getDefaultParams(application, java.util.HashMap<String, Any>())
        map["token"] = Preferences.getAPIToken()
        compositeDisposable.add(
            ConnectionHandler.getInstance().startGetMethodUsingRX(
                Preferences.getAPIToken(),
                URL.driverDetailsUrl,
                map,
                object : ConnectionCallback {
                    override fun onStartConnection() {
                        isShowError.value = false
                        isShowLoader.value = true
                    }

                    // The error body is parsed as a generic response. Its text is shown when it
                    // parses; otherwise the message depends on whether the device is online.
                    override fun onFailureConnection(errorMessage: Any?) {
                        isShowLoader.value = false
                        try {
                            val parentResponseModel =
                                JsonParser().getParentResponseModel(errorMessage.toString())
                            if (parentResponseModel != null)
                                connectionErrorMessage =
                                    parentResponseModel.response!!
                            else
                                connectionErrorMessage =
                                    if (Connection.isInternetAvailable(application.applicationContext))
                                        application.getString(R.string.something_went_wrong_please_try_again_)
                                    else
                                        application.getString(R.string.server_connection_faild)

                        } catch (exception: Exception) {
                            // Any exception while parsing, including a failed !! on a missing
                            // field, shows the exception's message, or the generic text when it
                            // has none.
                            connectionErrorMessage = exception.message ?: application.getString(R.string.something_went_wrong_please_try_again_)
                        }
                        isShowError.value = true
                    }

                    override fun onSuccessConnection(response: Any?) {
                        isShowLoader.value = false
                        try {
                            val driverDetailsResponseModel =
                                JsonParser().getDriverDetailsResponseModel(response.toString())
                            if (driverDetailsResponseModel != null) {
                                val status = driverDetailsResponseModel.status
                                // Success requires status 200 and a non-empty tosPoint. A 200 with
                                // no destination points falls to the branches below and, being
                                // neither 401 nor 500, shows the generic or offline message.
                                if (status != null && status == 200 && driverDetailsResponseModel.tosPoint != null && driverDetailsResponseModel.tosPoint!!.size > 0) {
                                    tripName.value = driverDetailsResponseModel.fromPoint!!.name
                                    fromBoardingPoint =
                                        driverDetailsResponseModel.fromPoint!!.boarding_point
                                    boarding_points_id =
                                        driverDetailsResponseModel.fromPoint!!.boarding_points_id
                                    tripDate.value =
                                        driverDetailsResponseModel.travelDate


                                    // The lists and ids are replaced as a whole, so points from an
                                    // earlier load do not remain.
                                    allPointModel = driverDetailsResponseModel.tosPoint!!
                                    availableTickets =
                                        driverDetailsResponseModel.getAvailableTickets!!
                                    tripId =
                                        driverDetailsResponseModel.fromPoint!!.id
                                    barcode =
                                        driverDetailsResponseModel.barcode_value!!
                                    organization_logo =
                                        driverDetailsResponseModel.organization_logo!!
                                    default_icon =
                                        driverDetailsResponseModel.default_icon
                                    note = driverDetailsResponseModel.note
                                    // The first available ticket type selects the initial grid. An
                                    // empty getAvailableTickets list makes [0] throw, and the
                                    // catch below turns that into an error message.
                                    initTicketsBasedOnBookingId(driverDetailsResponseModel.getAvailableTickets!![0].id)
                                    // The logo download starts only after organization_logo holds
                                    // the URL from this response.
                                    downloadOrganizationLogo()
                                } else if (status == null || status != 401)
                                    if (status == null || status != 500) {
                                        connectionErrorMessage =
                                            if (Connection.isInternetAvailable(application.applicationContext))
                                                application.getString(R.string.something_went_wrong_please_try_again_)
                                            else
                                                application.getString(R.string.server_connection_faild)
                                        isShowError.value = true
                                    } else
                                        clearAppPreferencesAndDB()
                                else {
                                    connectionErrorMessage =
                                        driverDetailsResponseModel.response!!
                                    isShowError.value = true
                                }
                            } else {
                                connectionErrorMessage =
                                    if (Connection.isInternetAvailable(application.applicationContext))
                                        application.getString(R.string.something_went_wrong_please_try_again_)
                                    else
                                        application.getString(R.string.server_connection_faild)
                                isShowError.value = true
                            }
                        } catch (exception: Exception) {
                            // The exception's message is stored before isShowError is raised, so
                            // the view reads the matching text.
                            connectionErrorMessage = exception.message ?: application.getString(R.string.something_went_wrong_please_try_again_)
                            isShowError.value = true
                        }
                    }

                    override fun onLoginAgain(errorMessage: Any?) {
                        this@HomeViewModel.onLoginAgain()
                    }
                }
            )
        )
    }

    /**
     * Loads organization_logo through Glide as a Bitmap into a CustomTarget and stores it in
     * organizationLogoBitmap once ready. Loading is asynchronous, so the bitmap is not yet
     * available when this method returns. onLoadCleared is empty, so the last delivered bitmap
     * stays in the field.
     */
    fun downloadOrganizationLogo() {
        Glide.with(application.applicationContext)
            .asBitmap()
            .load(organization_logo)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    organizationLogoBitmap = resource
                }
            })
    }

    /**
     * Books one ticket online with a multipart POST carrying the trip, destination and ticket-type
     * fields plus a timestamp, with a hash in the URL. Status 200 prints the ticket with the
     * server's response; every failure is shown through homeObserver dialogs.
     */
    private fun getBookTicketApi(pointModel: PointModel) {
        val map = DefaultParams.getDefaultParams(application, MultipartBody.Builder())
        map.addFormDataPart("token", pointModel.userToken)
        map.addFormDataPart("user_id", pointModel.userId)
        map.addFormDataPart("travelDate", pointModel.travelDate)
        map.addFormDataPart("fromBoarding", pointModel.boarding_points_id)
        map.addFormDataPart("toCity", pointModel.boarding_city)
        map.addFormDataPart("toCityName", pointModel.boarding_point)
        map.addFormDataPart("ticket_type", pointModel.ticket_type_id)
        map.addFormDataPart("ticket_type_name", pointModel.ticket_type_name)
        map.addFormDataPart("ticket_price", pointModel.ticket_price.toString())
        // offline is "0" because this path runs only when the device is online and offline mode is
        // off.
        map.addFormDataPart("offline", "0")

        // Locale.US keeps the date digits and separators ASCII under any device locale, so the
        // timestamp string matches exactly between the form field and the hash input.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val timeStamp = dateFormat.format(Timestamp(System.currentTimeMillis()))
        map.addFormDataPart("timeStamp", timeStamp)
        // The hash input joins access hash, access id, timestamp, boarding point id, destination
        // city and trip date in that order, with no separators. The timestamp is the same string
        // sent as the timeStamp field.
        val hash =
            HashUtil().toHexString(pointModel.accesssHash + pointModel.accessId + timeStamp + pointModel.boarding_points_id + pointModel.boarding_city + tripDate.value!!)
        compositeDisposable.add(
            ConnectionHandler.getInstance().startPostMethodUsingRX(
                Preferences.getAPIToken(),
                URL.getBookTicketUrl(hash!!, pointModel.accessId),
                map.build(),
                object : ConnectionCallback {
                    override fun onStartConnection() {
                        // Shows the progress indicator through the view, since this request does
                        // not use isShowLoader.
                        homeObserver.onShowHideLoadingProgress(true)
                    }

                    override fun onFailureConnection(errorMessage: Any?) {
                        homeObserver.onShowHideLoadingProgress(false)
                        try {
                            // A parsed error body shows the server's text; otherwise the message
                            // depends on connectivity.
                            val parentResponseModel =
                                JsonParser().getParentResponseModel(errorMessage.toString())
                            if (parentResponseModel != null)
                                homeObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                    parentResponseModel.response!!,
                                    true
                                )
                            else
                                homeObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                    if (Connection.isInternetAvailable(application.applicationContext))
                                        application.getString(R.string.something_went_wrong_please_try_again_)
                                    else
                                        application.getString(R.string.server_connection_faild),
                                    true
                                )
                        } catch (exception: Exception) {
                            homeObserver.onShowHideMessageDialog(
                                application.getString(R.string.error),
                                exception.message ?: application.getString(R.string.something_went_wrong_please_try_again_),
                                true
                            )
                        }
                    }

                    override fun onSuccessConnection(response: Any?) {
                        homeObserver.onShowHideLoadingProgress(false)
                        try {
                            val bookTicketResponseModel =
                                JsonParser().getBookTicketResponseModel(response.toString())
                            if (bookTicketResponseModel != null) {
                                val status = bookTicketResponseModel.status
                                // Status routing: 200 prints the booked ticket, 401 and 500 both
                                // show the server's response text, and other codes show a generic
                                // or offline message.
                                if (status != null && status == 200)
                                    printTicket(
                                        false,
                                        pointModel,
                                        bookTicketResponseModel,
                                        this@HomeViewModel
                                    )
                                else if (status == null || status != 401)
                                    if (status == null || status != 500)
                                        homeObserver.onShowHideMessageDialog(
                                            application.getString(R.string.error),
                                            if (Connection.isInternetAvailable(application.applicationContext))
                                                application.getString(R.string.something_went_wrong_please_try_again_)
                                            else
                                                application.getString(R.string.server_connection_faild),
                                            true
                                        ) else
                                        homeObserver.onShowHideMessageDialog(
                                            application.getString(R.string.error),
                                            bookTicketResponseModel.response!!,
                                            true
                                        )
                                else
                                    homeObserver.onShowHideMessageDialog(
                                        application.getString(R.string.error),
                                        bookTicketResponseModel.response!!,
                                        true
                                    )
                            } else
                                homeObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                    if (Connection.isInternetAvailable(application.applicationContext))
                                        application.getString(R.string.something_went_wrong_please_try_again_)
                                    else
                                        application.getString(R.string.server_connection_faild),
                                    true
                                )
                        } catch (exception: Exception) {
                            // Unlike the failure callback, an exception here always shows the
                            // generic or offline text, not the exception's message.
                            homeObserver.onShowHideMessageDialog(
                                application.getString(R.string.error),
                                if (Connection.isInternetAvailable(application.applicationContext))
                                    application.getString(R.string.something_went_wrong_please_try_again_)
                                else
                                    application.getString(R.string.server_connection_faild),
                                true
                            )
                        }
                    }

                    override fun onLoginAgain(errorMessage: Any?) {
                        this@HomeViewModel.onLoginAgain()
                    }
                }
            )
        )
    }

    /**
     * Fetches the driver's booking totals for the trip with a multipart POST. isEndTrip sends
     * closeTrip as "1" and also tells the balance print that the trip is ending; isPrint decides
     * whether the slip is printed after a 200 reply. The callers pass false/false to refresh,
     * true/false to print, and true/true to end the trip.
     */
    private fun getDriverBalance(isPrint: Boolean, isEndTrip: Boolean) {
        val map = DefaultParams.getDefaultParams(application, MultipartBody.Builder())
        map.addFormDataPart("token", Preferences.getAPIToken())
        // tripDate and tripId come from the driver-details response; until it succeeds they are
        // the empty strings set during init.
        map.addFormDataPart("travelDate", tripDate.value!!)
        map.addFormDataPart("tripId", tripId)
        map.addFormDataPart("closeTrip", if (isEndTrip) "1" else "0")

        compositeDisposable.add(
            ConnectionHandler.getInstance().startPostMethodUsingRX(
                Preferences.getAPIToken(),
                URL.driverBookDetailsUrl,
                map.build(),
                object : ConnectionCallback {
                    override fun onStartConnection() {
                        homeObserver.onShowHideLoadingProgress(true)
                    }

                    override fun onFailureConnection(errorMessage: Any?) {
                        homeObserver.onShowHideLoadingProgress(false)
                        try {
                            val parentResponseModel =
                                JsonParser().getParentResponseModel(errorMessage.toString())
                            if (parentResponseModel != null)
                                homeObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                    parentResponseModel.response!!,
                                    true
                                )
                            else
                                homeObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                    if (Connection.isInternetAvailable(application.applicationContext))
                                        application.getString(R.string.something_went_wrong_please_try_again_)
                                    else
                                        application.getString(R.string.server_connection_faild),
                                    true
                                )

                        } catch (exception: Exception) {
                            homeObserver.onShowHideMessageDialog(
                                application.getString(R.string.error),
                                exception.message ?: application.getString(R.string.something_went_wrong_please_try_again_),
                                true
                            )
                        }
                    }

                    override fun onSuccessConnection(response: Any?) {
                        homeObserver.onShowHideLoadingProgress(false)
                        try {
                            val driverBookDetailsResponseModel =
                                JsonParser().getDriverBookDetailsResponseModel(
                                    response.toString()
                                )
                            if (driverBookDetailsResponseModel != null) {
                                val status = driverBookDetailsResponseModel.status
                                if (status != null && status == 200) {
                                    // A null amount leaves the shown balance and its visibility
                                    // unchanged, but printing still happens when requested.
                                    if (driverBookDetailsResponseModel.amount != null) {
                                        balance.value =
                                            driverBookDetailsResponseModel.amount
                                        isShowBalance.value = true
                                    }
                                    if (isPrint) {
                                        printBalance(
                                            isEndTrip,
                                            driverBookDetailsResponseModel,
                                            this@HomeViewModel
                                        )
                                    }
                                } else if (status == null || status != 401)
                                    // Status routing: 500 clears stored app data, 401 shows the
                                    // server's response text, and every other code shows a generic
                                    // or offline message.
                                    if (status == null || status != 500)
                                        homeObserver.onShowHideMessageDialog(
                                            application.getString(R.string.error),
                                            if (Connection.isInternetAvailable(application.applicationContext))
                                                application.getString(R.string.something_went_wrong_please_try_again_)
                                            else
                                                application.getString(R.string.server_connection_faild),
                                            true
                                        ) else
                                        clearAppPreferencesAndDB()
                                else
                                    homeObserver.onShowHideMessageDialog(
                                        application.getString(R.string.error),
                                        driverBookDetailsResponseModel.response!!,
                                        true
                                    )
                            } else
                                homeObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                    if (Connection.isInternetAvailable(application.applicationContext))
                                        application.getString(R.string.something_went_wrong_please_try_again_)
                                    else
                                        application.getString(R.string.server_connection_faild),
                                    true
                                )

                        } catch (exception: Exception) {
                            // As with booking, an exception after a reply shows only the generic
                            // or offline text.
                            homeObserver.onShowHideMessageDialog(
                                application.getString(R.string.error),
                                if (Connection.isInternetAvailable(application.applicationContext))
                                    application.getString(R.string.something_went_wrong_please_try_again_)
                                else
                                    application.getString(R.string.server_connection_faild),
                                true
                            )
                        }
                    }

                    override fun onLoginAgain(errorMessage: Any?) {
                        this@HomeViewModel.onLoginAgain()
                    }
                }
            )
        )
    }

    /**
     * Logs the driver out on the server with a GET carrying the token. Status 200 and status 500
     * both clear stored app data through clearAppPreferencesAndDB. Any other status shows the
     * server's response text when online, or the connection message when offline.
     */
    fun getLogoutApi() {
        val map = DefaultParams.getDefaultParams(application, java.util.HashMap<String, Any>())
        map["token"] = Preferences.getAPIToken()
        compositeDisposable.add(
            ConnectionHandler.getInstance().startGetMethodUsingRX(
                Preferences.getAPIToken(),
                URL.logoutUrl,
                map,
                object : ConnectionCallback {
                    override fun onStartConnection() {
                        homeObserver.onShowHideLoadingProgress(true)
                    }

                    override fun onFailureConnection(errorMessage: Any?) {
                        homeObserver.onShowHideLoadingProgress(false)
                        try {
                            val parentResponseModel =
                                JsonParser().getParentResponseModel(errorMessage.toString())
                            if (parentResponseModel != null)
                                homeObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                    parentResponseModel.response!!,
                                    true
                                )
                            else
                                homeObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                    if (Connection.isInternetAvailable(application.applicationContext))
                                        application.getString(R.string.something_went_wrong_please_try_again_)
                                    else
                                        application.getString(R.string.server_connection_faild),
                                    true
                                )
                        } catch (exception: Exception) {
                            homeObserver.onShowHideMessageDialog(
                                application.getString(R.string.error),
                                exception.message ?: application.getString(R.string.something_went_wrong_please_try_again_),
                                true
                            )
                        }
                    }

                    override fun onSuccessConnection(response: Any?) {
                        homeObserver.onShowHideLoadingProgress(false)
                        try {
                            val parentResponseModel =
                                JsonParser().getParentResponseModel(response.toString())
                            if (parentResponseModel != null) {
                                val status = parentResponseModel.status
                                // A null status counts as a failure and shows a dialog rather than
                                // clearing data.
                                if (status == null || status != 200)
                                    if (status == null || status != 500)
                                        homeObserver.onShowHideMessageDialog(
                                            application.getString(R.string.error),
                                            if (Connection.isInternetAvailable(application.applicationContext))
                                                parentResponseModel.response!!
                                            else
                                                application.getString(R.string.server_connection_faild),
                                            true
                                        ) else
                                        clearAppPreferencesAndDB()
                                else
                                    clearAppPreferencesAndDB()
                            } else
                                homeObserver.onShowHideMessageDialog(
                                    application.getString(R.string.error),
                                    if (Connection.isInternetAvailable(application.applicationContext))
                                        application.getString(R.string.something_went_wrong_please_try_again_)
                                    else
                                        application.getString(R.string.server_connection_faild),
                                    true
                                )
                        } catch (exception: Exception) {
                            homeObserver.onShowHideMessageDialog(
                                application.getString(R.string.error),
                                exception.message ?: application.getString(R.string.something_went_wrong_please_try_again_),
                                true
                            )
                        }
                    }

                    override fun onLoginAgain(errorMessage: Any?) {
                        this@HomeViewModel.onLoginAgain()
                    }
                }
            )
        )
    }

    /**
     * Callbacks the hosting screen implements. homeObserver is lateinit, so it must be assigned
     * before any tap, button, booking, balance, logout or offline-queue path reaches it.
     */
    public interface HomeObserver {

        fun onAskUserLogout()

        fun openTicketReviewScreen()

        /**
         * isPending is passed straight through from updateOfflineList.
         */
        fun startTicketReservationSchedulerService(isPending: Boolean)

        fun showTicketTypesPopup()

        fun getImageAsBitmap(bitmap: Bitmap): Bitmap

        fun getTextAsBitmap(text: String): Bitmap

        /**
         * Every call in this class passes isShow as true.
         */
        fun onShowHideMessageDialog(title: String, message: String, isShow: Boolean)

        /**
         * Called with true when a booking, balance or logout request starts, and with false as the
         * first step of its failure or success callback.
         */
        fun onShowHideLoadingProgress(isShow: Boolean)

        fun print(bitmapList: ArrayList<Bitmap>)
    }
}
