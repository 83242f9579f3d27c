/*
 * Turns the ticket review view model into view state through a dirty-bit cycle. setViewModel,
 * invalidateAll or a LiveData change sets bits in mDirtyFlags under this object's lock and asks
 * for a rebind. executeBindings later takes and clears the bits and reads only the groups they
 * cover. It re-registers each LiveData so that its next change sets its own bit, then applies
 * visibility, text and colour. The included error binding follows the same cycle: it is
 * invalidated, given the lifecycle owner, counted in hasPendingBindings and executed at the end of
 * each pass.
 */
package com.ralsavex.tazcara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsavex.tazcara.BR;
import com.ralsavex.tazcara.R;

/**
 * Binds activity_ticket_review to TicketReviewViewModel: supervisorMessage is the message text,
 * canReviewTickets picks its colour, and isShowError swaps the scanner for the included result
 * (error) layout.
 */
public class ActivityTicketReviewBindingImpl extends ActivityTicketReviewBinding {

    /**
     * Read by mapBindings so that the included layout's binding, not a bare view, lands in its
     * slot of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes layout_error into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Size 4 matches the slot count passed to mapBindings; only slot 0 holds an include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {3},
            new int[] {R.layout.layout_error});
        // No view here is found through an id-to-slot table, so every slot comes from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives both the supervisor message text and its colour, so the text group and the colour
     * group both write to this one view.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityTicketReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the inflated tree: 0 is the root, 1 the message, 2 the
        // scanner and 3 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTicketReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching the local ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            , (com.ralsavex.tazcara.databinding.LayoutErrorBinding) bindings[3]
            );
        // Tags are cleared once each view sits in its slot; mapBindings used them only to find the
        // views.
        this.barcodeScannerTicketReviewActivity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding, which lets DataBindingUtil.getBinding return it
        // later.
        setRootTag(root);
        // Without this first invalidation nothing would be applied until a variable or a LiveData
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x20 is part of every group mask
                // (0x31, 0x34, 0x38), so it alone makes all three groups rerun, and any earlier
                // bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Resets the included layout's flags too; executeBindingsOn at the end of executeBindings
        // runs them.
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
        // Pending work in the included layout counts as pending here, since this binding is the
        // one that executes it.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable. Any other id leaves the state untouched and returns
        // false, so the caller can tell that the id was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralsavex.tazcara.view.activity.ticketReview.TicketReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsavex.tazcara.view.activity.ticketReview.TicketReviewViewModel ViewModel) {
        // Stored before the flag is set, so a pass started by that flag already sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in each group mask, so all three LiveData are fetched again from the new
            // model and the old model's registrations are replaced.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed against this owner.
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, keeping both bindings on one lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id handed to updateLiveDataRegistration: 0 is isShowError, 2 is
        // supervisorMessage and 3 is canReviewTickets; 1 routes to the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.ralsavex.tazcara.databinding.LayoutErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSupervisorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCanReviewTickets((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id schedules no rebind.
        return false;
    }
    /**
     * Bit 0x1 reruns only the visibility group (mask 0x31) on the next pass.
     */
    private boolean onChangeViewModelIsShowError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowError, int fieldId) {
        // Only a BR._all notice marks the field dirty; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no group mask, so the pass it triggers only reaches
     * executeBindingsOn(layoutError).
     */
    private boolean onChangeLayoutError(com.ralsavex.tazcara.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the text group (mask 0x34).
     */
    private boolean onChangeViewModelSupervisorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSupervisorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the colour group (mask 0x38).
     */
    private boolean onChangeViewModelCanReviewTickets(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanReviewTickets, int fieldId) {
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
            // The flags are taken and zeroed under the lock. A change that arrives during the pass
            // therefore sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowError = null;
        java.lang.Boolean viewModelIsShowErrorGetValue = null;
        int viewModelIsShowErrorViewVISIBLEViewGONE = 0;
        int viewModelIsShowErrorViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSupervisorMessage = null;
        java.lang.String viewModelSupervisorMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanReviewTickets = null;
        java.lang.Boolean viewModelCanReviewTicketsGetValue = null;
        int viewModelCanReviewTicketsColorPrimaryDarkColorLust = 0;
        // Read once, so the whole pass uses one model even if setViewModel runs in the meantime.
        com.ralsavex.tazcara.view.activity.ticketReview.TicketReviewViewModel viewModel = mViewModel;

        // 0x3d is every flag except 0x2 (the included layout alone).
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 covers invalidate-all (0x20), a new model (0x10) or an isShowError change
            // (0x1).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowError()
                        viewModelIsShowError = viewModel.isShowError();
                    }
                    // Called even when the LiveData is null. That clears slot 0's registration, so
                    // a removed model's LiveData stops triggering passes.
                    updateLiveDataRegistration(0, viewModelIsShowError);


                    if (viewModelIsShowError != null) {
                        // read viewModel.isShowError().getValue()
                        viewModelIsShowErrorGetValue = viewModelIsShowError.getValue();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    // safeUnbox treats a null Boolean as false. So true hides the scanner (GONE)
                    // and shows the error layout (VISIBLE); false, an unset value or no model does
                    // the reverse.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowErrorGetValue)) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isShowError().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowErrorViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowErrorGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowError().getValue() ? View.GONE : View.VISIBLE
                    viewModelIsShowErrorViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowErrorGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x34 covers invalidate-all, a new model or a supervisorMessage change.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSupervisorMessage()
                        viewModelSupervisorMessage = viewModel.getSupervisorMessage();
                    }
                    // Slot 2 follows the same registration rule as slot 0, including on null.
                    updateLiveDataRegistration(2, viewModelSupervisorMessage);


                    if (viewModelSupervisorMessage != null) {
                        // read viewModel.getSupervisorMessage().getValue()
                        viewModelSupervisorMessageGetValue = viewModelSupervisorMessage.getValue();
                    }
            }
            // 0x38 covers invalidate-all, a new model or a canReviewTickets change.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanReviewTickets()
                        viewModelCanReviewTickets = viewModel.getCanReviewTickets();
                    }
                    updateLiveDataRegistration(3, viewModelCanReviewTickets);


                    if (viewModelCanReviewTickets != null) {
                        // read viewModel.getCanReviewTickets().getValue()
                        viewModelCanReviewTicketsGetValue = viewModelCanReviewTickets.getValue();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    // Null counts as false here as well, so without a model or value the message
                    // takes the lust colour, while true gives colorPrimaryDark. Both colours are
                    // resolved through the message view's own context.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanReviewTicketsGetValue)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.getCanReviewTickets().getValue() ? @color/colorPrimaryDark : @color/lust
                    viewModelCanReviewTicketsColorPrimaryDarkColorLust = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanReviewTicketsGetValue)) ? (androidx.core.content.ContextCompat.getColor(mboundView1.getContext(), R.color.colorPrimaryDark)) : (androidx.core.content.ContextCompat.getColor(mboundView1.getContext(), R.color.lust)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Views are written only for groups whose bits were set, and only after every value is
            // computed; skipped groups keep their last state.
            this.barcodeScannerTicketReviewActivity.setVisibility(viewModelIsShowErrorViewGONEViewVISIBLE);
            this.layoutError.getRoot().setVisibility(viewModelIsShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter leaves the view alone when the text has not changed. A null value here
            // comes from a missing model or an empty LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSupervisorMessageGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setTextColor(viewModelCanReviewTicketsColorPrimaryDarkColorLust);
        }
        // Runs on every pass, even when only bit 0x2 was set, so the included layout's bindings
        // apply together with this one's.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowError()
        flag 1 (0x2L): layoutError
        flag 2 (0x4L): viewModel.supervisorMessage
        flag 3 (0x8L): viewModel.canReviewTickets
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isShowError().getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isShowError().getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isShowError().getValue() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isShowError().getValue() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.canReviewTickets.getValue() ? @color/colorPrimaryDark : @color/lust
        flag 11 (0x800L): viewModel.canReviewTickets.getValue() ? @color/colorPrimaryDark : @color/lust
    flag mapping end*/
}
