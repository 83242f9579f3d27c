/*
 * Shows business lines as data-bound rows and keeps a single-choice selection inside the models'
 * isSelected flags. A row tap marks only that model and redraws every row; callers read the choice
 * with getSelectedPosition or swap the list with setList.
 */
package com.ralsavex.tazcara.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.tazcara.R
import com.ralsavex.tazcara.databinding.ItemRecyclerBusinessLineBinding
import com.ralsavex.tazcara.model.BusinessLinesModel

class RecyclerBusinessLineAdapter(
    var businessLinesModels: ArrayList<BusinessLinesModel>
) : RecyclerView.Adapter<RecyclerBusinessLineAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecyclerBusinessLineBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_recycler_business_line,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = businessLinesModels.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.model = businessLinesModels[holder.adapterPosition]

        holder.binding.layoutItemRecyclerBusinessLine.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound.
            selectOnlyThisPosition(holder.adapterPosition)
        }
    }

    class ViewHolder(var binding: ItemRecyclerBusinessLineBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Every index is written, so after a tap exactly one model is selected; tapping position 2 of
     * four items leaves only index 2 true.
     */
    private fun selectOnlyThisPosition(position: Int) {
        for (i in businessLinesModels.indices) {
            businessLinesModels[i].isSelected = i == position
        }

        notifyDataSetChanged()
    }

    /**
     * Scans from index 0 and returns the first selected index, or -1 when none is selected or the
     * list is empty.
     */
    fun getSelectedPosition(): Int {
        for (i in businessLinesModels.indices) {
            if (businessLinesModels[i].isSelected) {
                return i
            }
        }
        return -1
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    fun setList(list: ArrayList<BusinessLinesModel>) {
        this.businessLinesModels = list
        notifyDataSetChanged()
    }
}
