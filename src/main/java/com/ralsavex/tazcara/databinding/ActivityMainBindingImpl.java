/*
 * Connects the home screen's views to a HomeViewModel. It maps the inflated views once, records
 * which observed values changed as bits in mDirtyFlags, and on executeBindings reads only the
 * changed values and pushes text, visibility and the ticket list adapter into the views.
 * setViewModel and the onChange handlers only set bits and request a rebind; executeBindings takes
 * and clears the bits under the object lock and then applies each update whose mask matches.
 * Clicks on the seven action labels all arrive at _internalCallbackOnClick, keyed by the source id
 * each listener got at construction, and go to the matching HomeViewModel method. The included
 * error layout's binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.ralsavex.tazcara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsavex.tazcara.BR;
import com.ralsavex.tazcara.R;

/**
 * Implements the callback Listener so each OnClickListener built with this binding and a source id
 * reports its clicks to _internalCallbackOnClick.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.ralsavex.tazcara.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout: layout_error sits inside the view at index 1 (mboundView1),
     * and its binding is stored at index 16 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 18 matches the bindings array passed to mapBindings, indices 0 to 17, each
        // of which the private constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error"},
            new int[] {16},
            new int[] {R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutContainerHomeActivity is located by its view id and placed at index 17, the first
        // view handed to the parent constructor.
        sViewsWithIds.put(R.id.layoutContainerHomeActivity, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView2 is the progress bar; its visibility follows isShowLoader alone, under mask
     * 0x680.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * mboundView3 is the container shown only when neither the error layout nor the loader is
     * visible; it is updated under mask 0x681.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener wraps this binding with its own source id, mCallbackN carrying id N; that id
     * alone decides which HomeViewModel method _internalCallbackOnClick calls.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree under root and fills an 18-entry array using sIncludes
     * and sViewsWithIds; the private constructor then casts each entry by index.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local slots, ids 0 to 8, matching the cases of
        // onFieldChange. Index 0 is the NestedScrollView root and index 16 the included error
        // binding; a cast throws ClassCastException if a view's type in the layout no longer
        // matches.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[17]
            , (com.ralsavex.tazcara.databinding.LayoutErrorBinding) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Views held here have their tag reset once captured; setRootTag below records this
        // binding on the root view.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rcHomeActivity.setTag(null);
        this.srcllViewHomeActivity.setTag(null);
        this.tvBookTypeHomeActivity.setTag(null);
        this.tvEndTripHomeActivity.setTag(null);
        this.tvEnquiryCreditHomeActivity.setTag(null);
        this.tvLogoutHomeActivity.setTag(null);
        this.tvNameHomeActivity.setTag(null);
        this.tvPrintCreditHomeActivity.setTag(null);
        this.tvTicketsBalanceHomeActivity.setTag(null);
        this.tvTicketsReviewHomeActivity.setTag(null);
        this.tvTripDateHomeActivity.setTag(null);
        this.tvTripNameHomeActivity.setTag(null);
        this.tvUpdateTripHomeActivity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralsavex.tazcara.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.ralsavex.tazcara.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.ralsavex.tazcara.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.ralsavex.tazcara.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.ralsavex.tazcara.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.ralsavex.tazcara.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.ralsavex.tazcara.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before this call: invalidateAll sets 0x400, and the first
        // executeBindings attaches them under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 instead of OR-ing is enough because every mask that selects a
                // view update in executeBindings includes 0x400, so all branches run; the included
                // layout is refreshed by invalidating its own binding next.
                mDirtyFlags = 0x400L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit of this binding is set or the included error binding still has
        // work; the bits are read under the same lock executeBindings uses to take and clear them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and it is the same id notified in setViewModel. Any other id
        // returns false and stores nothing.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for any object that is not a HomeViewModel; null
            // is accepted and clears the view model.
            setViewModel((com.ralsavex.tazcara.view.activity.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsavex.tazcara.view.activity.home.HomeViewModel ViewModel) {
        // Bit 0x200 is part of every read mask in executeBindings (0x600, 0x681, 0x604 and the
        // rest), so the next pass reads each LiveData from the new model and moves the
        // registrations onto it; with null every value falls back to its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same owner; a binding observes LiveData
        // only while it has a lifecycle owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 and 2 to 8) or 1 for the
        // included layoutError; returning true makes the base class request a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.ralsavex.tazcara.databinding.LayoutErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTripName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSuperVisor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowLoader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTripDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowError, int fieldId) {
        // Only BR._all marks the flag. Any other id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(com.ralsavex.tazcara.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        // Bit 0x2 is tested by no mask in executeBindings; it only keeps hasPendingBindings true
        // until the next pass, which ends in executeBindingsOn(layoutError).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets only its own bit from the flag mapping; the matching mask in
     * executeBindings then re-reads just that LiveData, for example 0x4 selects the 0x604 block
     * and the tvNameHomeActivity text.
     */
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTripName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuperVisor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSuperVisor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches two places: the progress bar through mask 0x680 and the container
     * visibility through mask 0x681, which depends on the loader too.
     */
    private boolean onChangeViewModelIsShowLoader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTripDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a change that lands during this pass
        // sets a new bit and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at a default: null for objects, false, or 0. With a null view model or
        // a LiveData holding null, safeUnbox yields false, so the matching visibility becomes
        // GONE.
        java.lang.Boolean viewModelIsShowErrorGetValue = null;
        com.ralsavex.tazcara.adapter.RecyclerTicketsHomeAdapter viewModelRecyclerTicketsHomeAdapter = null;
        java.lang.String viewModelUserNameGetValue = null;
        com.ralsavex.tazcara.view.activity.home.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowLoader = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowBalance = null;
        boolean notViewModelIsShowErrorGetValue = false;
        boolean notViewModelIsShowLoaderGetValue = false;
        boolean isContainerVisible = false;
        java.lang.String viewModelTripNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowError = null;
        java.lang.Boolean viewModelIsSuperVisorGetValue = null;
        java.lang.String viewModelTripDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTripName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSuperVisor = null;
        java.lang.Boolean viewModelIsShowBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalance = null;
        java.lang.Boolean viewModelIsShowLoaderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTripDate = null;
        int viewModelIsShowErrorViewVISIBLEViewGONE = 0;
        int viewModelIsSuperVisorViewVISIBLEViewGONE = 0;
        int viewModelIsShowBalanceViewVISIBLEViewGONE = 0;
        int viewModelIsShowLoaderViewVISIBLEViewGONE = 0;
        int isContainerVisibleViewVISIBLEViewGONE = 0;

        // 0x7fd covers bits 0 and 2 through 10, every bit except the included layout's 0x2, so a
        // pass caused only by layoutError skips all reads.
        if ((dirtyFlags & 0x7fdL) != 0) {


                // The adapter comes from a plain getter, not LiveData, so it is read only when the
                // view model changes or on full invalidation and is never registered.
                if ((dirtyFlags & 0x600L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getRecyclerTicketsHomeAdapter()
                            viewModelRecyclerTicketsHomeAdapter = viewModel.getRecyclerTicketsHomeAdapter();
                        }
                }
                // The error value is also read when only the loader bit 0x80 is set, since the
                // container visibility below needs both values.
                if ((dirtyFlags & 0x681L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowError()
                            viewModelIsShowError = viewModel.isShowError();
                        }
                        // Slot 0 is pointed at the current LiveData, so its later changes come
                        // back as onFieldChange(0, ...) and set bit 0x1.
                        updateLiveDataRegistration(0, viewModelIsShowError);


                        if (viewModelIsShowError != null) {
                            // read viewModel.isShowError().getValue()
                            viewModelIsShowErrorGetValue = viewModelIsShowError.getValue();
                        }


                        // read !viewModel.isShowError().getValue()
                        notViewModelIsShowErrorGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowErrorGetValue);
                    // These high bits only record which side of a condition was taken; of them,
                    // only 0x40000 is tested again below.
                    if((dirtyFlags & 0x601L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowErrorGetValue)) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x681L) != 0) {
                        // Example: isShowError false gives notViewModelIsShowErrorGetValue true
                        // and sets 0x40000, which enables the loader read for the container;
                        // isShowError true sets 0x20000 and the container ends up GONE.
                        if(notViewModelIsShowErrorGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.isShowError().getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowErrorViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowErrorGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The raw user name is then replaced by the formatted R.string.name_with_text
                // result, so the variable passed to setText holds display text, not the name
                // itself.
                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getUserName()
                            viewModelUserName = viewModel.getUserName();
                        }
                        updateLiveDataRegistration(2, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.getUserName().getValue()
                            viewModelUserNameGetValue = viewModelUserName.getValue();
                        }


                        // read R.string.name_with_text with viewModel.userName
                        viewModelUserNameGetValue = tvNameHomeActivity.getResources().getString(R.string.name_with_text, viewModelUserNameGetValue);
                }
                // The trip name reaches the view unformatted; a null LiveData or value leaves the
                // text null.
                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTripName()
                            viewModelTripName = viewModel.getTripName();
                        }
                        updateLiveDataRegistration(3, viewModelTripName);


                        if (viewModelTripName != null) {
                            // read viewModel.getTripName().getValue()
                            viewModelTripNameGetValue = viewModelTripName.getValue();
                        }
                }
                // isSuperVisor controls only whether tvTicketsReviewHomeActivity is shown.
                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSuperVisor()
                            viewModelIsSuperVisor = viewModel.isSuperVisor();
                        }
                        updateLiveDataRegistration(4, viewModelIsSuperVisor);


                        if (viewModelIsSuperVisor != null) {
                            // read viewModel.isSuperVisor().getValue()
                            viewModelIsSuperVisorGetValue = viewModelIsSuperVisor.getValue();
                        }
                    if((dirtyFlags & 0x610L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuperVisorGetValue)) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.isSuperVisor().getValue() ? View.VISIBLE : View.GONE
                        viewModelIsSuperVisorViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuperVisorGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isShowBalance controls only the visibility of tvTicketsBalanceHomeActivity,
                // apart from its text, which is set under 0x640.
                if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowBalance()
                            viewModelIsShowBalance = viewModel.isShowBalance();
                        }
                        updateLiveDataRegistration(5, viewModelIsShowBalance);


                        if (viewModelIsShowBalance != null) {
                            // read viewModel.isShowBalance().getValue()
                            viewModelIsShowBalanceGetValue = viewModelIsShowBalance.getValue();
                        }
                    if((dirtyFlags & 0x620L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBalanceGetValue)) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.isShowBalance().getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowBalanceViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBalanceGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // As with the user name, the balance is replaced by
                // R.string.ticket_balance_with_text formatted with it.
                if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getBalance()
                            viewModelBalance = viewModel.getBalance();
                        }
                        updateLiveDataRegistration(6, viewModelBalance);


                        if (viewModelBalance != null) {
                            // read viewModel.getBalance().getValue()
                            viewModelBalanceGetValue = viewModelBalance.getValue();
                        }


                        // read R.string.ticket_balance_with_text with viewModel.balance
                        viewModelBalanceGetValue = tvTicketsBalanceHomeActivity.getResources().getString(R.string.ticket_balance_with_text, viewModelBalanceGetValue);
                }
                // The loader is read here for the progress bar; the block after this one may read
                // and register it again for the container.
                if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowLoader()
                            viewModelIsShowLoader = viewModel.isShowLoader();
                        }
                        updateLiveDataRegistration(7, viewModelIsShowLoader);


                        if (viewModelIsShowLoader != null) {
                            // read viewModel.isShowLoader().getValue()
                            viewModelIsShowLoaderGetValue = viewModelIsShowLoader.getValue();
                        }
                    if((dirtyFlags & 0x680L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoaderGetValue)) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.isShowLoader().getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowLoaderViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoaderGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The trip date is replaced by R.string.date_with_text formatted with it before
                // being set as text.
                if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTripDate()
                            viewModelTripDate = viewModel.getTripDate();
                        }
                        updateLiveDataRegistration(8, viewModelTripDate);


                        if (viewModelTripDate != null) {
                            // read viewModel.getTripDate().getValue()
                            viewModelTripDateGetValue = viewModelTripDate.getValue();
                        }


                        // read R.string.date_with_text with viewModel.tripDate
                        viewModelTripDateGetValue = tvTripDateHomeActivity.getResources().getString(R.string.date_with_text, viewModelTripDateGetValue);
                }
        }
        // the loader is only read again for the container when no error is shown
        if ((dirtyFlags & 0x40000L) != 0) {

                // When an error is shown, 0x40000 stays clear, notViewModelIsShowLoaderGetValue
                // stays false, and the loader value plays no part in the container.
                if (viewModel != null) {
                    // read viewModel.isShowLoader()
                    viewModelIsShowLoader = viewModel.isShowLoader();
                }
                updateLiveDataRegistration(7, viewModelIsShowLoader);


                if (viewModelIsShowLoader != null) {
                    // read viewModel.isShowLoader().getValue()
                    viewModelIsShowLoaderGetValue = viewModelIsShowLoader.getValue();
                }
            if((dirtyFlags & 0x680L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoaderGetValue)) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read !viewModel.isShowLoader().getValue()
                notViewModelIsShowLoaderGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoaderGetValue);
        }

        if ((dirtyFlags & 0x681L) != 0) {

                // the container is visible only without error and without loader
                isContainerVisible = ((notViewModelIsShowErrorGetValue) ? (notViewModelIsShowLoaderGetValue) : (false));
            if((dirtyFlags & 0x681L) != 0) {
                if(isContainerVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // Example: no error and isShowLoader true gives true ? false, so false and GONE;
                // no error and isShowLoader null unboxes to false, so
                // notViewModelIsShowLoaderGetValue is true and the container is VISIBLE.
                isContainerVisibleViewVISIBLEViewGONE = ((isContainerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {

            // The error layout root shows when isShowError is true; mask 0x601 omits the loader
            // bit because this visibility does not depend on it.
            this.layoutError.getRoot().setVisibility(viewModelIsShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView2.setVisibility(viewModelIsShowLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x681L) != 0) {

            // Uses mask 0x681, the same as the error block, so the container is reapplied when
            // either the error or the loader value changes.
            this.mboundView3.setVisibility(isContainerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Called with a null adapter when the view model is null; the helper receives whatever
            // the getter returned.
            com.ralsavex.tazcara.CustomViewBindings.bindRecyclerViewAdapter(this.rcHomeActivity, viewModelRecyclerTicketsHomeAdapter);
        }
        // The click listeners never change, so they are attached only when every binding is
        // invalidated, as after construction.
        if ((dirtyFlags & 0x400L) != 0) {

            // Source ids per view: 1 update trip, 2 book type, 3 tickets review, 4 enquiry credit,
            // 5 print credit, 6 end trip, 7 logout.
            this.tvBookTypeHomeActivity.setOnClickListener(mCallback2);
            this.tvEndTripHomeActivity.setOnClickListener(mCallback6);
            this.tvEnquiryCreditHomeActivity.setOnClickListener(mCallback4);
            this.tvLogoutHomeActivity.setOnClickListener(mCallback7);
            this.tvPrintCreditHomeActivity.setOnClickListener(mCallback5);
            this.tvTicketsReviewHomeActivity.setOnClickListener(mCallback3);
            this.tvUpdateTripHomeActivity.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameHomeActivity, viewModelUserNameGetValue);
        }
        // tvTicketsBalanceHomeActivity gets its text under 0x640 and its visibility under 0x620,
        // so either can change without the other.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketsBalanceHomeActivity, viewModelBalanceGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.tvTicketsBalanceHomeActivity.setVisibility(viewModelIsShowBalanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.tvTicketsReviewHomeActivity.setVisibility(viewModelIsSuperVisorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripDateHomeActivity, viewModelTripDateGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripNameHomeActivity, viewModelTripNameGetValue);
        }
        // The included binding runs its own pending updates after this binding's views are set, on
        // every pass, including one where only 0x2 was set.
        executeBindingsOn(layoutError);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsavex.tazcara.view.activity.home.HomeViewModel viewModel = mViewModel;
        // The view model is read once into a local; a click with no view model set does nothing,
        // and a source id outside 1 to 7 matches no case.
        boolean viewModelBooleanFalse = false;

        switch(sourceId) {
            case 6: {
                // viewModel != null
                viewModelBooleanFalse = (viewModel) != (null);
                // viewModel != null ? viewModel.onButtonEndTripClicked()
                if (viewModelBooleanFalse) {


                    viewModel.onButtonEndTripClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelBooleanFalse = (viewModel) != (null);
                // viewModel != null ? viewModel.onButtonBookTypeClicked()
                if (viewModelBooleanFalse) {


                    viewModel.onButtonBookTypeClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelBooleanFalse = (viewModel) != (null);
                // viewModel != null ? viewModel.onButtonPrintCreditClicked()
                if (viewModelBooleanFalse) {


                    viewModel.onButtonPrintCreditClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelBooleanFalse = (viewModel) != (null);
                // viewModel != null ? viewModel.onButtonUpdateClicked()
                if (viewModelBooleanFalse) {


                    viewModel.onButtonUpdateClicked();
                }
                break;
            }
            // Id 4 comes from tvEnquiryCreditHomeActivity and calls onButtonUpdateCreditClicked.
            case 4: {
                // viewModel != null
                viewModelBooleanFalse = (viewModel) != (null);
                // viewModel != null ? viewModel.onButtonUpdateCreditClicked()
                if (viewModelBooleanFalse) {


                    viewModel.onButtonUpdateCreditClicked();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelBooleanFalse = (viewModel) != (null);
                // viewModel != null ? viewModel.onButtonLogoutClicked()
                if (viewModelBooleanFalse) {


                    viewModel.onButtonLogoutClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelBooleanFalse = (viewModel) != (null);
                // viewModel != null ? viewModel.onButtonTicketsReviewClicked()
                if (viewModelBooleanFalse) {


                    viewModel.onButtonTicketsReviewClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowError()
        flag 1 (0x2L): layoutError
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.tripName
        flag 4 (0x10L): viewModel.isSuperVisor
        flag 5 (0x20L): viewModel.isShowBalance
        flag 6 (0x40L): viewModel.balance
        flag 7 (0x80L): viewModel.isShowLoader
        flag 8 (0x100L): viewModel.tripDate
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): all bindings
        flag 18 (0x40000L): !viewModel.isShowError().getValue()
    flag mapping end*/
}
