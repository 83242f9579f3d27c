/*
 * Gives typed access to the fragment_menu layout and holds one bindable MenuViewModel reference.
 * Every static inflate and bind factory ends in ViewDataBinding's internal inflation or binding
 * with that layout id. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one. The setter is abstract, so the concrete
 * subclass decides whether storing the view model schedules view updates.
 */
package com.ralsavex.tazcara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsavex.tazcara.R;
import com.ralsavex.tazcara.view.fragment.menu.MenuViewModel;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setViewModel and is null until one is set; getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(MenuViewModel viewModel);

  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  public static FragmentMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(View view, Object component) {
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
