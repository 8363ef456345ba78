/*
 * Keeps the customer-number views in step with three LiveData values of
 * RegisterCustomerNumberViewModel. The UI state drives the next button, a String drives the
 * customer-number field's text, and an Integer drives its error. Changes set bits in mDirtyFlags:
 * 0x1 for UI state, 0x2 for customer number, 0x4 for error text, 0x8 for a new view model and 0x10
 * for a full invalidate. executeBindings takes and clears them, re-reads only what those bits
 * cover and writes the results into the views, so setters and change handlers never touch a view
 * directly.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt;
import com.seldavan.enecoapp.register.viewmodel.RegisterCustomerNumberViewModel;
import com.google.android.material.textview.MaterialTextView;

public class ActivityRegisterCustomernumberBindingImpl extends ActivityRegisterCustomernumberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, each mapped to its bindings slot: toolbar 3,
     * scrollview 4, title 5, body 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.body, 6);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener customerNumbervalueAttrChanged = new InputSyncListener(this, 3);

    // update flags
    private long mDirtyFlags = -1L;

    public ActivityRegisterCustomernumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 is customerNumber and 2 is nextButton, while 3 to 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterCustomernumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData values, local field ids 0 to 2.
        super(bindingComponent, root, 3
            , (MaterialTextView) bindings[6]
            , (EditTextFormField) bindings[1]
            , (LoaderButtonView) bindings[2]
            , (ScrollView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (Toolbar) bindings[3]
            );
        this.customerNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the slot-mapping tags now that the views are held in fields.
        this.nextButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills the views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x10 is included in every mask that
                // executeBindings tests.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id accepted, the one setViewModel announces; any other id
        // returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((RegisterCustomerNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterCustomerNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in all three read masks, so swapping the view model re-reads and
            // re-registers every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the customer number and slot 2 the error text, the order used by
        // updateLiveDataRegistration below; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerNumber((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelErrorText((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(LiveData ViewModelUiState, int fieldId) {
        // Only fieldId 0 marks this value dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerNumber(LiveData ViewModelCustomerNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(LiveData ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting under the lock lets changes that arrive mid-pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerNumberGetValue = null;
        LiveData viewModelUiState = null;
        java.lang.Integer viewModelErrorTextGetValue = null;
        com.seldavan.enecoapp.register.viewmodel.RegisterCustomerNumberViewModel viewModel = mViewModel;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        LiveData viewModelCustomerNumber = null;
        LiveData viewModelErrorText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: for example, a customer-number change (0x2) alone skips
            // this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Moves slot 0's observer to the current LiveData, or clears it when the view
                    // model or its uiState is null, so a replaced view model stops reporting
                    // changes.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = (UIState) viewModelUiState.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, matching the customer-number write further down.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.customerNumber
                        viewModelCustomerNumber = viewModel.getCustomerNumber();
                    }
                    updateLiveDataRegistration(1, viewModelCustomerNumber);


                    if (viewModelCustomerNumber != null) {
                        // read viewModel.customerNumber.getValue()
                        viewModelCustomerNumberGetValue = (java.lang.String) viewModelCustomerNumber.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, matching the error write below.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateLiveDataRegistration(2, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.getValue()
                        viewModelErrorTextGetValue = (java.lang.Integer) viewModelErrorText.getValue();
                    }
            }
        }
        // The four writes are independent and each is gated by the mask of its own read block, so
        // an error change updates only the error.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.customerNumber.setError(viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.customerNumber, viewModelCustomerNumberGetValue);
        }
        // Only invalidateAll sets 0x10, so the listener is attached once rather than on every text
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.customerNumber, customerNumbervalueAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or null LiveData passes a null state to the button.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.nextButton, viewModelUiStateGetValue);
        }
    }
}
