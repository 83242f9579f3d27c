/*
 * Holds one ticket record's fields as mutable properties that start at an empty string, 0 or 0.0
 * rather than null; the class supports Java serialization and data binding.
 */
package com.ralsavex.tazcara.model

import androidx.databinding.BaseObservable
import java.io.Serializable

class TicketModel : BaseObservable(), Serializable{
    var acceptSend = ""
    var addedAmount = ""
    var avoidTax = ""
    var cert_req = ""
    var credit = 0
    var discount = ""
    var discountAmount = ""
    var displayInDriverApp = 0
    var id = ""
    var manualPrice = ""
    var name = ""
    var onlineTicket = ""
    var organization_id = ""
    var pendingTicket = ""
    var printPerClick = ""
    var ticket_limits = ""
    var FollowPeriodType:Int = 0
    var icon = ""
    var AvailableStations = ""
    var tripClass = ""
    /**
     * Only these two dimensions are Double; the other numeric fields are Int.
     */
    var columnWidth:Double = 0.0
    var columnHeight:Double = 0.0
}
