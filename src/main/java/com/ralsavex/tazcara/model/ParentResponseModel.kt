/*
 * Open BaseObservable base that every response model above extends for status, response and
 * success; each of those fields starts non-null.
 */
package com.ralsavex.tazcara.model

import androidx.databinding.BaseObservable

open class ParentResponseModel : BaseObservable() {
    var status: Int? = 0
    var response: String? = ""
    var success: SuccessModel? = SuccessModel()
}
