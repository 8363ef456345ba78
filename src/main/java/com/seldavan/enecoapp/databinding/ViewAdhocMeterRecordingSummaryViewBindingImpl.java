/*
 * Keeps the summary layout in step with two view models. The header text follows the
 * summaryEditReadingsMessage LiveData of the adhoc view model, and the reminder view's visibility
 * follows the showReminderConfig LiveData of the reminders view model. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes just the views whose inputs changed. Each
 * pass also re-registers both LiveData slots against the current view models, so replacing a view
 * model moves observation to its LiveData.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewAdhocMeterRecordingSummaryViewBindingImpl extends ViewAdhocMeterRecordingSummaryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only typeHolder is mapped by its ID, into bindings slot 3; header, holder and
        // reminderView are found in mapBindings through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.typeHolder, 3);
    }

    public ViewAdhocMeterRecordingSummaryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 is the length of the bindings array, one entry for each view field.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewAdhocMeterRecordingSummaryViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Two local fields: slot 0 observes showReminderConfig and slot 1 observes
        // summaryEditReadingsMessage, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, roots[0], 2
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.seldavan.enecoapp.meterreadings.reminders.AdhocReadingReminderView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The tags used to locate these three views are cleared once mapping is done; typeHolder
        // was found by ID, so its tag is left alone.
        this.header.setTag(null);
        this.holder.setTag(null);
        this.reminderView.setTag(null);
        setRootTag(roots);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, which loses nothing because 0x10 is in both
                // masks tested in executeBindings; it also replaces the field's all-ones starting
                // value on construction.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 12 are the variable IDs this layout accepts; any other ID leaves both view models
        // untouched and returns false, so the caller knows the variable is not handled here.
        if (1 == variableId) {
            setAdhocMeterReadingViewModel((com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdhocMeterReadingViewModel(@Nullable com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel AdhocMeterReadingViewModel) {
        // The field is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.mAdhocMeterReadingViewModel = AdhocMeterReadingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same ID that setVariable accepts, so property listeners on this binding see the
        // variable change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration; a change on slot 0
        // or 1 sets only that slot's bit, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowReminderConfig((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAdhocMeterReadingViewModelSummaryEditReadingsMessage((androidx.lifecycle.MutableLiveData<android.text.SpannedString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowReminderConfig(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowReminderConfig, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and returns true; any other field ID is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdhocMeterReadingViewModelSummaryEditReadingsMessage(androidx.lifecycle.MutableLiveData<android.text.SpannedString> AdhocMeterReadingViewModelSummaryEditReadingsMessage, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read into a local once, so both blocks below use the same instance
        // even if a setter runs meanwhile.
        com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel adhocMeterReadingViewModel = mAdhocMeterReadingViewModel;
        android.text.SpannedString adhocMeterReadingViewModelSummaryEditReadingsMessageGetValue = null;
        com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel viewModel = mViewModel;
        boolean viewModelShowReminderConfigGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowReminderConfig = null;
        java.lang.Boolean viewModelShowReminderConfigGetValueGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannedString> adhocMeterReadingViewModelSummaryEditReadingsMessage = null;

        // 0x16 combines bits 1, 2 and 4: the message LiveData, the adhoc view model and
        // invalidateAll. For example, setViewModel sets only 0x8, and 0x8 & 0x16 is 0, so the
        // header text is left as it is.
        if ((dirtyFlags & 0x16L) != 0) {



                if (adhocMeterReadingViewModel != null) {
                    // read adhocMeterReadingViewModel.summaryEditReadingsMessage
                    adhocMeterReadingViewModelSummaryEditReadingsMessage = adhocMeterReadingViewModel.getSummaryEditReadingsMessage();
                }
                // Called even when the LiveData is null, so a cleared or replaced view model stops
                // feeding slot 1.
                updateLiveDataRegistration(1, adhocMeterReadingViewModelSummaryEditReadingsMessage);


                if (adhocMeterReadingViewModelSummaryEditReadingsMessage != null) {
                    // read adhocMeterReadingViewModel.summaryEditReadingsMessage.getValue()
                    adhocMeterReadingViewModelSummaryEditReadingsMessageGetValue = adhocMeterReadingViewModelSummaryEditReadingsMessage.getValue();
                }
        }
        // 0x19 combines bits 0, 3 and 4: showReminderConfig, the reminders view model and
        // invalidateAll. setViewModel's 0x8 lands here and the visibility is re-read.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showReminderConfig
                    viewModelShowReminderConfig = viewModel.getShowReminderConfig();
                }
                updateLiveDataRegistration(0, viewModelShowReminderConfig);


                // A missing view model, a missing LiveData or a null value all reach safeUnbox as
                // null, which it turns into false, so setVisibility always receives a primitive.
                if (viewModelShowReminderConfig != null) {
                    // read viewModel.showReminderConfig.getValue()
                    viewModelShowReminderConfigGetValueGetValue = viewModelShowReminderConfig.getValue();
                }


                // read viewModel.showReminderConfig.getValue()
                viewModelShowReminderConfigGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReminderConfigGetValueGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null message from any link in the chain is passed to setText as null.
            TextViewBindingAdapter.setText(this.header, adhocMeterReadingViewModelSummaryEditReadingsMessageGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under the same mask as the read above, so the visibility is applied only after
            // showReminderConfig has been re-read in this pass.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.reminderView, viewModelShowReminderConfigGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showReminderConfig
        flag 1 (0x2L): adhocMeterReadingViewModel.summaryEditReadingsMessage
        flag 2 (0x4L): adhocMeterReadingViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
