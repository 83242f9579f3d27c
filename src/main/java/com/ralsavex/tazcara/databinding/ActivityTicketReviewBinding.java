/*
 * Declares the binding for activity_ticket_review. It exposes a DecoratedBarcodeView and the
 * included error layout as its own LayoutErrorBinding, both assigned once in the constructor. Its
 * one bindable variable is a TicketReviewViewModel in mViewModel, set through the abstract
 * setViewModel and read back by getViewModel. Every inflate overload ends in inflateInternal with
 * R.layout.activity_ticket_review. bind hands an existing view to the data binder mapper, which
 * requires the root's layout tag.
 */
package com.ralsavex.tazcara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralsavex.tazcara.R;
import com.ralsavex.tazcara.view.activity.ticketReview.TicketReviewViewModel;

public abstract class ActivityTicketReviewBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeScannerTicketReviewActivity;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @Bindable
  protected TicketReviewViewModel mViewModel;

  protected ActivityTicketReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView barcodeScannerTicketReviewActivity,
      LayoutErrorBinding layoutError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScannerTicketReviewActivity = barcodeScannerTicketReviewActivity;
    this.layoutError = layoutError;
    // Must follow the assignment above; it links the included binding so that its rebinds are
    // driven through this one.
    setContainedBinding(this.layoutError);
  }

  public abstract void setViewModel(@Nullable TicketReviewViewModel viewModel);

  @Nullable
  public TicketReviewViewModel getViewModel() {
    // Null until something assigns mViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketReviewBinding>inflateInternal(inflater, R.layout.activity_ticket_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityTicketReviewBinding>inflateInternal(inflater, R.layout.activity_ticket_review, null, false, component);
  }

  public static ActivityTicketReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws when the view's tag is not this layout's; the cast relies on the mapper
    // building this layout's binding.
    return (ActivityTicketReviewBinding)bind(component, view, R.layout.activity_ticket_review);
  }
}
