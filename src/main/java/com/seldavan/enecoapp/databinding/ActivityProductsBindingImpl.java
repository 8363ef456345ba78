/*
 * Binds the products overview layout to a ProductsViewModel: the view model's loadingState
 * LiveData is observed in slot 0, and its value drives the refresh layout's UI state. Bit 0x1
 * marks a loading-state change, 0x2 a new view model and 0x4 a full invalidation. Setters and
 * change callbacks only set bits and request a rebind, and executeBindings clears the bits and
 * applies the state.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.BR;
import com.seldavan.enecoapp.R;

@SuppressWarnings("unchecked")
public class ActivityProductsBindingImpl extends ActivityProductsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // toolbar and sections are found by id into slots 2 and 3; the root and the refresh layout
        // come from their binding tags into slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.sections, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed LiveData field, matching slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches the 0x7 mask, so the next pass reads and applies the loading
                // state.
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
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.products.overview.ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.products.overview.ProductsViewModel ViewModel) {
        // A null model still sets 0x2; the next pass then unregisters slot 0 and passes null to
        // setUiState.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState> ViewModelLoadingState, int fieldId) {
        // Only whole-value changes count; returning true lets the base class schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a change that arrives during this pass set its bit again
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.selfservice.products.overview.ProductsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState> viewModelLoadingState = null;
        com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState viewModelLoadingStateValue = null;

        // All three bits lead to the same work, so any of them reads loadingState again from the
        // current model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the model or
                // its LiveData is null.
                updateLiveDataRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.value
                    viewModelLoadingStateValue = viewModelLoadingState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, including with a null state when the model is null or the
            // LiveData holds no value.
            com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayoutKt.setUiState(this.refreshLayout, viewModelLoadingStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
