/*
 * Holds the details returned after booking a ticket, such as seat, barcode, amount and boarding
 * time, alongside the inherited status fields; every field starts as an empty string.
 */
package com.ralsavex.tazcara.model

class BookTicketResponseModel : ParentResponseModel() {
    var printOrder: String = ""
    var travelDate: String = ""
    var amount: String = ""
    var desc: String = ""
    var boardingTime: String = ""
    var organization_name: String = ""
    var organization_id: String = ""
    var organization_logo: String = ""
    var barcode: String = ""
    var barcode_value: String = ""
    var ticketType: String = ""
    var seat_no: String = ""
    var bookId: String = ""
}
