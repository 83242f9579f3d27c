/*
 * Gives typed access to the four named views of the layout_error layout, plus static entry points
 * that create such a binding. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its component-taking overload. That overload hands the
 * layout id to ViewDataBinding, and the concrete binding then locates the views and passes them to
 * this constructor.
 */
package com.ralsavex.tazcara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsavex.tazcara.R;

public abstract class LayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvErrorBodyConnection;

  @NonNull
  public final TextView tvErrorTitleConnection;

  @NonNull
  public final TextView tvRetry;

  /**
   * The views arrive already located; each field is final and set once here.
   */
  protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivError, TextView tvErrorBodyConnection, TextView tvErrorTitleConnection,
      TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.tvErrorBodyConnection = tvErrorBodyConnection;
    this.tvErrorTitleConnection = tvErrorTitleConnection;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created unattached and without a parent's layout
    // parameters.
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }

  /**
   * Binds a view that was already inflated from layout_error.
   */
  public static LayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast.
    return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
  }
}
