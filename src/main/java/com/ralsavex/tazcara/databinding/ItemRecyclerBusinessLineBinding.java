/*
 * Typed handle on the item_recycler_business_line layout, exposing its root LinearLayout and a
 * name TextView and holding one bindable BusinessLinesModel. Every inflate and bind overload ends
 * in ViewDataBinding's internal inflation or binding with this layout id. The shorter overloads
 * supply DataBindingUtil's default component. The abstract setModel is left to the subclass, which
 * turns a new model into a pending rebind.
 */
package com.ralsavex.tazcara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsavex.tazcara.R;
import com.ralsavex.tazcara.model.BusinessLinesModel;

public abstract class ItemRecyclerBusinessLineBinding extends ViewDataBinding {
  /**
   * Current row model; getModel returns it as stored, and it is null until setModel is called.
   */
  @Bindable
  protected BusinessLinesModel mModel;
  @NonNull
  public final LinearLayout layoutItemRecyclerBusinessLine;

  @NonNull
  public final TextView tvNameItemRecyclerBusinessLine;

  /**
   * The view references arrive already resolved from the layout, so the fields are final and never
   * reassigned.
   */
  protected ItemRecyclerBusinessLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutItemRecyclerBusinessLine,
      TextView tvNameItemRecyclerBusinessLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemRecyclerBusinessLine = layoutItemRecyclerBusinessLine;
    this.tvNameItemRecyclerBusinessLine = tvNameItemRecyclerBusinessLine;
  }

  public abstract void setModel(BusinessLinesModel model);

  public BusinessLinesModel getModel() {
    return mModel;
  }

  public static ItemRecyclerBusinessLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerBusinessLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned through
    // the binding.
    return ViewDataBinding.<ItemRecyclerBusinessLineBinding>inflateInternal(inflater, R.layout.item_recycler_business_line, root, attachToRoot, component);
  }

  public static ItemRecyclerBusinessLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerBusinessLineBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemRecyclerBusinessLineBinding>inflateInternal(inflater, R.layout.item_recycler_business_line, null, false, component);
  }

  public static ItemRecyclerBusinessLineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerBusinessLineBinding bind(View view, Object component) {
    return (ItemRecyclerBusinessLineBinding)bind(component, view, R.layout.item_recycler_business_line);
  }
}
