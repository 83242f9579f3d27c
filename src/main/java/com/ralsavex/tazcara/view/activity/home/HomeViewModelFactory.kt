/*
 * Gives ViewModelProvider a HomeViewModel built on the held MyApplication, which its constructor
 * needs.
 */
package com.ralsavex.tazcara.view.activity.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralsavex.tazcara.MyApplication

class HomeViewModelFactory(var application: MyApplication) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return HomeViewModel(application) as T
    }
}
