/*
 * Serializable record of one business line; isSelected starts false and every string starts empty.
 */
package com.ralsavex.tazcara.model

import java.io.Serializable

class BusinessLinesModel : Serializable {
    var name: String = ""
    var apiLink: String = ""
    var isSelected: Boolean = false
    var env: String = ""
    var business: String = ""
}
