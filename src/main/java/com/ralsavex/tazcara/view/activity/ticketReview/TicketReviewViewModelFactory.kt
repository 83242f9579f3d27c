/*
 * Builds a TicketReviewViewModel from the held application whatever modelClass is requested,
 * casting it unchecked to T.
 */
package com.ralsavex.tazcara.view.activity.ticketReview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralsavex.tazcara.MyApplication

class TicketReviewViewModelFactory(var application: MyApplication) :ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return TicketReviewViewModel(application) as T
    }
}
