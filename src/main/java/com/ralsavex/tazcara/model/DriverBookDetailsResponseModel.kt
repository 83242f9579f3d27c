/*
 * Holds a driver's view of a booking, including trip title, driver name and closeTrip, alongside
 * the inherited status fields; every value is a non-null string that defaults to empty.
 */
package com.ralsavex.tazcara.model

class DriverBookDetailsResponseModel : ParentResponseModel() {
    var BooksprintOrder: String = ""
    var travelDate: String = ""
    var organization_name: String = ""
    var organization_id: String = ""
    var organization_logo: String = ""
    var barcode: String = ""
    var amount: String = ""
    var tripTitle: String = ""
    var dir: String = ""
    var boardingTime: String = ""
    var bookId: String = ""
    var driverName: String = ""
    var closeTrip: String = ""
}
