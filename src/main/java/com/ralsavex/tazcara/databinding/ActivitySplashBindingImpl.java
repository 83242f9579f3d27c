/*
 * Keeps the splash screen's views in step with three LiveData values of the view model, using a
 * dirty-flag bitmask. Each LiveData is watched in its own local field slot, and a change sets that
 * slot's flag bit; setting the view model sets 0x10, and invalidateAll sets 0x20. requestRebind
 * later runs executeBindings, which takes and clears the flags under the lock. It then rereads
 * only the LiveData whose masks intersect those flags, re-registers their observers and applies
 * visibility or progress. The included error binding is invalidated, polled for pending work and
 * executed together with this one.
 */
package com.ralsavex.tazcara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsavex.tazcara.BR;
import com.ralsavex.tazcara.R;

/**
 * Binds activity_splash to SplashViewModel: progress to the horizontal bar, isShowLoader to the
 * loader block and isShowError to the included error layout's root.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes layout_error into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {3},
            new int[] {R.layout.layout_error});
        // With no view-id table, mapBindings fills slots 1 and 2 from the views' binding tags and
        // slot 3 from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the loader LinearLayout, 2 the ProgressBar and 3 the
        // included error binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, slots 0 to 3, as handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ralsavex.tazcara.databinding.LayoutErrorBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to locate these views, now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies in all three masks 0x31, 0x34 and 0x38, so it
                // alone forces every value to be reread.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so a full refresh also reaches it.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (2) is accepted; the cast throws ClassCastException for anything that
        // is not a SplashViewModel, while null is stored as is.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralsavex.tazcara.view.activity.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsavex.tazcara.view.activity.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every read mask, so a new model causes all three LiveData to be fetched
            // again and their observers to move to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it, so several setters called before the
        // next frame share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, because LiveData registrations are observed
        // only while a lifecycle owner is set.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to flag
        // bit 1 << n; for example, slot 2 (progress) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.ralsavex.tazcara.databinding.LayoutErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowLoader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowError, int fieldId) {
        // Only BR._all (0) marks the flag and returns true, which asks for a rebind; any other
        // field id leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(com.ralsavex.tazcara.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowError = null;
        java.lang.Boolean viewModelIsShowErrorGetValue = null;
        int viewModelIsShowErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.Integer viewModelProgressGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowLoader = null;
        java.lang.Boolean viewModelIsShowLoaderGetValue = null;
        int viewModelIsShowLoaderViewVISIBLEViewGONE = 0;
        // Read once. If it is null, every LiveData stays null, so both blocks become GONE and the
        // progress bar gets 0.
        com.ralsavex.tazcara.view.activity.splash.SplashViewModel viewModel = mViewModel;

        // 0x3d is every flag except 0x2 (the included layout alone).
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is isShowError, viewModel and full refresh; a progress change alone (0x4) skips
            // this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowError()
                        viewModelIsShowError = viewModel.isShowError();
                    }
                    // Re-points observation slot 0 at the current LiveData; passing null drops the
                    // old registration.
                    updateLiveDataRegistration(0, viewModelIsShowError);


                    if (viewModelIsShowError != null) {
                        // read viewModel.isShowError().getValue()
                        viewModelIsShowErrorGetValue = viewModelIsShowError.getValue();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowErrorGetValue)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isShowError().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowErrorViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowErrorGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Worked case: progress changes, so flags = 0x4. 0x4 & 0x3d is nonzero, and this mask
            // matches while 0x31 and 0x38 do not, so only setProgress runs below.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgress()
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Slot 2 matches onChangeViewModelProgress, which sets 0x4.
                    updateLiveDataRegistration(2, viewModelProgress);


                    // A null LiveData or a null value unboxes to 0 through safeUnbox.
                    if (viewModelProgress != null) {
                        // read viewModel.getProgress().getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgress().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            // The same read-and-register steps apply to isShowLoader in slot 3; a null value
            // unboxes to false and gives View.GONE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLoader()
                        viewModelIsShowLoader = viewModel.isShowLoader();
                    }
                    updateLiveDataRegistration(3, viewModelIsShowLoader);


                    if (viewModelIsShowLoader != null) {
                        // read viewModel.isShowLoader().getValue()
                        viewModelIsShowLoaderGetValue = viewModelIsShowLoader.getValue();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoaderGetValue)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isShowLoader().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowLoaderViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoaderGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Visibility is set on the included layout's root view, not on a view of this layout.
            this.layoutError.getRoot().setVisibility(viewModelIsShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(viewModelIsShowLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // ProgressBar.setProgress clamps the value to the bar's range, so out-of-range values
            // do not throw.
            this.mboundView2.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue);
        }
        // Runs after this binding's own views. It is the only step for a change flagged 0x2 alone,
        // since 0x2 lies outside every mask above.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowError()
        flag 1 (0x2L): layoutError
        flag 2 (0x4L): viewModel.progress
        flag 3 (0x8L): viewModel.isShowLoader()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isShowError().getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isShowError().getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isShowLoader().getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isShowLoader().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
