/*
 * Binding adapters: height and width take a Double, truncate it with toInt (48.7 gives 48 pixels)
 * and request a new layout; imageUrlRect hands the URL to Glide to load into the ImageView;
 * adapter sets a RecyclerView's adapter.
 */
package com.ralsavex.tazcara

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Binding adapters used by the layouts' binding classes.
 */
object CustomViewBindings {

    @JvmStatic
    @BindingAdapter("height")
    fun setHeight(view: View, height: Double) {
        // Needs the view to have layout params already, as any inflated child view does.
        view.layoutParams.height = height.toInt()
        view.requestLayout()
    }

    @JvmStatic
    @BindingAdapter("width")
    fun setWidth(view: View, width: Double) {
        view.layoutParams.width = width.toInt()
        view.requestLayout()
    }

    @JvmStatic
    @BindingAdapter("imageUrlRect")
    fun loadImageUrlRect(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
    }

    @JvmStatic
    @BindingAdapter("adapter")
    fun bindRecyclerViewAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter = adapter
    }
}
