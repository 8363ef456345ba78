/*
 * Binds the customer-contact bottom sheet to NbaCustomerContactViewModel, driving only the update
 * button's loading state from the view model's updateData LiveData. The other views are located by
 * id to fill the base class fields and carry no expressions. setViewModel and LiveData changes set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-registers updateData as observed field 0 and passes its updating state to the button. The
 * constructor ends with invalidateAll so the first pass runs.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.BR;
import com.seldavan.enecoapp.R;

public class ActivityNbaCustomercontactBottomSheetBindingImpl extends ActivityNbaCustomercontactBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views with their slots in the bindings array. Slot 0 is the root container and
        // slot 1 is the update button, which carries the binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentHolder, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.textTextView, 4);
        sViewsWithIds.put(R.id.formLayout, 5);
        sViewsWithIds.put(R.id.inputForm, 6);
        sViewsWithIds.put(R.id.cancelButton, 7);
    }

    public ActivityNbaCustomercontactBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the update button and the six id-only views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNbaCustomercontactBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the updateData LiveData registered as id 0. The argument order must
        // match the base constructor: cancelButton comes from slot 7, container from slot 0, and
        // so on.
        super(bindingComponent, root, 1
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.seldavan.enecoapp.common.form.FormLayout) bindings[5]
            , (com.seldavan.enecoapp.common.form.fields.base.EditTextFormField) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[1]
            );
        // Only the root and the update button are tagged for binding, so only their tags are
        // cleared.
        this.container.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // Sets flag 2, which the executeBindings mask includes, so the first pass applies the
        // loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2. Since the only mask in executeBindings is 0x7, any single flag is
                // enough to rerun the whole read and write.
                mDirtyFlags = 0x4L;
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
        // Only variable id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.home.nba.customerinfo.NbaCustomerContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.home.nba.customerinfo.NbaCustomerContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) means the view model changed, so updateData is read again from the new
            // one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Registration id 0 is updateData. No other field is observed, so other ids report
                // no change.
                return onChangeViewModelUpdateData((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.nba.customerdetails.NbaCustomerContactViewModelOutput>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateData(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.nba.customerdetails.NbaCustomerContactViewModelOutput> ViewModelUpdateData, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, marks flag 0 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock lets changes made during the pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState viewModelUpdateDataGetValueUpdatingState = null;
        com.seldavan.enecoapp.home.nba.customerinfo.NbaCustomerContactViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.nba.customerdetails.NbaCustomerContactViewModelOutput> viewModelUpdateData = null;
        com.seldavan.enecoapp.shared.common.viewmodel.nba.customerdetails.NbaCustomerContactViewModelOutput viewModelUpdateDataGetValue = null;

        // 0x7 covers flags 0 to 2: updateData changed, a new view model, or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelUpdateData = viewModel.getUpdateData();
                    }


                    // Passing null when there is no view model drops the old registration, so a
                    // replaced view model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelUpdateData);


                    if (viewModelUpdateData != null) {
                        // read viewModel.updateData.getValue()
                        viewModelUpdateDataGetValue = viewModelUpdateData.getValue();
                    }


                    // The loading state stays null when the view model, the LiveData or its
                    // current output is null. Example: a null view model gives a null updateData,
                    // hence a null value and a null state.
                    if (viewModelUpdateDataGetValue != null) {
                        // read viewModel.updateData.getValue().getUpdatingState()
                        viewModelUpdateDataGetValueUpdatingState = viewModelUpdateDataGetValue.getUpdatingState();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied under the same mask, so the button is updated even when the state is null.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setLoadingState(this.updateButton, viewModelUpdateDataGetValueUpdatingState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
