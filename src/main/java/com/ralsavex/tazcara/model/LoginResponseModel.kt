/*
 * Adds the user, nullable but starting as a default-constructed UserModel, to the inherited status
 * fields.
 */
package com.ralsavex.tazcara.model

class LoginResponseModel : ParentResponseModel() {
    var user: UserModel? = UserModel()
}
