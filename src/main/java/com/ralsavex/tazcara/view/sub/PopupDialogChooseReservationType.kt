/*
 * A DialogFragment listing the ticket types from its "TicketModels" argument, using "default_icon"
 * as an optional icon. A tap passes the tapped position to the listener set through
 * setOnRecyclerItemClickListener, then dismisses the popup. HomeTest's chooseTicketType drives it
 * this way.
 */
package com.ralsavex.tazcara.view.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.adapter.RecyclerReservationTypesAdapter
import com.ralsavex.tazcara.model.TicketModel
import com.ralsavex.tazcara.observer.OnRecyclerItemClickListener
import com.ralsavex.tazcara.util.ScreenSizeUtils

/**
 * Lets the user pick the ticket type; the tapped position goes to the listener and the popup closes.
 */
class PopupDialogChooseReservationType : DialogFragment() {
    /**
     * Stays null until set. A tap with no listener still closes the popup.
     */
    private var listener: OnRecyclerItemClickListener? = null

    fun setOnRecyclerItemClickListener(onRecyclerItemClickListener: OnRecyclerItemClickListener) {
        listener = onRecyclerItemClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.popup_dialog_choose_reservation_type, container, false)
        @Suppress("UNCHECKED_CAST")
        val ticketModels = requireArguments().getSerializable("TicketModels") as ArrayList<TicketModel>
        // The same column width as the home grid.
        val columnWidth = (ScreenSizeUtils().getScreenWidth(requireActivity()) * 105.0) / 360
        // The width is computed in Double: a 720 px screen gives 720 × 105 / 360 = 210.0. A
        // missing "default_icon" becomes an empty string.
        view.findViewById<RecyclerView>(R.id.rcPopupDialogChooseReservationType).adapter =
            RecyclerReservationTypesAdapter(columnWidth, requireArguments().getString("default_icon") ?: "",
                ticketModels, object : OnRecyclerItemClickListener {
                    override fun onRecyclerItemClickListener(position: Int) {
                        // The listener hears the position before dismiss runs, so the home screen
                        // filters its grid while the popup is still attached.
                        listener?.onRecyclerItemClickListener(position)
                        dismiss()
                    }
                })
        return view
    }
}
