/*
 * Supplies the ViewModelProvider with a LoginViewModel built from the given MyApplication.
 */
package com.ralsavex.tazcara.view.activity.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralsavex.tazcara.MyApplication

class LoginViewModelFactory(application: MyApplication) : ViewModelProvider.NewInstanceFactory() {

    var application: MyApplication = application

    /**
     * This ignores modelClass and always builds a LoginViewModel, cast to T without a check.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return LoginViewModel(application) as T
    }

}
