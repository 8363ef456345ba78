/*
 * Connects a SubmitAdhocMeterReadingsViewModel to the title, subtitle, modal loader and next
 * button of the adhoc meter readings screen. Each of the model's four LiveData sources owns a
 * local field slot (0 to 3) and the dirty bit of the same number. onFieldChange sets that bit when
 * a source emits, setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings takes and
 * clears the flags under the lock. It then re-reads and re-registers only the sources whose bit,
 * or the model or invalidate bit, is set, and writes those values into their views.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class ActivitySubmitAdhocMeterReadingsBindingImpl extends ActivitySubmitAdhocMeterReadingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to indices 5 to 9. The bound views at indices 1 to 4 (title, subTitle, next,
        // modalLoader) are not listed here, and the root sits at 0.
        sViewsWithIds.put(R.id.contentHolder, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.pages, 7);
        sViewsWithIds.put(R.id.previous, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySubmitAdhocMeterReadingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitAdhocMeterReadingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the slots 0 to 3 used by updateLiveDataRegistration and switched
        // on in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.seldavan.enecoapp.common.views.loaders.ModalLoaderView) bindings[4]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[3]
            , (com.seldavan.enecoapp.meterreadings.submit.adhoc.view.AdhocMeterRecordingPages) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and the four bound views once mapping has used them.
        this.mboundView0.setTag(null);
        this.modalLoader.setTag(null);
        this.next.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts a full first pass so all four sources are read and observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask that executeBindings tests (0x31, 0x32, 0x34,
                // 0x38), so one call refreshes every view; it also replaces the initial all-ones
                // value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable this layout takes; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that the flag schedules reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every block's mask, so each LiveData is fetched again from the new model
            // and its observer moved to it.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property 12, then schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isEditReading, 1 is
        // uiState, 2 is title and 3 is editReadingsSubtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditReading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditReadingsSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditReading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEditReading, int fieldId) {
        // Only fieldId 0 marks the slot dirty (bit 0x1); returning true signals that a rebind is
        // needed, and any other id leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the other three handlers; bit 0x8 later triggers only the subtitle text
     * block.
     */
    private boolean onChangeViewModelEditReadingsSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEditReadingsSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so with no model the views receive null text, a null
        // UiState and false visibility.
        androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEditReading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel viewModel = mViewModel;
        boolean viewModelIsEditReadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditReadingsSubtitle = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        java.lang.String viewModelEditReadingsSubtitleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;

        // 0x3f covers all six flags; with none set, every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the isEditReading bit (0x1) with the model bit (0x10) and the
            // invalidate bit (0x20). For example, a title emission sets only 0x4, so of these
            // blocks only the 0x34 one runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEditReading()
                        viewModelIsEditReading = viewModel.isEditReading();
                    }
                // Called even when the LiveData is null, which drops the old observer so a
                // replaced model's source no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelIsEditReading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditReading().getValue())
                    viewModelIsEditReadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditReading != null ? viewModelIsEditReading.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                // Slot 1 observes uiState; its value goes to both the loader and the next button
                // below.
                updateLiveDataRegistration(1, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.value
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                // Slot 2 observes the title.
                updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.value
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editReadingsSubtitle
                        viewModelEditReadingsSubtitle = viewModel.getEditReadingsSubtitle();
                    }
                // Slot 3 observes the edit readings subtitle.
                updateLiveDataRegistration(3, viewModelEditReadingsSubtitle);


                    if (viewModelEditReadingsSubtitle != null) {
                        // read viewModel.editReadingsSubtitle.value
                        viewModelEditReadingsSubtitleGetValue = viewModelEditReadingsSubtitle.getValue();
                    }
            }
        }
        // The view writes use the same masks as the reads above, so a view is touched only when
        // its source was just read; modalLoader and next receive the same UiState value.
        if ((dirtyFlags & 0x32L) != 0) {
            com.seldavan.enecoapp.common.views.loaders.ModalLoaderViewKt.setUiState(this.modalLoader, viewModelUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.next, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The subtitle's text and its visibility come from different sources and update on
            // separate bits (0x8 and 0x1).
            TextViewBindingAdapter.setText(this.subTitle, viewModelEditReadingsSubtitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The app's setVisibility adapter takes the unboxed boolean, so a null isEditReading
            // value reaches it as false.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.subTitle, viewModelIsEditReadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null title value is passed through to setText as it is.
            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEditReading
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.editReadingsSubtitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
