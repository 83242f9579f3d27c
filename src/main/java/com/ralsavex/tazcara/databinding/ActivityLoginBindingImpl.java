/*
 * Binds the login screen layout to a LoginViewModel in both directions. Three EditText fields show
 * the view model's driver, company and password LiveData strings, and typing in them writes the
 * text back into that LiveData. setViewModel, observed LiveData changes (through onFieldChange)
 * and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose bits are set. The inverse listeners and
 * the click callback are attached on the pass after invalidateAll, and they read mViewModel when
 * they run, so swapping the view model needs no reattachment.
 */
package com.ralsavex.tazcara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralsavex.tazcara.BR;
import com.ralsavex.tazcara.R;
import com.ralsavex.tazcara.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the shared click callback routes clicks back into
 * _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids, which have no expressions, to binding slots 5 to 8. Slots 0 to 4 hold
     * the root and the four bound views, which makes the 9 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutLogosLoginActivity, 5);
        sViewsWithIds.put(R.id.edttextDriverConductorCodeLoginActivity, 6);
        sViewsWithIds.put(R.id.edttextPasswordLoginActivity, 7);
        sViewsWithIds.put(R.id.edttextCompanyCodeLoginActivity, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Runs when the company code field's text changes. It reads the field's text as a String and
     * stores it in viewModel.getCompanyCode(). If the view model or its LiveData is null, the edit
     * is dropped and nothing is stored.
     */
    private InverseBindingListener edCompanyCodeLoginActivityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCompanyCodeLoginActivity);
            // localize variables for thread safety
            // viewModel
            com.ralsavex.tazcara.view.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel.getCompanyCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCompanyCode() != null
            boolean viewModelCompanyCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanyCode = viewModel.getCompanyCode();

                viewModelCompanyCodeJavaLangObjectNull = (viewModelCompanyCode) != (null);
                if (viewModelCompanyCodeJavaLangObjectNull) {




                    // Setting the value notifies this binding's own observer on slot 1, which sets
                    // bit 0x2. On the next pass setText gets the text the field already holds, and
                    // TextViewBindingAdapter.setText leaves the view alone when the text matches,
                    // so the round trip stops there. setValue must run on the main thread, where
                    // text change callbacks arrive.
                    viewModelCompanyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the company code listener, but for the driver code field, writing into
     * viewModel.getDriverCode() (observed on slot 0, bit 0x1).
     */
    private InverseBindingListener edDriverConductorCodeLoginActivityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.driverCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDriverConductorCodeLoginActivity);
            // localize variables for thread safety
            // viewModel
            com.ralsavex.tazcara.view.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel.getDriverCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDriverCode() != null
            boolean viewModelDriverCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDriverCode = viewModel.getDriverCode();

                viewModelDriverCodeJavaLangObjectNull = (viewModelDriverCode) != (null);
                if (viewModelDriverCodeJavaLangObjectNull) {




                    viewModelDriverCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the password field, writing into viewModel.getPasswordCode() (observed on slot
     * 2, bit 0x4).
     */
    private InverseBindingListener edPasswordLoginActivityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPasswordLoginActivity);
            // localize variables for thread safety
            // viewModel.getPasswordCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordCode = null;
            // viewModel.getPasswordCode() != null
            boolean viewModelPasswordCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralsavex.tazcara.view.activity.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordCode = viewModel.getPasswordCode();

                viewModelPasswordCodeJavaLangObjectNull = (viewModelPasswordCode) != (null);
                if (viewModelPasswordCodeJavaLangObjectNull) {




                    viewModelPasswordCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One click listener with source id 1, built in the constructor. It is attached to
     * tvVerifyLoginActivity only in a pass with bit 0x10 set, and its clicks arrive at
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 9-entry array. Each entry is placed
        // by its tagged slot or by its sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches LiveData slots 0 to 2 in
        // onFieldChange. The casts follow the parent constructor's parameter order, so slot 3 is
        // the company code EditText while slot 8 is its TextInputLayout.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.edCompanyCodeLoginActivity.setTag(null);
        this.edDriverConductorCodeLoginActivity.setTag(null);
        this.edPasswordLoginActivity.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVerifyLoginActivity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Must come after mCallback12 is set, because the first executeBindings attaches that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 on its own is enough, because every mask tested
                // in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18 and 0x10) contains it, so the
                // next pass refreshes every view and attaches every listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit waits for a pass. For example, after the companyCode
            // LiveData changes, 0x2 stays set until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the same id used in notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // A variable that is not a LoginViewModel throws ClassCastException here.
            setViewModel((com.ralsavex.tazcara.view.activity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsavex.tazcara.view.activity.login.LoginViewModel ViewModel) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 passes the 0x19, 0x1a, 0x1c and 0x18 tests but not 0x10. A new model
            // therefore gets its LiveData re-read and its text watchers added, while the inverse
            // and click listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for driver, 1 for
        // company, 2 for password. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverCode, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true tells the base class that the
        // change matters, and the base class then requests a rebind. Any other fieldId sets no
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. Bits set while this pass runs land in the
        // now-empty mDirtyFlags and trigger the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDriverCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverCode = null;
        java.lang.String viewModelCompanyCodeGetValue = null;
        android.text.TextWatcher viewModelDriverCodeTextWatcher = null;
        android.text.TextWatcher viewModelCompanyCodeTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyCode = null;
        android.text.TextWatcher viewModelPasswordCodeTextWatcher = null;
        // mViewModel is read once, so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        com.ralsavex.tazcara.view.activity.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordCode = null;
        java.lang.String viewModelPasswordCodeGetValue = null;

        // 0x1f matches any of the five bits. With a null view model every value below stays null,
        // and the fields are set to null text.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


            // 0x19 is bit 0x10, 0x8 or 0x1. The driver code is re-read after invalidateAll, after
            // a new view model, or after its own LiveData changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.getDriverCode() : null
                    viewModelDriverCode = ((viewModelJavaLangObjectNull) ? (viewModel.getDriverCode()) : (null));
                    // Moves the observation in slot 0 to this LiveData, or stops observing when it
                    // is null. Later changes to it then come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelDriverCode);


                    // read viewModel != null ? viewModel.getDriverCode() : null != null
                    boolean viewModelDriverCodeJavaLangObjectNull = (viewModelDriverCode) != (null);
                    if (viewModelDriverCodeJavaLangObjectNull) {




                        viewModelDriverCodeGetValue = viewModelDriverCode.getValue();
                    }
            }
            // 0x1a is bit 0x10, 0x8 or 0x2, the company code counterpart of the 0x19 test.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.getCompanyCode() : null
                    viewModelCompanyCode = ((viewModelJavaLangObjectNull) ? (viewModel.getCompanyCode()) : (null));
                    updateLiveDataRegistration(1, viewModelCompanyCode);


                    // read viewModel != null ? viewModel.getCompanyCode() : null != null
                    boolean viewModelCompanyCodeJavaLangObjectNull = (viewModelCompanyCode) != (null);
                    if (viewModelCompanyCodeJavaLangObjectNull) {




                        viewModelCompanyCodeGetValue = viewModelCompanyCode.getValue();
                    }
            }
            // 0x1c is bit 0x10, 0x8 or 0x4, for the password LiveData in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.getPasswordCode() : null
                    viewModelPasswordCode = ((viewModelJavaLangObjectNull) ? (viewModel.getPasswordCode()) : (null));
                    updateLiveDataRegistration(2, viewModelPasswordCode);


                    // read viewModel != null ? viewModel.getPasswordCode() : null != null
                    boolean viewModelPasswordCodeJavaLangObjectNull = (viewModelPasswordCode) != (null);
                    if (viewModelPasswordCodeJavaLangObjectNull) {




                        viewModelPasswordCodeGetValue = viewModelPasswordCode.getValue();
                    }
            }
            // 0x18 is bit 0x10 or 0x8. The view model's three TextWatchers are fetched only when
            // the model itself is new or everything was invalidated, never for LiveData changes
            // alone.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel != null ? viewModel.getCompanyCodeTextWatcher() : null
                    viewModelCompanyCodeTextWatcher = ((viewModelJavaLangObjectNull) ? (viewModel.getCompanyCodeTextWatcher()) : (null));
                    // read viewModel != null ? viewModel.getDriverCodeTextWatcher() : null
                    viewModelDriverCodeTextWatcher = ((viewModelJavaLangObjectNull) ? (viewModel.getDriverCodeTextWatcher()) : (null));
                    // read viewModel != null ? viewModel.getPasswordCodeTextWatcher() : null
                    viewModelPasswordCodeTextWatcher = ((viewModelJavaLangObjectNull) ? (viewModel.getPasswordCodeTextWatcher()) : (null));
            }
        }
        // Example: only companyCode changed, so dirtyFlags is 0x2. It passes this test, because
        // 0x2 & 0x1a is 0x2, and fails the 0x18, 0x10, 0x19 and 0x1c tests, so only the company
        // field is refreshed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCompanyCodeLoginActivity, viewModelCompanyCodeGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Adds the view model's watchers each time a pass sees bit 0x8 or 0x10.
            this.edCompanyCodeLoginActivity.addTextChangedListener(viewModelCompanyCodeTextWatcher);
            this.edDriverConductorCodeLoginActivity.addTextChangedListener(viewModelDriverCodeTextWatcher);
            this.edPasswordLoginActivity.addTextChangedListener(viewModelPasswordCodeTextWatcher);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only after invalidateAll. setTextWatcher installs a watcher that calls the
            // matching inverse listener on each text change, which is how typing reaches the
            // LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCompanyCodeLoginActivity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCompanyCodeLoginActivityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDriverConductorCodeLoginActivity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDriverConductorCodeLoginActivityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPasswordLoginActivity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordLoginActivityandroidTextAttrChanged);
            this.tvVerifyLoginActivity.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Bit 0x1 alone refreshes only this field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDriverConductorCodeLoginActivity, viewModelDriverCodeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPasswordLoginActivity, viewModelPasswordCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralsavex.tazcara.view.activity.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because 1 is the only source id created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click while no view model is set does nothing.
            viewModel.onButtonLoginClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.driverCode
        flag 1 (0x2L): viewModel.companyCode
        flag 2 (0x4L): viewModel.passwordCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
