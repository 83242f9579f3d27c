/*
 * Fills one ticket row from a PointModel: the root is sized by the model's column height and
 * width, and four TextViews show the from point, the boarding point, the ticket type name and a
 * price formatted through a string resource. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the
 * flags under the lock and rewrites every view whenever either bit is set. The model is not
 * observed, so edits to it appear only after setModel or invalidateAll is called.
 */
package com.ralsavex.tazcara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsavex.tazcara.BR;
import com.ralsavex.tazcara.R;
import com.ralsavex.tazcara.model.PointModel;

public class ItemRecyclerTicketsHomeBindingImpl extends ItemRecyclerTicketsHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecyclerTicketsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, and their indexes follow the layout rather than the order of the
        // superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerTicketsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to the from-point field, 1 to price, 4 to ticket type and 3 to to-point.
        // Swapping these casts would put text in the wrong views.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.layoutItemRecyclerTicketHome.setTag(null);
        this.tvFromPointNameItemRecyclerTicketHome.setTag(null);
        this.tvPriceItemRecyclerTicketHome.setTag(null);
        this.tvTicketTypeNameItemRecyclerTicketHome.setTag(null);
        this.tvToPointNameItemRecyclerTicketHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
                // treats as needing a full rebind.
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
            setModel((PointModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PointModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that the model changed, before the
        // rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double modelColumnWidth = 0;
        java.lang.String modelFrom_boarding_point = null;
        java.lang.String modelTicket_type_name = null;
        java.lang.String tvPriceItemRecyclerTicketHomeAndroidStringPricePriceText = null;
        double modelColumnHeight = 0;
        int modelTicket_price = 0;
        java.lang.String modelBoarding_point = null;
        com.ralsavex.tazcara.model.PointModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, the sizes and the price stay 0 and the point and type
                // names stay null.
                if (model != null) {
                    // read model.columnWidth
                    modelColumnWidth = model.getColumnWidth();
                    // read model.from_boarding_point
                    modelFrom_boarding_point = model.getFrom_boarding_point();
                    // read model.ticket_type_name
                    modelTicket_type_name = model.getTicket_type_name();
                    // read model.columnHeight
                    modelColumnHeight = model.getColumnHeight();
                    // read model.ticket_price
                    modelTicket_price = model.getTicket_price();
                    // read model.boarding_point
                    modelBoarding_point = model.getBoarding_point();
                }


                // read @string/price_with_text
                tvPriceItemRecyclerTicketHomeAndroidStringPricePriceText = this.tvPriceItemRecyclerTicketHome.getResources().getString(R.string.price_with_text, modelTicket_price);
        }
        // The price string above is built even for a null model: price_with_text is formatted with
        // ticket_price, which is 0 when no model is set, or 150 when the model's price is 150.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralsavex.tazcara.CustomViewBindings.setHeight(this.layoutItemRecyclerTicketHome, modelColumnHeight);
            com.ralsavex.tazcara.CustomViewBindings.setWidth(this.layoutItemRecyclerTicketHome, modelColumnWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromPointNameItemRecyclerTicketHome, modelFrom_boarding_point);
            // The price field gets the formatted resource string, while the three name fields are
            // shown exactly as the model returns them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceItemRecyclerTicketHome, tvPriceItemRecyclerTicketHomeAndroidStringPricePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketTypeNameItemRecyclerTicketHome, modelTicket_type_name);
            // tvToPoint shows boarding_point and tvFromPoint shows from_boarding_point, matching
            // the view mapping in the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToPointNameItemRecyclerTicketHome, modelBoarding_point);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
