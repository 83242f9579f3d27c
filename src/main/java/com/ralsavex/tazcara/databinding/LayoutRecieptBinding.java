/*
 * Gives typed access to the layout_reciept views: the logo image, the root container
 * layoutReceiptCase and the body text. The static inflate and bind overloads use the default
 * component when none is given. They then pass the layout id to ViewDataBinding, whose concrete
 * binding supplies the located views to the constructor.
 */
package com.ralsavex.tazcara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsavex.tazcara.R;

public abstract class LayoutRecieptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogoCompany;

  @NonNull
  public final LinearLayout layoutReceiptCase;

  @NonNull
  public final TextView tvBody;

  /**
   * Each field is final and set once from views that are already located.
   */
  protected LayoutRecieptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogoCompany, LinearLayout layoutReceiptCase, TextView tvBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoCompany = ivLogoCompany;
    this.layoutReceiptCase = layoutReceiptCase;
    this.tvBody = tvBody;
  }

  @NonNull
  public static LayoutRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutRecieptBinding>inflateInternal(inflater, R.layout.layout_reciept, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecieptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view unattached, with no parent's layout parameters.
    return ViewDataBinding.<LayoutRecieptBinding>inflateInternal(inflater, R.layout.layout_reciept, null, false, component);
  }

  /**
   * Binds a view that was already inflated from layout_reciept.
   */
  public static LayoutRecieptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecieptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (LayoutRecieptBinding)bind(component, view, R.layout.layout_reciept);
  }
}
