/*
 * Connects the meter readings screen's layout to a ViewMeterReadingsViewModel. The view model's
 * uiState LiveData drives the empty view, the modal loader and the swipe-refresh layout, and its
 * readings LiveData feeds the readings list. Setting the view model, invalidating, or a change in
 * either observed LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views that depend on them, re-registering the
 * LiveData observers so that a replaced view model's LiveData is observed instead.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivityViewMeterReadingsBindingImpl extends ActivityViewMeterReadingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots 5 to 7 in the bindings array;
        // the root is slot 0 and the bound views take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.unsubmittedMeterData, 6);
        sViewsWithIds.put(R.id.addMeterReadings, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityViewMeterReadingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityViewMeterReadingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for viewModel.uiState and slot 1 for
        // viewModel.readings, the same numbers used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.seldavan.enecoapp.common.views.empty.GenericEmptyView) bindings[1]
            , (com.seldavan.enecoapp.meterreadings.viewreadings.view.MeterReadingsRecyclerView) bindings[3]
            , (com.seldavan.enecoapp.common.views.loaders.ModalLoaderView) bindings[4]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.seldavan.enecoapp.meterreadings.viewreadings.view.UnsubmittedMeterDataView) bindings[6]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meterReadings.setTag(null);
        this.modalLoader.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every bound view gets a value even before a view model is set;
        // it also replaces the all-ones start value of mDirtyFlags with the single bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used by executeBindings, 0xd and 0xe, so this one bit
                // refreshes every bound view.
                mDirtyFlags = 0x8L;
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
        // 12 is the id that setViewModel reports through notifyPropertyChanged; any other id is
        // refused with false and nothing is stored.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so the pass requested below reads
        // the new view model; null is accepted and leaves the bound views with null values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelReadings((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadings(androidx.lifecycle.MutableLiveData ViewModelReadings, int fieldId) {
        // Only fieldId 0 marks the slot dirty; bit 0x2 is in the readings mask 0xe alone, so a new
        // list leaves the loaders and the empty view untouched.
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
            // The bits are taken and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass uses one view model even if setViewModel
        // runs meanwhile.
        com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel viewModel = mViewModel;
        java.util.List viewModelReadingsGetValue = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8; for example, a uiState change alone gives flags 0x1,
            // which passes here but fails the readings test 0xe.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.uiState
                    androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Called even with null, which drops the observer on any earlier uiState, so a
                // replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.readings
                    androidx.lifecycle.LiveData viewModelReadings = null;
                if (viewModel != null) {
                    // read viewModel.readings
                    viewModelReadings = viewModel.getReadings();
                }
                updateLiveDataRegistration(1, viewModelReadings);


                if (viewModelReadings != null) {
                    // read viewModel.readings.getValue()
                    viewModelReadingsGetValue = (java.util.List) viewModelReadings.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // All three views get the same UIState, which stays null when there is no view model
            // or the LiveData holds no value yet.
            com.seldavan.enecoapp.common.views.empty.GenericEmptyViewKt.setUiState(this.emptyView, viewModelUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.ModalLoaderViewKt.setUiState(this.modalLoader, viewModelUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayoutKt.setUiState(this.refreshLayout, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.meterReadings.setReadings(viewModelReadingsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.readings
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
