/*
 * Holds a starting point, a list of further points, the available tickets and display strings,
 * alongside the inherited status fields.
 */
package com.ralsavex.tazcara.model

import java.util.ArrayList

class DriverDetailsResponseModel : ParentResponseModel() {
    /**
     * Every field here is nullable but starts non-null, so readers still need null checks once
     * something assigns null.
     */
    var fromPoint: PointModel? = PointModel()
    var tosPoint: ArrayList<PointModel>? = ArrayList()
    var travelDate: String? = ""
    var barcode: String? = ""
    var barcode_value: String? = ""
    var organization_logo: String? = ""
    var busComplete: String? = ""
    var default_icon: String? = ""
    var note: String? = ""
    var getAvailableTickets: ArrayList<TicketModel>? = ArrayList()
}
