/*
 * Supplies the splash screen's view model: whatever class is requested, create returns a new
 * SplashViewModel built with the stored application.
 */
package com.ralsavex.tazcara.view.activity.splash

import androidx.annotation.NonNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralsavex.tazcara.MyApplication

class SplashViewModelFactory(var application: MyApplication) : ViewModelProvider.NewInstanceFactory() {
    @NonNull
    override fun <T : ViewModel> create(@NonNull modelClass: Class<T>): T {
        return SplashViewModel(application) as T
    }
}
