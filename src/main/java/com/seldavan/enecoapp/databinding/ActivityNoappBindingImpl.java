/*
 * Binds the logout button of the no-app screen to the uiState LiveData of a MyAccountViewModel.
 * The constructor maps two views, observes one LiveData slot and marks everything dirty.
 * setViewModel and the LiveData callback set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads uiState and passes it to the
 * logout button's setUiState. Every dirty bit leads to the same single update.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityNoappBindingImpl extends ActivityNoappBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings finds only the tagged root in slot 0 and the
        // logout button in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityNoappBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 covers slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNoappBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 observes the view model's uiState.
        super(bindingComponent, root, 1
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[1]
            );
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the all-dirty bit, and mask 0x7 in executeBindings includes it.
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
        // Only id 12 is accepted. Setting any other variable returns false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.more.myaccount.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.more.myaccount.MyAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so executeBindings moves the observer from the old
            // uiState LiveData to the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // Only a whole-value change, fieldId 0, sets bit 0x1; any other field id reports no
        // change.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.more.myaccount.MyAccountViewModel viewModel = mViewModel;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateLogoutUiStateUiState = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getUiState()
                viewModelUiState = viewModel.getUiState();
            }
            // This is called even with null, so clearing the view model stops observation of the
            // previous LiveData.
            updateLiveDataRegistration(0, viewModelUiState);

            if (viewModelUiState != null) {
                // read viewModel.uiState.getValue()
                viewModelUiStateLogoutUiStateUiState = viewModelUiState.getValue();
            }
        }
        // Mask 0x7 spans all three bits, so any change re-runs setUiState; for example, 0x1 alone
        // does. With no view model, the button receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.logout, viewModelUiStateLogoutUiStateUiState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
