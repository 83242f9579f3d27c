/*
 * Fills one business-line row: the TextView shows the model's name, with a start drawable that
 * depends on whether the model is selected. setModel stores the model, sets dirty bit 0x1,
 * notifies the model property and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, then reads the model and updates both
 * the text and the drawable when either bit is set. Nothing on the model is observed, so later
 * changes to its selection or name show only after setModel or invalidateAll is called again.
 */
package com.ralsavex.tazcara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsavex.tazcara.BR;
import com.ralsavex.tazcara.R;
import com.ralsavex.tazcara.model.BusinessLinesModel;

public class ItemRecyclerBusinessLineBindingImpl extends ItemRecyclerBusinessLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecyclerBusinessLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root LinearLayout and index 1 is the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerBusinessLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing is registered for observation, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.layoutItemRecyclerBusinessLine.setTag(null);
        this.tvNameItemRecyclerBusinessLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bit already set is replaced.
                // Because 0x2 still falls inside the 0x3 mask, the next executeBindings rewrites
                // the row.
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
        // Any other variable id returns false, which tells the caller that the id does not belong
        // to this layout.
        if (BR.model == variableId) {
            setModel((BusinessLinesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BusinessLinesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setModel that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        android.graphics.drawable.Drawable tvNameItemRecyclerBusinessLineAndroidDrawableTvNameItemRecyclerBusinessLineAndroidDrawableCheckedBlueIconTvNameItemRecyclerBusinessLineAndroidDrawableUncheckedGrayIcon = null;
        com.ralsavex.tazcara.model.BusinessLinesModel model = mModel;
        boolean modelIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the name stays null and modelIsSelected stays false, so the
                // row shows no text and the unchecked gray icon.
                if (model != null) {
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                    // read model.name
                    modelName = model.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read tvNameItemRecyclerBusinessLine.getContext().getDrawable(model.isSelected() ? R.drawable.checked_blue_icon : R.drawable.unchecked_gray_icon)
            tvNameItemRecyclerBusinessLineAndroidDrawableTvNameItemRecyclerBusinessLineAndroidDrawableCheckedBlueIconTvNameItemRecyclerBusinessLineAndroidDrawableUncheckedGrayIcon = AppCompatResources.getDrawable(this.tvNameItemRecyclerBusinessLine.getContext(), modelIsSelected ? R.drawable.checked_blue_icon : R.drawable.unchecked_gray_icon);
        }
        // Example: a model with isSelected true and name set gives the checked blue icon at the
        // start of the text, followed by that name.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.tvNameItemRecyclerBusinessLine, tvNameItemRecyclerBusinessLineAndroidDrawableTvNameItemRecyclerBusinessLineAndroidDrawableCheckedBlueIconTvNameItemRecyclerBusinessLineAndroidDrawableUncheckedGrayIcon);
            TextViewBindingAdapter.setText(this.tvNameItemRecyclerBusinessLine, modelName);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
