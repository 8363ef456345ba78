/*
 * Binds the positive button of the notifications onboarding screen to the uiState LiveData of a
 * NotificationsViewModel. The constructor maps six views, observes one LiveData slot and marks all
 * bindings dirty. setViewModel and the LiveData callback set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads uiState when any bit
 * is set and passes it to the positive button's setUiState. The image, title, body and negative
 * views are only exposed, not updated.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 5. Slot 0 is the root ConstraintLayout and slot 1 is the
        // positive button, both found by binding tag. The casts in the private constructor depend
        // on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.body, 4);
        sViewsWithIds.put(R.id.negative, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers the highest slot, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, for the uiState LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.seldavan.enecoapp.common.views.ScaleFromTopImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the positive button were found by tag, so only their tags are cleared.
        this.positive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit, so the first pass runs the full update.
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
            setViewModel((com.seldavan.enecoapp.onboarding.notifications.viewmodel.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.onboarding.notifications.viewmodel.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, and executeBindings then fetches uiState from it again.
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
        // fieldId 0 is the LiveData value change. Any other field id is ignored and reports false.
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
            // Copy and clear happen under one lock, so a change during the update leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.onboarding.notifications.viewmodel.NotificationsViewModel viewModel = mViewModel;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStatePositiveUiStateUiState = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getUiState()
                viewModelUiState = viewModel.getUiState();
            }
            // Registering null when there is no view model stops observation of the old LiveData.
            updateLiveDataRegistration(0, viewModelUiState);

            if (viewModelUiState != null) {
                // read viewModel.uiState.getValue()
                viewModelUiStatePositiveUiStateUiState = viewModelUiState.getValue();
            }
        }
        // Mask 0x7 covers all three flags. For example, after setViewModel(null) the flags are 0x2
        // and setUiState receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.positive, viewModelUiStatePositiveUiStateUiState);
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
