/*
 * Adds a nullable list of ticket strings, starting empty, to the inherited status fields.
 */
package com.ralsavex.tazcara.model

import java.util.ArrayList

class CheckSupervisorResponseModel : ParentResponseModel() {
    var tickets: ArrayList<String>? = ArrayList()
}
