/*
 * Declares the binding for activity_login. It holds three EditTexts, three TextInputLayouts, the
 * logos LinearLayout and the verify TextView, all assigned once in the constructor. The layout has
 * one bindable variable, a LoginViewModel kept in mViewModel. Setting it is left abstract for the
 * concrete subclass, and getViewModel reads the field back. Every inflate overload ends in
 * inflateInternal with R.layout.activity_login, and bind casts what the data binder mapper returns
 * for that layout.
 */
package com.ralsavex.tazcara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralsavex.tazcara.R;
import com.ralsavex.tazcara.view.activity.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCompanyCodeLoginActivity;

  @NonNull
  public final EditText edDriverConductorCodeLoginActivity;

  @NonNull
  public final EditText edPasswordLoginActivity;

  @NonNull
  public final TextInputLayout edttextCompanyCodeLoginActivity;

  @NonNull
  public final TextInputLayout edttextDriverConductorCodeLoginActivity;

  @NonNull
  public final TextInputLayout edttextPasswordLoginActivity;

  @NonNull
  public final LinearLayout layoutLogosLoginActivity;

  @NonNull
  public final TextView tvVerifyLoginActivity;

  /**
   * Protected so that the concrete subclass can write it directly; nothing in this class assigns
   * it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCompanyCodeLoginActivity, EditText edDriverConductorCodeLoginActivity,
      EditText edPasswordLoginActivity, TextInputLayout edttextCompanyCodeLoginActivity,
      TextInputLayout edttextDriverConductorCodeLoginActivity,
      TextInputLayout edttextPasswordLoginActivity, LinearLayout layoutLogosLoginActivity,
      TextView tvVerifyLoginActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCompanyCodeLoginActivity = edCompanyCodeLoginActivity;
    this.edDriverConductorCodeLoginActivity = edDriverConductorCodeLoginActivity;
    this.edPasswordLoginActivity = edPasswordLoginActivity;
    this.edttextCompanyCodeLoginActivity = edttextCompanyCodeLoginActivity;
    this.edttextDriverConductorCodeLoginActivity = edttextDriverConductorCodeLoginActivity;
    this.edttextPasswordLoginActivity = edttextPasswordLoginActivity;
    this.layoutLogosLoginActivity = layoutLogosLoginActivity;
    this.tvVerifyLoginActivity = tvVerifyLoginActivity;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached for the caller to
    // place, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login carrying its layout tag, or the
    // mapper throws; the cast then narrows the mapper's result.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
