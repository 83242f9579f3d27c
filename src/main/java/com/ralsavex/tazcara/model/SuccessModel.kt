/*
 * Token and message pair that extends BaseObservable and is Serializable; both start empty.
 */
package com.ralsavex.tazcara.model

import androidx.databinding.BaseObservable

import java.io.Serializable

class SuccessModel : BaseObservable(), Serializable {
    var token: String = ""
    var message: String = ""
}
