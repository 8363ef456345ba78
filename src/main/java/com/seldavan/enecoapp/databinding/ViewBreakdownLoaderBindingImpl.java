/*
 * Keeps the nine placeholder text views of a breakdown loader layout in step with the UI state
 * that a view model exposes as LiveData. Setting the view model, or a change in the observed
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the state again and pushes the same value to every
 * placeholder. The two plain View children, at indices 3 and 7, are held but never receive state.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel;
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt;

public class ViewBreakdownLoaderBindingImpl extends ViewBreakdownLoaderBinding {

    /**
     * The layout has no included layouts and no views located by id alone, so the static block
     * leaves both tables null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final PlaceHolderTextView mboundView0;
    @NonNull
    private final PlaceHolderTextView mboundView1;
    @NonNull
    private final PlaceHolderTextView mboundView10;
    @NonNull
    private final PlaceHolderTextView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final PlaceHolderTextView mboundView4;
    @NonNull
    private final PlaceHolderTextView mboundView5;
    @NonNull
    private final PlaceHolderTextView mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final PlaceHolderTextView mboundView8;
    @NonNull
    private final PlaceHolderTextView mboundView9;
    /**
     * Bit 0x1 marks a change in the observed uiState LiveData, 0x2 a new view model and 0x4 a full
     * invalidation. The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public ViewBreakdownLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills an array of 11 slots, one per bound view at indices 0 to 10, which the
        // private constructor casts back into the fields.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }

    private ViewBreakdownLoaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 reserves one observable-field slot, used for the uiState LiveData that
        // executeBindings registers under local id 0.
        super(bindingComponent, roots[0], 1);
        // Each setTag(null) below clears the tag by which mapBindings located that view.
        this.mboundView0 = (PlaceHolderTextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PlaceHolderTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (PlaceHolderTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (PlaceHolderTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (PlaceHolderTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (PlaceHolderTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (PlaceHolderTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (PlaceHolderTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (PlaceHolderTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(roots);
        // Marks everything dirty so the first executeBindings runs even if setViewModel is never
        // called; with no view model every placeholder gets a null state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR because a full invalidation covers any
            // pending bits, and 0x4 lies inside the 0x7 mask that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the slot under which executeBindings registers the uiState
                // LiveData. Returning true tells the base binding to schedule a rebind.
                return onChangeViewModelUiState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(LiveData ViewModelUiState, int fieldId) {
        // Only field id 0 counts as a change of the LiveData value itself. Other ids return false,
        // so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable BreakdownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 12 is the same variable id that setVariable accepts, so listeners on this binding learn
        // that the view model changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((BreakdownViewModel) variable);
        }
        else {
            // Any other id means the layout has no such variable, and false tells the caller
            // nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        UIState viewModelUiStateGetValue = null;
        LiveData<UIState> viewModelUiState = null;

        // Every dirty bit, whether 0x1, 0x2 or 0x4, leads to the same full read. For example,
        // after setViewModel the flags are 0x2, and 0x2 & 0x7 is 2, so uiState is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            // This also runs when viewModelUiState is null, so switching to a null view model
            // drops the observer on the old LiveData. A non-null one is observed from now on under
            // local id 0.
            updateLiveDataRegistration(0, viewModelUiState);

            if (viewModelUiState != null) {
                // read viewModel.uiState.getValue()
                viewModelUiStateGetValue = viewModelUiState.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // All nine placeholders get the same state value. It is null when there is no view
            // model or no LiveData.
            PlaceHolderTextViewKt.setUiState(this.mboundView0, viewModelUiStateGetValue);
            PlaceHolderTextViewKt.setUiState(this.mboundView1, viewModelUiStateGetValue);
            PlaceHolderTextViewKt.setUiState(this.mboundView10, viewModelUiStateGetValue);
            PlaceHolderTextViewKt.setUiState(this.mboundView2, viewModelUiStateGetValue);
            PlaceHolderTextViewKt.setUiState(this.mboundView4, viewModelUiStateGetValue);
            PlaceHolderTextViewKt.setUiState(this.mboundView5, viewModelUiStateGetValue);
            PlaceHolderTextViewKt.setUiState(this.mboundView6, viewModelUiStateGetValue);
            PlaceHolderTextViewKt.setUiState(this.mboundView8, viewModelUiStateGetValue);
            PlaceHolderTextViewKt.setUiState(this.mboundView9, viewModelUiStateGetValue);
        }
    }
}
