/*
 * Binds the intake bottom sheet to its view model by observing one LiveData, the view model's
 * output. Whenever the output, the view model or the whole binding changes, it reads the output's
 * loading state and applies it to the submit button. Bit 0x1 marks an output change, 0x2 a new
 * view model and 0x4 a full refresh. Every path through executeBindings is guarded by the mask
 * 0x7.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivitySuniverseIntakeBottomsheetBindingImpl extends ActivitySuniverseIntakeBottomsheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots in the bindings array. Slots 0 (container) and 1 (submit button)
        // are not listed, so they are found by other means.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentHolder, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.contact_items, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.buttons, 8);
        sViewsWithIds.put(R.id.cancelButton, 9);
    }

    public ActivitySuniverseIntakeBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, numbered 0 to 9 as used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySuniverseIntakeBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: slot 0, the output LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the two views held in fields.
        this.container.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so this alone makes executeBindings redo the whole
                // chain.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 12 (viewModel) is accepted; any other ID returns false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.common.views.products.SuniverseIntakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.common.views.products.SuniverseIntakeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so the output LiveData is re-registered for the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutput((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.contact.ContactFormCommonViewModel.Output>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutput(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.contact.ContactFormCommonViewModel.Output> ViewModelOutput, int fieldId) {
        // Field ID 0 means the LiveData value itself changed. Returning true leads to a rebind
        // that reads the new output.
        if (fieldId == 0) {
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
        // Snapshots the flags and clears them under the lock, so later changes are saved for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState loadingStateOfViewModelOutput = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.contact.ContactFormCommonViewModel.Output> viewModelOutput = null;
        com.seldavan.enecoapp.common.views.products.SuniverseIntakeViewModel viewModel = mViewModel;
        com.seldavan.enecoapp.shared.common.viewmodel.contact.ContactFormCommonViewModel.Output viewModelOutputGetValue = null;

        // Both tests use 0x7, which covers every flag, so any pending change re-reads the whole
        // chain from view model to loading state.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.output
                        viewModelOutput = viewModel.getOutput();
                    }
                    // Registering null when there is no view model drops the observer on any
                    // earlier output LiveData.
                    updateLiveDataRegistration(0, viewModelOutput);


                    if (viewModelOutput != null) {
                        // read viewModel.output.value
                        viewModelOutputGetValue = viewModelOutput.getValue();
                    }


                    // The loading state stays null if the view model, the LiveData or its current
                    // value is missing.
                    if (viewModelOutputGetValue != null) {
                        // read viewModel.output.value.loadingState
                        loadingStateOfViewModelOutput = viewModelOutputGetValue.getLoadingState();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any flag, so the button is reset to a null loading state when the chain is
            // empty.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setLoadingState(this.submitButton, loadingStateOfViewModelOutput);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.output
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
