/*
 * Adds a nullable list of business lines, starting empty, to the inherited status fields.
 */
package com.ralsavex.tazcara.model

import java.util.ArrayList

class BusinessLinesResponseModel : ParentResponseModel() {
    var businessLines : ArrayList<BusinessLinesModel>? = ArrayList()
}
