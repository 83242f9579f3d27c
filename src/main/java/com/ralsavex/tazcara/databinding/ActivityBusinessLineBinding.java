/*
 * Declares the binding for activity_business_line. It holds the layout's RecyclerView and confirm
 * TextView as final fields set once in the constructor, and declares no bindable variables. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id; the two-argument
 * forms inflate without a parent and unattached. bind wraps a view that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.ralsavex.tazcara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.tazcara.R;

public abstract class ActivityBusinessLineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcBusinessLineActivity;

  @NonNull
  public final TextView tvConfirmBusinessLineActivity;

  protected ActivityBusinessLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcBusinessLineActivity,
      TextView tvConfirmBusinessLineActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcBusinessLineActivity = rcBusinessLineActivity;
    this.tvConfirmBusinessLineActivity = tvConfirmBusinessLineActivity;
  }

  @NonNull
  public static ActivityBusinessLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessLineBinding>inflateInternal(inflater, R.layout.activity_business_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent applies layout params to the
    // root, and the root is returned unattached.
    return ViewDataBinding.<ActivityBusinessLineBinding>inflateInternal(inflater, R.layout.activity_business_line, null, false, component);
  }

  public static ActivityBusinessLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the data binder mapper, so the view must be this layout's root carrying its
    // layout tag; the cast assumes the mapper returned a binding of this type.
    return (ActivityBusinessLineBinding)bind(component, view, R.layout.activity_business_line);
  }
}
