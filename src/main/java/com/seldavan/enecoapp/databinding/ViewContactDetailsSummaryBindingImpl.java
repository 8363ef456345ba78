/*
 * Concrete binding for the contact-details summary. It tracks pending work in a bit mask and
 * copies the model's name, number and address line into the views when bindings run.
 * setContactSummary stores the model and sets bit 0x1, and invalidateAll sets bit 0x2; both then
 * request a rebind. executeBindings takes and clears the mask in one locked step and, if either
 * bit was set, reads the model and writes the views. The instance lock keeps that take-and-clear
 * atomic against the setters.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewContactDetailsSummaryBindingImpl extends ViewContactDetailsSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Maps three views from the roots, with no included layouts and no extra id table, into an
     * array. It then hands that array to the private constructor.
     */
    public ViewContactDetailsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View[] roots) {
        this(bindings, roots, mapBindings(bindings, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewContactDetailsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindings, View[] roots, Object[] bindingComponents) {
        // Slots come from the mapping step: index 1 is addressDetails, 0 is customerName and 2 is
        // separator. The local field count of 0 means no observed fields.
        super(bindings, roots[0]
            , 0
            , (android.widget.TextView) bindingComponents[1]
            , (com.seldavan.enecoapp.common.views.messages.InfoActionView) bindingComponents[0]
            , (android.view.View) bindingComponents[2]
            );
        // Clears the tag on each mapped view once it has been located.
        this.addressDetails.setTag(null);
        this.customerName.setTag(null);
        this.separator.setTag(null);
        // Links this binding to its root views so it can be found from them later.
        setRootTag(roots);
        // Sets flag 0x2 so the first executeBindings fills the views even before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it. This drops bit 0x1, which is
                // harmless because executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, and it goes to setContactSummary. Any other id returns
        // false so the caller knows it was not taken. A value of the wrong type fails at the cast
        // with ClassCastException.
        if (2 == variableId) {
            setContactSummary((com.seldavan.enecoapp.selfservice.menu.views.ContactSummaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactSummary(@Nullable com.seldavan.enecoapp.selfservice.menu.views.ContactSummaryModel ContactSummary) {
        // Stores the model, marks bit 0x1, reports property 2 as changed and schedules a rebind.
        // The views are only updated later, in executeBindings.
        this.mContactSummary = ContactSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever asks for a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask together means a flag set during this pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactSummaryString = null;
        com.seldavan.enecoapp.selfservice.menu.views.ContactSummaryModel contactSummary = mContactSummary;
        java.lang.String contactSummaryNumber = null;
        java.lang.String contactSummaryAddressLine = null;

        // Mask 0x3 covers both bits. For example, right after construction the mask is 0x2, and
        // 0x2 & 0x3 is 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null and are still written below, which
                // empties the views.
                if (contactSummary != null) {
                    // read contactSummary.name
                    contactSummaryString = contactSummary.getName();
                    // read contactSummary.addressLine
                    contactSummaryAddressLine = contactSummary.getAddressLine();
                    // read contactSummary.number
                    contactSummaryNumber = contactSummary.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask test, so the views are written exactly when the values
            // above were refreshed.
            TextViewBindingAdapter.setText(this.addressDetails, contactSummaryAddressLine);
            // Both the number and the name go to the customerName view, through two separate
            // setters from BindingsKt.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setInfoActionLabel(this.customerName, contactSummaryNumber);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setInfoActionValue(this.customerName, contactSummaryString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactSummary
        flag 1 (0x2L): null
    flag mapping end*/
}
