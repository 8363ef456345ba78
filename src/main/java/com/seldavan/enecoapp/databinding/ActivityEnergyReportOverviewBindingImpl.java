/*
 * Keeps the energy-report overview screen's views in step with an EnergyReportOverviewViewModel by
 * tracking six LiveData properties, the view model and a full invalidation as bits in mDirtyFlags.
 * setViewModel and the onChange handlers set bits under the object's lock and then request a
 * rebind. executeBindings then takes a snapshot of the mask and clears it. It re-fetches and
 * re-registers only the LiveData whose group of bits is set, and writes the values into dallaVia,
 * the empty view, the modal loader and yearSelector. The constructor must finish assigning and
 * untagging the views before invalidateAll marks everything dirty.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.empty.GenericEmptyView;

public class ActivityEnergyReportOverviewBindingImpl extends ActivityEnergyReportOverviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives toolbar and indicators fixed slots 5 and 6 in the bindings array, because they carry
     * ids but no bound expression; slots 0 to 4 hold the views that receive values.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.indicators, 6);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Gets the negation of showReports as its visibility flag, so it always receives the opposite
     * boolean to dallaVia.
     */
    private final GenericEmptyView mboundView3;

    public ActivityEnergyReportOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array: slots 0 to 6, matching the highest index, 6, that
        // is mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEnergyReportOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots, one for each LiveData property, matching ids 0 to 5
        // used with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewRecyclerView) bindings[2]
            , (com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewIndicatorsView) bindings[6]
            , (com.seldavan.enecoapp.common.views.loaders.ModalLoaderView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were needed only so mapBindings could find these views; clearing them leaves
        // each view's tag free once mapping is done.
        this.dallaVia.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.seldavan.enecoapp.common.views.empty.GenericEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.modalLoader.setTag(null);
        this.yearSelector.setTag(null);
        setRootTag(root);
        // Must come last: invalidateAll requests a rebind, and the pass it triggers reads the view
        // fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
                // 0xe0) contains it, so a full invalidation re-reads all six properties and
                // rewrites every bound view; for example 0x80 & 0xc1 = 0x80, which is nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change that has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false, so the caller learns that this layout has no
        // such variable.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new view model causes all six
            // LiveData to be fetched again and observation to move to the new model's objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before the next frame are written in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId must match the slot passed to updateLiveDataRegistration: 0 showReports, 1
        // dallaViaForYear, 2 uiState, 3 simpleDallaViaForYear, 4 selectedYear, 5
        // monthSummary.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowReports((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDallaViaForYear((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelUiState((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSimpleDallaViaForYear((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedYear((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelMonthSummary((LiveData) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so no rebind follows.
        return false;
    }
    /**
     * Each of the six handlers works the same way and differs only in its bit: fieldId 0 means the
     * LiveData value itself changed, which sets that property's flag and returns true so the base
     * class schedules a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelShowReports(LiveData ViewModelShowReports, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDallaViaForYear(LiveData ViewModelDallaViaForYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(LiveData ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSimpleDallaViaForYear(LiveData ViewModelSimpleDallaViaForYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedYear(LiveData ViewModelSelectedYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthSummary(LiveData ViewModelMonthSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset under the same lock as the setters, so a change that
            // arrives during this pass sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowReportsViewInvisibleViewGoneViewVisibleViewGone = false;
        LiveData viewModelShowReports = null;
        LiveData viewModelDallaViaForYear = null;
        java.lang.Boolean viewModelShowReportsGetValue = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        boolean viewModelShowReportsGetValueViewInvisibleViewGone = false;
        java.util.List viewModelSimpleDallaViaForYearGetValue = null;
        com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary viewModelMonthSummary = null;
        com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewViewModel viewModel = mViewModel;
        LiveData viewModelSimpleDallaViaForYear = null;
        LiveData viewModelUiState = null;
        String viewModelSelectedYearGetValue = null;
        LiveData viewModelSelectedYear = null;
        java.util.List viewModelDallaViaForYearGetValue = null;
        LiveData viewModelMonthSummary1 = null;

        // 0xff covers all eight flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is the showReports bit 0x1 plus the view-model bit 0x40 and the
                // full-invalidation bit 0x80; each later block pairs its own bit with these two.
                // Example: if only selectedYear changed, dirtyFlags is 0x10; 0x10 & 0xc1 is 0 but
                // 0x10 & 0xd0 is nonzero, so only yearSelector is rewritten.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showReports
                            viewModelShowReports = viewModel.getShowReports();
                        }
                        // Registration runs even when the LiveData is null, so slot 0 stops
                        // observing whatever LiveData it held before.
                        updateLiveDataRegistration(0, viewModelShowReports);

                        // With no view model or no value yet, the Boolean stays null and safeUnbox
                        // yields false. dallaVia then gets false and the empty view gets true.
                        if (viewModelShowReports != null) {
                            // read viewModel.showReports.getValue()
                            viewModelShowReportsGetValue = (java.lang.Boolean) viewModelShowReports.getValue();
                        }


                        // read safeUnbox(viewModel.showReports.getValue())
                        viewModelShowReportsViewInvisibleViewGoneViewVisibleViewGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReportsGetValue);
                        // read safeUnbox(!safeUnbox(viewModel.showReports.getValue()))
                        viewModelShowReportsGetValueViewInvisibleViewGone = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelShowReportsViewInvisibleViewGoneViewVisibleViewGone);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dallaViaForYear
                            viewModelDallaViaForYear = viewModel.getDallaViaForYear();
                        }
                        updateLiveDataRegistration(1, viewModelDallaViaForYear);
                        if (viewModelDallaViaForYear != null) {
                            // read viewModel.dallaViaForYear.getValue()
                            viewModelDallaViaForYearGetValue = (java.util.List) viewModelDallaViaForYear.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.uiState
                            viewModelUiState = viewModel.getUiState();
                        }
                        updateLiveDataRegistration(2, viewModelUiState);
                        if (viewModelUiState != null) {
                            // read viewModel.uiState.getValue()
                            viewModelUiStateGetValue = (com.seldavan.enecoapp.common.viewmodelsupport.UIState) viewModelUiState.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.simpleDallaViaForYear
                            viewModelSimpleDallaViaForYear = viewModel.getSimpleDallaViaForYear();
                        }
                        updateLiveDataRegistration(3, viewModelSimpleDallaViaForYear);
                        if (viewModelSimpleDallaViaForYear != null) {
                            // read viewModel.simpleDallaViaForYear.getValue()
                            viewModelSimpleDallaViaForYearGetValue = (java.util.List) viewModelSimpleDallaViaForYear.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedYear
                            viewModelSelectedYear = viewModel.getSelectedYear();
                        }
                        updateLiveDataRegistration(4, viewModelSelectedYear);
                        if (viewModelSelectedYear != null) {
                            // read viewModel.selectedYear.getValue()
                            viewModelSelectedYearGetValue = (String) viewModelSelectedYear.getValue();
                        }
                }
                // viewModelMonthSummary1 holds the LiveData, while viewModelMonthSummary holds its
                // unwrapped value.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.monthSummary
                            viewModelMonthSummary1 = viewModel.getMonthSummary();
                        }
                        updateLiveDataRegistration(5, viewModelMonthSummary1);
                        if (viewModelMonthSummary1 != null) {
                            // read viewModel.monthSummary.getValue()
                            viewModelMonthSummary = (com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary) viewModelMonthSummary1.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // The writes are grouped by the same masks as the reads, so a view is touched only
            // when one of its inputs, the view model or a full invalidation is flagged.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.dallaVia, viewModelShowReportsViewInvisibleViewGoneViewVisibleViewGone);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView3, viewModelShowReportsGetValueViewInvisibleViewGone);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives null when there is no view model, no LiveData or no value yet.
            this.dallaVia.setDallaVia(viewModelDallaViaForYearGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.dallaVia.setSimpleDallaVia(viewModelSimpleDallaViaForYearGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.dallaVia.setMonthSummary(viewModelMonthSummary);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The loader's state follows uiState; null is passed when there is nothing to read.
            com.seldavan.enecoapp.common.views.loaders.ModalLoaderViewKt.setUiState(this.modalLoader, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Shows the selected year string, or null when no view model or value is available.
            TextViewBindingAdapter.setText(this.yearSelector, viewModelSelectedYearGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showReports
        flag 1 (0x2L): viewModel.dallaViaForYear
        flag 2 (0x4L): viewModel.uiState
        flag 3 (0x8L): viewModel.simpleDallaViaForYear
        flag 4 (0x10L): viewModel.selectedYear
        flag 5 (0x20L): viewModel.monthSummary
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
