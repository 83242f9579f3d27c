/*
 * Holds a user's fields as mutable, serializable, bindable properties; only defaultBook is
 * nullable.
 */
package com.ralsavex.tazcara.model

import androidx.databinding.BaseObservable
import java.io.Serializable

class UserModel : BaseObservable(), Serializable{
    var id = ""
    var name = ""
    var email = ""
    var activation = 0
    var phone = ""
    var context_id = ""
    var gender = ""
    var supervisor = false
    /**
     * Nullable, but starts as an empty string rather than null.
     */
    var defaultBook: String? = ""
}
