/*
 * Typed handle on the item_recycler_tickets_home layout, holding one bindable PointModel and five
 * view fields: the root LinearLayout and TextViews for the from point, the price, the ticket type
 * name and the to point. All inflate and bind overloads end in ViewDataBinding's internal
 * inflation or binding for this layout id. The overloads without a component pass
 * DataBindingUtil's default component. The subclass supplies setModel and decides which view index
 * fills each field.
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
import com.ralsavex.tazcara.model.PointModel;

public abstract class ItemRecyclerTicketsHomeBinding extends ViewDataBinding {
  /**
   * Null until setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected PointModel mModel;
  @NonNull
  public final LinearLayout layoutItemRecyclerTicketHome;

  @NonNull
  public final TextView tvFromPointNameItemRecyclerTicketHome;

  @NonNull
  public final TextView tvPriceItemRecyclerTicketHome;

  @NonNull
  public final TextView tvTicketTypeNameItemRecyclerTicketHome;

  @NonNull
  public final TextView tvToPointNameItemRecyclerTicketHome;

  /**
   * The parameters follow field-name order, not layout order; the subclass chooses which mapped
   * view goes into each one.
   */
  protected ItemRecyclerTicketsHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutItemRecyclerTicketHome,
      TextView tvFromPointNameItemRecyclerTicketHome, TextView tvPriceItemRecyclerTicketHome,
      TextView tvTicketTypeNameItemRecyclerTicketHome,
      TextView tvToPointNameItemRecyclerTicketHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemRecyclerTicketHome = layoutItemRecyclerTicketHome;
    this.tvFromPointNameItemRecyclerTicketHome = tvFromPointNameItemRecyclerTicketHome;
    this.tvPriceItemRecyclerTicketHome = tvPriceItemRecyclerTicketHome;
    this.tvTicketTypeNameItemRecyclerTicketHome = tvTicketTypeNameItemRecyclerTicketHome;
    this.tvToPointNameItemRecyclerTicketHome = tvToPointNameItemRecyclerTicketHome;
  }

  public abstract void setModel(PointModel model);

  public PointModel getModel() {
    return mModel;
  }

  /**
   * Passing root lets the inflated layout take layout params from that parent even when
   * attachToRoot is false.
   */
  public static ItemRecyclerTicketsHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerTicketsHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemRecyclerTicketsHomeBinding>inflateInternal(inflater, R.layout.item_recycler_tickets_home, root, attachToRoot, component);
  }

  public static ItemRecyclerTicketsHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerTicketsHomeBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemRecyclerTicketsHomeBinding>inflateInternal(inflater, R.layout.item_recycler_tickets_home, null, false, component);
  }

  public static ItemRecyclerTicketsHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerTicketsHomeBinding bind(View view, Object component) {
    // bind receives this layout id along with an existing view, so that view must already hold
    // this layout's contents.
    return (ItemRecyclerTicketsHomeBinding)bind(component, view, R.layout.item_recycler_tickets_home);
  }
}
