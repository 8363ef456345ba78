/*
 * Keeps the reading-reminder layout in step with a ReadingsReminderViewModel. The reminderEnabled
 * LiveData sets the checked state of submitReadingReminder and the visibility of arrow,
 * frequencyTitle, frequencyValue and separator. The selectedFrequencyTitle LiveData sets the text
 * of frequencyValue. Setting the view model, or a LiveData change, only sets bits in mDirtyFlags
 * and requests a rebind; executeBindings then takes and clears the bits and updates only the views
 * those bits cover.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewAdhocReadingReminderBindingImpl extends ViewAdhocReadingReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by ID, so all five are found in mapBindings through their binding
        // tags.
        sViewsWithIds = null;
    }

    public ViewAdhocReadingReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewAdhocReadingReminderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The bindings slots follow mapping order, not field order: 0 is submitReadingReminder, 1
        // separator, 2 frequencyTitle, 3 arrow and 4 frequencyValue. The 2 passed here is the
        // number of LiveData slots.
        super(bindingComponent, roots[0], 2
            , (com.seldavan.enecoapp.common.views.ArrowView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[0]
            );
        // All five tags are reset once the views have been mapped.
        this.arrow.setTag(null);
        this.frequencyTitle.setTag(null);
        this.frequencyValue.setTag(null);
        this.separator.setTag(null);
        this.submitReadingReminder.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit and is part of both 0xd and 0xe, so the first pass
                // updates every view; it also replaces the field's all-ones starting value.
                mDirtyFlags = 0x8L;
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
        // Only variable ID 12 is accepted by this layout; any other ID returns false and changes
        // nothing.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is reminderEnabled and slot 1 is selectedFrequencyTitle, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReminderEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedFrequencyTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReminderEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReminderEnabled, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and returns true; other field IDs return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFrequencyTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedFrequencyTitle, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing happen under one lock, so a change that arrives during this
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedFrequencyTitle = null;
        boolean viewModelReminderEnabledGetValue = false;
        java.lang.String viewModelSelectedFrequencyTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReminderEnabled = null;
        java.lang.Boolean viewModelReminderEnabledGetValueGetValue = null;

        // 0xf covers all four bits; it only guards the two reads below, and each of those has its
        // own mask.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: reminderEnabled, viewModel and invalidateAll. For example, a
            // selectedFrequencyTitle change sets 0x2, and 0x2 & 0xd is 0, so the switch and
            // visibilities are not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reminderEnabled
                        viewModelReminderEnabled = viewModel.getReminderEnabled();
                    }
                    // Registering with null when there is no view model drops the earlier
                    // reminderEnabled observation.
                    updateLiveDataRegistration(0, viewModelReminderEnabled);


                    // A missing view model, LiveData or value ends up as false through safeUnbox,
                    // which unchecks the switch and is also passed to setVisibility.
                    if (viewModelReminderEnabled != null) {
                        // read viewModel.reminderEnabled.getValue()
                        viewModelReminderEnabledGetValueGetValue = viewModelReminderEnabled.getValue();
                    }


                    // read viewModel.reminderEnabled.getValue()
                    viewModelReminderEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReminderEnabledGetValueGetValue);
            }
            // 0xe is bits 1, 2 and 3, so a reminderEnabled change (0x1) does not re-read the
            // frequency text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedFrequencyTitle
                        viewModelSelectedFrequencyTitle = viewModel.getSelectedFrequencyTitle();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedFrequencyTitle);


                    if (viewModelSelectedFrequencyTitle != null) {
                        // read viewModel.selectedFrequencyTitle.getValue()
                        viewModelSelectedFrequencyTitleGetValue = viewModelSelectedFrequencyTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // frequencyValue gets both this visibility and, under 0xe, its text; the two updates
            // run independently of each other.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.arrow, viewModelReminderEnabledGetValue);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.frequencyTitle, viewModelReminderEnabledGetValue);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.frequencyValue, viewModelReminderEnabledGetValue);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.separator, viewModelReminderEnabledGetValue);
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged value does not re-fire the switch's listeners.
            CompoundButtonBindingAdapter.setChecked(this.submitReadingReminder, viewModelReminderEnabledGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged; a null
            // title reaches it as null.
            TextViewBindingAdapter.setText(this.frequencyValue, viewModelSelectedFrequencyTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reminderEnabled
        flag 1 (0x2L): viewModel.selectedFrequencyTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
