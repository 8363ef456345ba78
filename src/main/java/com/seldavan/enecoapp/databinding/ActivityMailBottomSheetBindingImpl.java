/*
 * Binds a MailBottomSheetViewModel to the mail bottom sheet, passing its uiState to both loader
 * buttons. The setter and the uiState callback OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, re-reads uiState, re-registers its observer and
 * applies the same value to both buttons. Bit 0 is a uiState emission, bit 1 a new model and bit 2
 * a full refresh.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavan.enecoapp.R;

public class ActivityMailBottomSheetBindingImpl extends ActivityMailBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 and 4 hold the views without bound attributes; slots 0 to 2 are the root and the two
     * bound buttons.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentHolder, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
    }

    public ActivityMailBottomSheetBindingImpl(@NonNull DataBindingComponent needsBindingComponent, @NonNull View view) {
        // The bindings array has 5 slots, indexes 0 to 4.
        this(needsBindingComponent, view, mapBindings(needsBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMailBottomSheetBindingImpl(DataBindingComponent needsBindingComponent, View view, Object[] bindings) {
        // The count 1 is the single LiveData slot, 0, used for uiState; container is slot 0, the
        // root itself.
        super(needsBindingComponent, view, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[2]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[1]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.container.setTag(null);
        this.mailButton.setTag(null);
        this.mailWithDataButton.setTag(null);
        setRootTag(view);
        // Schedules the first pass so the buttons get a state even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone suffices, since the only mask used, 0x7, contains it.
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
        // 12 is the id setViewModel passes to notifyPropertyChanged; other ids return false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.more.appsupport.MailBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.more.appsupport.MailBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass re-read uiState from the new model, or pass a null state
            // if the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // Field id 0 is the change LiveData reports; only then is bit 0 set.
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
        // Taking and clearing under the lock the setter uses means a change during this pass sets
        // a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.more.appsupport.MailBottomSheetViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateValue = null;

        // 0x7 covers all three bits, so any pending change re-reads uiState; e.g. a uiState
        // emission sets 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Moves the slot 0 observer to the current LiveData; with null it only removes the
                // old one.
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {

                        // read viewModel.uiState.getValue()
                        viewModelUiStateValue = viewModelUiState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both buttons get the same value, null when there is no model or no value yet.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.mailButton, viewModelUiStateValue);
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.mailWithDataButton, viewModelUiStateValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
