/*
 * Keeps the close button's loading state in step with the view model's uiState LiveData. Setting
 * the view model, a uiState change or invalidateAll each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads uiState,
 * re-registers it as local field 0 and hands its value to LoaderButtonViewKt.setUiState. The bits
 * mean: 0x1 uiState value changed, 0x2 view model replaced, 0x4 full invalidation.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;

public class ActivityCustomercareCloseBottomSheetBindingImpl extends ActivityCustomercareCloseBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots in the bindings array:
     * contentHolder at 2 and minimiseButton at 3. Slot 0 is the root container and slot 1 the
     * close button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentHolder, 2);
        sViewsWithIds.put(R.id.minimiseButton, 3);
    }

    /**
     * Starts with every bit set, so work is pending even before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomercareCloseBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree, and the private constructor
        // then casts the slots into the base class's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCustomercareCloseBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the uiState LiveData.
        super(bindingComponent, root, 1
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Clearing the tags set by the layout leaves only the root tagged, via setRootTag, so
        // bind(view) on the root finds this binding.
        this.closeButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the variable id of viewModel; any other id is rejected by returning false.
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
            mDirtyFlags |= 0x2L;
        }
        // Example: the bits are 0 after a pass, and this sets 0x2. Because 0x2 & 0x7 is nonzero,
        // the next pass re-reads uiState.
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
        // Field id 0 means the LiveData's value changed; other ids are ignored and return false.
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
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<UIState> viewModelUiStateLiveData = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiState = null;
        com.seldavan.enecoapp.more.appsupport.MailBottomSheetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiStateLiveData = viewModel.getUiState();
                }
                // Passing null drops the earlier observation, so a replaced or cleared view model
                // stops driving the button.
                updateLiveDataRegistration(0, viewModelUiStateLiveData);


                if (viewModelUiStateLiveData != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiState = viewModelUiStateLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When there is no view model or no value yet, null is passed as the state.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.closeButton, viewModelUiState);
        }
    }
}
