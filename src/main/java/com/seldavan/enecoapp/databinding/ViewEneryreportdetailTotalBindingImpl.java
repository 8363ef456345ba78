/*
 * Implements the total-section binding. It maps nine views, stores the view model and pushes one
 * observed UIState into three of them. mDirtyFlags is guarded by synchronized(this) and tracks
 * three bits: 0x1 for a uiState LiveData change, 0x2 for a new view model and 0x4 for
 * invalidateAll. Any of these causes executeBindings to re-read uiState, re-register its observer
 * and apply the state to downloadPdf, fixedCosts and total.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewEneryreportdetailTotalBindingImpl extends ViewEneryreportdetailTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are slots 4 to 8, found by id. Slots 0 to 3 are the root, fixedCosts, total and
        // downloadPdf, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.electricity, 4);
        sViewsWithIds.put(R.id.gas, 5);
        sViewsWithIds.put(R.id.redelivery, 6);
        sViewsWithIds.put(R.id.tapwater, 7);
        sViewsWithIds.put(R.id.warmth, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewEneryreportdetailTotalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 9 because the highest slot used is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewEneryreportdetailTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, uiState. The casts follow the superclass order: bindings[3] is
        // downloadPdf, [4] electricity, [1] fixedCosts, [5] gas, [6] redelivery, [7] tapwater, [2]
        // total and [8] warmth.
        super(bindingComponent, root, 1
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[3]
            , (com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalItemView) bindings[4]
            , (com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalItemView) bindings[1]
            , (com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalItemView) bindings[5]
            , (com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalItemView) bindings[6]
            , (com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalItemView) bindings[7]
            , (com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalItemView) bindings[2]
            , (com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalItemView) bindings[8]
            );
        // The tags of the views captured from slots 0 to 3 are cleared once they are held in
        // fields.
        this.downloadPdf.setTag(null);
        this.fixedCosts.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass treats everything as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns only 0x4, but that bit is inside the 0x7 mask, so a full pass
                // follows.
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
        // 12 is the viewModel variable id, also used by notifyPropertyChanged. Other ids return
        // false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x2 is in the 0x7 mask, a new view model always leads to uiState being read
            // again from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the uiState LiveData registered in executeBindings. Other slots are not used
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the flag and asks for a rebind.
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
            // The flags are copied and cleared under the lock, so a change during this pass
            // schedules another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGet = null;
        com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;

        // 0x7 covers all three bits, so any dirty state re-reads uiState. The inner check repeats
        // the same mask.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // This runs even with a null LiveData, which replaces the registration at slot
                    // 0 when the view model is null or changes.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGet = viewModelUiState.getValue();
                    }
            }
        }
        // The same UIState, which may be null, goes to the download button and to the fixedCosts
        // and total items. The electricity, gas, redelivery, tapwater and warmth items receive
        // nothing from this binding.
        if ((dirtyFlags & 0x7L) != 0) {

            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.downloadPdf, viewModelUiStateGet);
            com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalItemViewKt.setUiState(this.fixedCosts, viewModelUiStateGet);
            com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalItemViewKt.setUiState(this.total, viewModelUiStateGet);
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
