/*
 * Supplies relative endpoint paths as strings, with spaces percent-encoded as %20. The fixed names
 * contain no spaces, so the replace can only change getBookTicketUrl's inputs.
 */
package com.ralsavex.tazcara.network_connection

object URL {
    /**
     * Each property is a getter, so its string is rebuilt on every read.
     */
    val loginUrl: String
        get() = "employeeLogin".replace(" ".toRegex(), "%20")
    val logoutUrl: String
        get() = "employeeLogOut".replace(" ".toRegex(), "%20")
    val employeeCheckUrl: String
        get() = "employeeCheck".replace(" ".toRegex(), "%20")
    val driverDetailsUrl: String
        get() = "driverDetails".replace(" ".toRegex(), "%20")
    val driverBookDetailsUrl: String
        get() = "driverBookDetails".replace(" ".toRegex(), "%20")

    /**
     * Joins code, id and endpoint with slashes, e.g. "A B" and 7 give "A%20B/7/driverBook".
     */
    fun getBookTicketUrl(accessCode: String, accessId: Int): String {
        return (accessCode + "/" + accessId + "/" + "driverBook").replace(" ".toRegex(), "%20")
    }

    val supervisorAssignTripUrl: String
        get() = "supervisorAssignTrip".replace(" ".toRegex(), "%20")

    val businessLineUrl: String
        get() = "tazcaraBusinessLine".replace(" ".toRegex(), "%20")
}
