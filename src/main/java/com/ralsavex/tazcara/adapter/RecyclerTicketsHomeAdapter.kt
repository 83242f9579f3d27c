/*
 * Shows boarding points as data-bound tiles and reports taps by position. Each bind stamps the
 * model with the current column width, a height derived from it and the shared origin name
 * fromPointName. As a result, every bound point carries the same origin. setList replaces the
 * origin and the list together, then redraws.
 */
package com.ralsavex.tazcara.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.databinding.ItemRecyclerTicketsHomeBinding
import com.ralsavex.tazcara.model.PointModel
import com.ralsavex.tazcara.observer.OnRecyclerItemClickListener

import hk.ids.gws.android.sclick.SClick

class RecyclerTicketsHomeAdapter(
    var columnWidth: Double,
    var fromPointName: String,
    var pointModels: ArrayList<PointModel>,
    var onRecyclerItemClickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<RecyclerTicketsHomeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecyclerTicketsHomeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_recycler_tickets_home,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = pointModels.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        pointModels[holder.adapterPosition].columnWidth = columnWidth
        // Height follows width, so a width of 100.0 gives a height of 120.0 and tiles are taller
        // than wide.
        pointModels[holder.adapterPosition].columnHeight = columnWidth * 1.2
        pointModels[holder.adapterPosition].from_boarding_point = fromPointName
        holder.binding.model = pointModels[holder.adapterPosition]

        holder.binding.layoutItemRecyclerTicketHome.setOnClickListener {
            // Taps pass only when SClick.check returns true, and the position is read at tap time.
            if (SClick.check("sclick:button-click")) {
                onRecyclerItemClickListener.onRecyclerItemClickListener(holder.adapterPosition)
            }
        }
    }

    class ViewHolder(var binding: ItemRecyclerTicketsHomeBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setList(fromPointName: String, list: ArrayList<PointModel>) {
        this.fromPointName = fromPointName
        this.pointModels = list
        notifyDataSetChanged()
    }

    /**
     * Stores the width without notifying, so it applies only to rows bound after this call.
     */
    fun setColumnWidthAndRatio(columnWidth: Double) {
        this.columnWidth = columnWidth
    }
}
