/*
 * Keeps the invoices layout's views in step with an InvoicesViewModel. Two LiveData values,
 * uiState and invoicesGrouped, feed the empty view, the refresh layout and the invoice list, while
 * the view model's isCyneViaVisible() decides whether cyneViaView is shown. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags under a lock on this and then ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads just the affected values,
 * re-registers observers and writes the views. The constructor ends with invalidateAll, so the
 * first pass binds every view.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivityInvoicesBindingImpl extends ActivityInvoicesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have an id but no bound expression to fixed slots 5, 6 and
     * 7 of the bindings array; the views in slots 0 to 4 are the ones whose tags the constructor
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.talmeTecView, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.seldavan.enecoapp.common.views.empty.GenericEmptyView mboundView4;

    public ActivityInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, one slot for each view index 0 to 7 used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 for uiState and slot 1 for
        // invoicesGrouped, the same ids onFieldChange switches on. The casts are passed
        // positionally, so their order must match the base constructor's parameters.
        super(bindingComponent, root, 2
            , (com.seldavan.enecoapp.selfservice.invoices.view.InvoiceGroupsRecyclerView) bindings[3]
            , (com.seldavan.enecoapp.selfservice.invoices.view.TalmeTecView) bindings[7]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.seldavan.enecoapp.selfservice.invoices.view.CyneViaNewView) bindings[2]
            );
        // Clears the tag that marked each bound view in the inflated layout; from here on the
        // views are reached through fields.
        this.invoices.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.seldavan.enecoapp.common.views.empty.GenericEmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        this.cyneViaView.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit set, so the first executeBindings reads every value
        // and registers both observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is in every read and write mask (0xd, 0xe,
                // 0xc), so it already covers any other pending bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings, which clears all of them when it
     * starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 12 is routed to setViewModel; any other id returns false and changes nothing. A
     * value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel ViewModel) {
        // The field is written outside the lock, but executeBindings copies it into a local once,
        // so a single pass works with one view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of 0xd, 0xc and 0xe, so a new view model re-reads uiState,
            // isCyneViaVisible() and invoicesGrouped, and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners of this binding that the view-model variable changed, then
        // schedules the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Dispatches by the local field id passed to updateLiveDataRegistration; returning true makes
     * the caller request a rebind, false means the change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoicesGrouped((androidx.lifecycle.LiveData<com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoiceGroupingHelper>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // A LiveData change arrives with field id 0; any other id is ignored. Example: uiState
        // emits, 0x1 is set, and in the next pass only the 0xd masks match, so the list and
        // cyneViaView are left untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoicesGrouped(androidx.lifecycle.LiveData<com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoiceGroupingHelper> ViewModelInvoicesGrouped, int fieldId) {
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
        // Takes and clears the bits under the lock; a change arriving during the rest of the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoiceGroupingHelper> viewModelInvoicesGrouped = null;
        com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel viewModel = mViewModel;
        int viewModelCyneViaVisibilityMget0IntegerVISIBLEInteger8 = 0;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        boolean viewModelIsCyneViaVisibleMget0 = false;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoiceGroupingHelper viewModelInvoicesGroupedGetValue = null;

        // Every read and write mask is a subset of 0xf, so with none of these bits set the whole
        // pass does nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Registering slot 0 with the current LiveData moves the observer off any
                    // previous one; with a null view model the slot is registered with null,
                    // nothing is observed and the views receive a null state.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
            }
            // isCyneViaVisible() is a plain call and is not observed. It is re-read only when the
            // view model is replaced or on a full invalidate (0xc = 0x4 | 0x8).
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCyneViaVisible()
                        viewModelIsCyneViaVisibleMget0 = viewModel.isCyneViaVisible();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsCyneViaVisibleMget0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.isCyneViaVisible() ? View.VISIBLE : View.GONE
                    viewModelCyneViaVisibilityMget0IntegerVISIBLEInteger8 = ((viewModelIsCyneViaVisibleMget0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.invoicesGrouped
                        viewModelInvoicesGrouped = viewModel.getInvoicesGrouped();
                    }
                    // Same pattern for slot 1: a null view model or a null LiveData leaves the
                    // value null, which is still passed to the list.
                    updateLiveDataRegistration(1, viewModelInvoicesGrouped);


                    if (viewModelInvoicesGrouped != null) {
                        // read viewModel.invoicesGrouped.getValue()
                        viewModelInvoicesGroupedGetValue = viewModelInvoicesGrouped.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model, its LiveData or the current value is null.
            this.invoices.setInvoicesGrouped(viewModelInvoicesGroupedGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The empty view and the refresh layout take the same uiState value in the same pass,
            // so they always change together.
            com.seldavan.enecoapp.common.views.empty.GenericEmptyViewKt.setUiState(this.mboundView4, viewModelUiStateGetValue);
                com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayoutKt.setUiState(this.refreshLayout, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model the boolean stays false, so the visibility falls back to
            // GONE.
            this.cyneViaView.setVisibility(viewModelCyneViaVisibilityMget0IntegerVISIBLEInteger8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.invoicesGrouped
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isCyneViaVisible() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isCyneViaVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
