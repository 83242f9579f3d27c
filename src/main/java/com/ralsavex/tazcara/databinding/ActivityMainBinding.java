/*
 * Declares the home screen binding. It holds final references to the views of the activity_main
 * layout, including a nested LayoutErrorBinding, and a bindable HomeViewModel that a subclass
 * stores through setViewModel. The static inflate and bind methods build instances from
 * activity_main. The shorter overloads pass DataBindingUtil's default component on to the
 * overloads that take a component.
 */
package com.ralsavex.tazcara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.tazcara.R;
import com.ralsavex.tazcara.view.activity.home.HomeViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainerHomeActivity;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final RecyclerView rcHomeActivity;

  @NonNull
  public final NestedScrollView srcllViewHomeActivity;

  @NonNull
  public final TextView tvBookTypeHomeActivity;

  @NonNull
  public final TextView tvEndTripHomeActivity;

  @NonNull
  public final TextView tvEnquiryCreditHomeActivity;

  @NonNull
  public final TextView tvLogoutHomeActivity;

  @NonNull
  public final TextView tvNameHomeActivity;

  @NonNull
  public final TextView tvPrintCreditHomeActivity;

  @NonNull
  public final TextView tvTicketsBalanceHomeActivity;

  @NonNull
  public final TextView tvTicketsReviewHomeActivity;

  @NonNull
  public final TextView tvTripDateHomeActivity;

  @NonNull
  public final TextView tvTripNameHomeActivity;

  @NonNull
  public final TextView tvUpdateTripHomeActivity;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields a subclass registers. The view
   * arguments are kept as given.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainerHomeActivity, LayoutErrorBinding layoutError,
      RecyclerView rcHomeActivity, NestedScrollView srcllViewHomeActivity,
      TextView tvBookTypeHomeActivity, TextView tvEndTripHomeActivity,
      TextView tvEnquiryCreditHomeActivity, TextView tvLogoutHomeActivity,
      TextView tvNameHomeActivity, TextView tvPrintCreditHomeActivity,
      TextView tvTicketsBalanceHomeActivity, TextView tvTicketsReviewHomeActivity,
      TextView tvTripDateHomeActivity, TextView tvTripNameHomeActivity,
      TextView tvUpdateTripHomeActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainerHomeActivity = layoutContainerHomeActivity;
    this.layoutError = layoutError;
    // Registers the included error layout's binding as a child, so its rebind requests go through
    // this binding.
    setContainedBinding(this.layoutError);
    this.rcHomeActivity = rcHomeActivity;
    this.srcllViewHomeActivity = srcllViewHomeActivity;
    this.tvBookTypeHomeActivity = tvBookTypeHomeActivity;
    this.tvEndTripHomeActivity = tvEndTripHomeActivity;
    this.tvEnquiryCreditHomeActivity = tvEnquiryCreditHomeActivity;
    this.tvLogoutHomeActivity = tvLogoutHomeActivity;
    this.tvNameHomeActivity = tvNameHomeActivity;
    this.tvPrintCreditHomeActivity = tvPrintCreditHomeActivity;
    this.tvTicketsBalanceHomeActivity = tvTicketsBalanceHomeActivity;
    this.tvTicketsReviewHomeActivity = tvTicketsReviewHomeActivity;
    this.tvTripDateHomeActivity = tvTripDateHomeActivity;
    this.tvTripNameHomeActivity = tvTripNameHomeActivity;
    this.tvUpdateTripHomeActivity = tvUpdateTripHomeActivity;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and returns its binding already typed.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
