/*
 * Serializable description of one trip point, combining route, boarding, ticket type, price and
 * access fields with two layout sizes; every field is non-null with an empty or zero default.
 */
package com.ralsavex.tazcara.model

import java.io.Serializable

class PointModel : Serializable {
    var ticket_price: Int = 0
    var from_boarding_point: String = ""
    var boarding_point: String = ""
    var boarding_city: String = ""
    var ticket_type_name: String = ""
    var path: String = ""
    var name: String = ""
    var trip_class: String = ""
    var accessId: Int = 0
    /**
     * Most ids are strings; organization_id and accessId are the Int exceptions, both starting at
     * 0.
     */
    var boarding_points_id: String = ""
    var id: String = ""
    var routeId: String = ""
    var organization_id: Int = 0
    var skipRounding: String = ""
    var ticket_type_icon: String = ""
    var ticket_type_id: String = ""
    var travelDate: String = ""
    var userToken: String = ""
    var userId: String = ""
    var accesssHash: String = ""
    /**
     * columnWidth and columnHeight are the only Double fields, both starting at 0.0.
     */
    var columnWidth: Double = 0.0
    var columnHeight: Double = 0.0
}
