/*
 * Declares the typed binding for the manage-space layout: it holds the binding of the included
 * error layout and offers static inflate and bind entry points, all resolved against
 * R.layout.activity_manage_space with the default or a given binding component.
 */
package com.ralsavex.tazcara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsavex.tazcara.R;

public abstract class ActivityManageSpaceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LayoutErrorBinding layoutError;

    /**
     * _localFieldCount sizes the observable slots the subclass uses; setContainedBinding makes
     * this binding the container of the included one, so the included binding's rebind requests go
     * through it.
     */
    protected ActivityManageSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralsavex.tazcara.databinding.LayoutErrorBinding layoutError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutError = layoutError;
        setContainedBinding(this.layoutError);
    }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent().
     */
    public static ActivityManageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityManageSpaceBinding>inflateInternal(inflater, R.layout.activity_manage_space, root, attachToRoot, component);
    }
    public static ActivityManageSpaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a parent and is
        // not attached.
        return ViewDataBinding.<ActivityManageSpaceBinding>inflateInternal(inflater, R.layout.activity_manage_space,
                null, false, component);
    }
    public static ActivityManageSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityManageSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_manage_space layout; the result is
        // cast to this type.
        return (ActivityManageSpaceBinding)bind(component, view, R.layout.activity_manage_space);
    }
}
