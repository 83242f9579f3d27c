/*
 * Typed handle on the item_recycler_reservation_types layout, exposing its root RelativeLayout and
 * a name TextView and holding one bindable TicketModel. The inflate and bind overloads all route
 * to ViewDataBinding's internal inflation or binding for this layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. setModel is left abstract for the
 * subclass to implement.
 */
package com.ralsavex.tazcara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsavex.tazcara.R;
import com.ralsavex.tazcara.model.TicketModel;

public abstract class ItemRecyclerReservationTypesBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; getModel returns whatever was last stored.
   */
  @Bindable
  protected TicketModel mModel;
  @NonNull
  public final RelativeLayout layoutItemRecyclerReservationTypes;

  @NonNull
  public final TextView tvNameItemRecyclerReservationTypes;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and it is passed
   * straight to ViewDataBinding.
   */
  protected ItemRecyclerReservationTypesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutItemRecyclerReservationTypes,
      TextView tvNameItemRecyclerReservationTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemRecyclerReservationTypes = layoutItemRecyclerReservationTypes;
    this.tvNameItemRecyclerReservationTypes = tvNameItemRecyclerReservationTypes;
  }

  public abstract void setModel(TicketModel model);

  public TicketModel getModel() {
    return mModel;
  }

  public static ItemRecyclerReservationTypesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerReservationTypesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemRecyclerReservationTypesBinding>inflateInternal(inflater, R.layout.item_recycler_reservation_types, root, attachToRoot, component);
  }

  public static ItemRecyclerReservationTypesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerReservationTypesBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view to a
    // parent.
    return ViewDataBinding.<ItemRecyclerReservationTypesBinding>inflateInternal(inflater, R.layout.item_recycler_reservation_types, null, false, component);
  }

  public static ItemRecyclerReservationTypesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerReservationTypesBinding bind(View view, Object component) {
    return (ItemRecyclerReservationTypesBinding)bind(component, view, R.layout.item_recycler_reservation_types);
  }
}
