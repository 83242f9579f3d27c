/*
 * Shows ticket types as square data-bound tiles and reports taps by position. Before each row is
 * bound, the adapter writes the current column width into the model as both width and height. It
 * also swaps an icon that is empty or not a web URL for default_icon, so the layout only reads
 * prepared values. Taps reach onRecyclerItemClickListener when SClick.check allows them.
 */
package com.ralsavex.tazcara.adapter

import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.databinding.ItemRecyclerReservationTypesBinding
import com.ralsavex.tazcara.model.TicketModel
import com.ralsavex.tazcara.observer.OnRecyclerItemClickListener

import hk.ids.gws.android.sclick.SClick

class RecyclerReservationTypesAdapter(
    var columnWidth: Double,
    var default_icon: String,
    var ticketModels: ArrayList<TicketModel>,
    var onRecyclerItemClickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<RecyclerReservationTypesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecyclerReservationTypesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_recycler_reservation_types,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = ticketModels.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        ticketModels[holder.adapterPosition].columnWidth = columnWidth
        ticketModels[holder.adapterPosition].columnHeight = columnWidth
        // The fallback is written into the model in the list, so the icon stays replaced after the
        // row is recycled.
        if (ticketModels[holder.adapterPosition].icon
                .isNullOrEmpty() || !Patterns.WEB_URL.matcher(ticketModels[holder.adapterPosition].icon)
                .matches()
        ) {
            ticketModels[holder.adapterPosition].icon = default_icon
        }
        holder.binding.model = ticketModels[holder.adapterPosition]

        holder.binding.layoutItemRecyclerReservationTypes.setOnClickListener {
            // A tap is forwarded only when SClick.check returns true for this tag; otherwise it is
            // dropped.
            if (SClick.check("sclick:button-click")) {
                onRecyclerItemClickListener.onRecyclerItemClickListener(holder.adapterPosition)
            }
        }
    }

    class ViewHolder(var binding: ItemRecyclerReservationTypesBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setList(list: ArrayList<TicketModel>) {

        this.ticketModels = list
        notifyDataSetChanged()
    }

    /**
     * Only stores the width; rows already on screen keep their old size until bound again, for
     * example after setList.
     */
    fun setColumnWidthAndRatio(columnWidth: Double) {
        this.columnWidth = columnWidth
    }
}
