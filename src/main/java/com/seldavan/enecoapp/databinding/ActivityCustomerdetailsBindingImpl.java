/*
 * Passes the view model to the included contact-details form and feeds the view model's uiState
 * into the submit button. mDirtyFlags tracks what changed: 0x1 the form binding, 0x2 the uiState
 * value, 0x4 the view model and 0x8 a full invalidation. executeBindings takes and clears these
 * bits, updates only the parts whose masks match, and then always runs the form's pending
 * bindings. Invalidation, pending-work checks and the lifecycle owner are all passed on to the
 * form as well.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;

public class ActivityCustomerdetailsBindingImpl extends ActivityCustomerdetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots in total; inside slot 1, the scroll view, the
        // include_contact_details_form layout is bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                        new String[] {"include_contact_details_form"},
                        new int[] {3},
                        new int[] {com.seldavan.enecoapp.R.layout.include_contact_details_form});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no expressions but is given slot 4 so it can be found. Slot 0 is the
        // root and slot 2 the submit button.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityCustomerdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 watches the form binding and local field 1 the uiState LiveData.
        super(bindingComponent, root, 2
            , (com.seldavan.enecoapp.databinding.IncludeContactDetailsFormBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Marks this binding as the container of the form's binding.
        setContainedBinding(this.formIncluded);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Without this, the form would keep its old output after a full invalidation.
        formIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the form counts as pending for the whole screen.
        if (formIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The form observes its own LiveData, so it needs the same owner to receive updates.
        formIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormIncluded((com.seldavan.enecoapp.databinding.IncludeContactDetailsFormBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormIncluded(com.seldavan.enecoapp.databinding.IncludeContactDetailsFormBinding FormIncluded, int fieldId) {
        // Only field id 0 marks the form as changed; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<UIState> viewModelUiStateLiveData = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiState = null;
        com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel viewModel = mViewModel;

        // 0xe covers the uiState, view model and full-invalidation bits, so a form-only change
        // (0x1) skips the re-read.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiStateLiveData = viewModel.getUiState();
                }
                // Null here removes the previous observation when the view model is cleared or
                // swapped.
                updateLiveDataRegistration(1, viewModelUiStateLiveData);


                if (viewModelUiStateLiveData != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiState = viewModelUiStateLiveData.getValue();
                }
        }
        // Example: a uiState change sets only 0x2. Since 0x2 & 0xc is 0, the form keeps its view
        // model, while 0x2 & 0xe is nonzero, so the button still updates.
        if ((dirtyFlags & 0xcL) != 0) {

            this.formIncluded.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.submitButton, viewModelUiState);
        }
        // This runs outside the masks so the form's own changes are applied on every pass.
        executeBindingsOn(formIncluded);
    }
}
