/*
 * Keeps the submit-meter-readings screen in step with its view model by watching four LiveData
 * values: UI state, active page index, number of pages and meter title. Each source has one bit in
 * mDirtyFlags. A change sets that bit through onFieldChange, and the rebind that follows runs
 * executeBindings. executeBindings reads only the sources whose bits are set and pushes their
 * values into the page indicator, the title text view and the submit loader button. Replacing the
 * view model (bit 0x10) or invalidating everything (bit 0x20) makes all four sources be read
 * again, because every section's mask includes both bits.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivitySubmitMeterReadingsBindingImpl extends ActivitySubmitMeterReadingsBinding  {

    /**
     * No other layouts are included in this one, so mapBindings has no included layouts to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array that mapBindings fills. Slots 0 to 3
     * (root, page indicator, title text and submit button) are not listed here, so they are found
     * by other means.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.flashlight, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.recordingPages, 8);
        sViewsWithIds.put(R.id.bottomHolder, 9);
        sViewsWithIds.put(R.id.nextButton, 10);
        sViewsWithIds.put(R.id.previousButton, 11);
        sViewsWithIds.put(R.id.deviationReasonPage, 12);
        sViewsWithIds.put(R.id.submitAgainBottomSheet, 13);
    }
    /**
     * Root view and meter-title text view; the superclass does not expose them as fields, so this
     * class keeps them itself.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ActivitySubmitMeterReadingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, which covers slots 0 to 13 as indexed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitMeterReadingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding can observe, matching local field IDs 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[9]
            , (com.seldavan.enecoapp.meterreadings.submit.official.view.reading.MeterReadingDeviationReasonView) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.seldavan.enecoapp.common.views.buttons.NavigationButton) bindings[10]
            , (com.seldavan.enecoapp.common.views.PageAnimatorIndicator) bindings[1]
            , (com.seldavan.enecoapp.common.views.buttons.NavigationButton) bindings[11]
            , (com.seldavan.enecoapp.meterreadings.submit.official.view.MeterRecordingPages) bindings[8]
            , (com.seldavan.enecoapp.meterreadings.submit.official.view.SubmitTryAgainBottomSheet) bindings[13]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the tags on the views now held in fields.
        this.pageIndicator.setTag(null);
        this.submitReadings.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 is inside every section mask, so no pending
                // change is lost.
                mDirtyFlags = 0x20L;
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
        // 12 is the variable ID for viewModel. Any other ID returns false so the caller knows this
        // binding did not take the value.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.meterreadings.submit.official.viewmodel.SubmitOfficialMeterReadingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.meterreadings.submit.official.viewmodel.SubmitOfficialMeterReadingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four section masks, so a new view model re-registers and
            // re-reads every LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of bindable property 12 that the view model changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings
        // (0 UI state, 1 page index, 2 page count, 3 meter title). An unknown slot returns false,
        // so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelActivePageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNumberOfPages((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMeterTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // Field ID 0 means the whole LiveData value changed. Returning true lets the library
        // schedule a rebind, which picks up the bit set here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivePageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelActivePageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfPages(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumberOfPages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeterTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMeterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives while binding
        // sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNumberOfPagesGetValue = 0;
        java.lang.Integer viewModelNumberOfPagesGetValue = null;
        int bindValueOfViewModelActivePageIndexToActivePageIndex = 0;
        java.lang.String viewModelMeterTitleGetValue = null;
        // Local copy, so a concurrent setViewModel cannot switch the view model partway through
        // this pass.
        com.seldavan.enecoapp.meterreadings.submit.official.viewmodel.SubmitOfficialMeterReadingsViewModel viewModel = mViewModel;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState bindValueOfViewModelUiStateToUiState = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumberOfPages = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelActivePageIndex = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelActivePageIndexGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMeterTitle = null;

        // 0x3f covers all six flags. Skipping this block leaves every local at its default.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the UI-state bit plus the view-model and full-refresh bits; the other
            // sections follow the same pattern with 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Runs even when the LiveData is null, so the observer on a previous view
                    // model's LiveData is dropped when the view model is cleared.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.value
                        bindValueOfViewModelUiStateToUiState = viewModelUiState.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activePageIndex
                        viewModelActivePageIndex = viewModel.getActivePageIndex();
                    }
                    // Registering in slot 1 ties later page-index changes to
                    // onChangeViewModelActivePageIndex.
                    updateLiveDataRegistration(1, viewModelActivePageIndex);


                    if (viewModelActivePageIndex != null) {
                        // read viewModel.activePageIndex.value
                        androidxDatabindingViewDataBindingSafeUnboxViewModelActivePageIndexGetValue = viewModelActivePageIndex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activePageIndex.value)
                    bindValueOfViewModelActivePageIndexToActivePageIndex = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelActivePageIndexGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfPages
                        viewModelNumberOfPages = viewModel.getNumberOfPages();
                    }
                    updateLiveDataRegistration(2, viewModelNumberOfPages);


                    if (viewModelNumberOfPages != null) {
                        // read viewModel.numberOfPages.value
                        viewModelNumberOfPagesGetValue = viewModelNumberOfPages.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.numberOfPages.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNumberOfPagesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberOfPagesGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meterTitle
                        viewModelMeterTitle = viewModel.getMeterTitle();
                    }
                    updateLiveDataRegistration(3, viewModelMeterTitle);


                    if (viewModelMeterTitle != null) {
                        // read viewModel.meterTitle.value
                        viewModelMeterTitleGetValue = viewModelMeterTitle.getValue();
                    }
            }
        }
        // The title is set on a 0x8, 0x10 or 0x20 bit. With no view model, null is passed as the
        // text.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMeterTitleGetValue);
        }
        // If only the page index changed, the flags are 0x2. Then 0x2 & 0x32 is nonzero but 0x2 &
        // 0x34 is 0, so the index is updated and the page count is left untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            this.pageIndicator.setActivePageIndex(bindValueOfViewModelActivePageIndexToActivePageIndex);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.pageIndicator.setNumberOfPages(androidxDatabindingViewDataBindingSafeUnboxViewModelNumberOfPagesGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when there is no view model, no LiveData or no value yet.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.submitReadings, bindValueOfViewModelUiStateToUiState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.activePageIndex
        flag 2 (0x4L): viewModel.numberOfPages
        flag 3 (0x8L): viewModel.meterTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
