/*
 * Fills one reservation-type cell: the root RelativeLayout is sized from the TicketModel's column
 * height and width, an ImageView loads the model's icon, and the TextView shows its name. Unlike
 * the other row bindings, this one observes the model. setModel ties it to local field slot 0, so
 * a whole-object change notification on the model passes through onFieldChange and onChangeModel
 * and sets dirty bit 0x1 again. executeBindings clears the flags under the lock and, when bit 0x1
 * or 0x2 is set, reads all four values and pushes them to the views.
 */
package com.ralsavex.tazcara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsavex.tazcara.BR;
import com.ralsavex.tazcara.model.TicketModel;

public class ItemRecyclerReservationTypesBindingImpl extends ItemRecyclerReservationTypesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Kept private; only executeBindings uses it, to load the icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemRecyclerReservationTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the name TextView at 1 and the icon
        // ImageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerReservationTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves slot 0 for the observed model used by setModel and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.layoutItemRecyclerReservationTypes.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNameItemRecyclerReservationTypes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((TicketModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TicketModel Model) {
        // Registering in slot 0 lets a later change on this model call onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TicketModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TicketModel Model, int fieldId) {
        // Only BR._all sets the model bit; a change reported with any other id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double modelColumnHeight = 0;
        java.lang.String modelName = null;
        double modelColumnWidth = 0;
        java.lang.String modelIcon = null;
        com.ralsavex.tazcara.model.TicketModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both sizes at 0 and both strings null, and those values are
                // still passed to the setters below.
                if (model != null) {
                    // read model.columnHeight
                    modelColumnHeight = model.getColumnHeight();
                    // read model.name
                    modelName = model.getName();
                    // read model.columnWidth
                    modelColumnWidth = model.getColumnWidth();
                    // read model.icon
                    modelIcon = model.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a columnHeight of 120 and a columnWidth of 80 are handed as doubles to
            // CustomViewBindings before the icon and name are set; how they map to pixels is
            // decided there.
            com.ralsavex.tazcara.CustomViewBindings.setHeight(this.layoutItemRecyclerReservationTypes, modelColumnHeight);
            com.ralsavex.tazcara.CustomViewBindings.setWidth(this.layoutItemRecyclerReservationTypes, modelColumnWidth);
            com.ralsavex.tazcara.CustomViewBindings.loadImageUrlRect(this.mboundView2, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameItemRecyclerReservationTypes, modelName);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
