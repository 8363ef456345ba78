/*
 * Keeps the date text view in step with the view model's current-month LiveData, using bits in
 * mDirtyFlags to decide when to re-read it. setViewModel, invalidateAll and the LiveData change
 * callback set bits and request a rebind. executeBindings later takes and clears the bits under
 * the lock, re-registers the LiveData in observation slot 0, and writes its value into date. The
 * other four views are only stripped of their tags.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ViewUsageReadingsWidgetBindingImpl extends ViewUsageReadingsWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks roots for 5 tagged views, with no included layouts and no ID-only views
     * since both tables are null; the private constructor relies on the order of the returned
     * array.
     */
    public ViewUsageReadingsWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewUsageReadingsWidgetBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 1 reserves one observation slot, used for currentMonthText; the array maps title to
        // index 0, date to 1, addReadingsCaption to 2, latestReading to 3 and fab to 4.
        super(bindingComponent, roots[0], 1
            , (FloatingActionButton) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[0]
            );
        // Clears the tags mapBindings used to locate these views, now that each is held in a
        // field.
        this.addMeterReadings.setTag(null);
        this.addReadingsCaption.setTag(null);
        this.date.setTag(null);
        this.latestReading.setTag(null);
        this.title.setTag(null);
        // setRootTag links this binding to its root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces the initial all-ones value with just the
                // full-rebind bit 0x4.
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
        // 12 is the same variable ID that setViewModel passes to notifyPropertyChanged; any other
        // ID changes nothing and returns false.
        if (12 == variableId) {
            setViewModel((ViewMeterReadingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewMeterReadingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps bits already pending, so 0x1 from a LiveData change plus 0x2 here gives
            // 0x3, and one executeBindings pass handles both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the currentMonthText LiveData registered in executeBindings; any other
                // slot reports no change.
                return onChangeViewModelCurrentMonthText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMonthText(MutableLiveData<String> ViewModelCurrentMonthText, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other fieldId returns false and sets no bit.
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
        // Reading and resetting the flags under one lock means a bit set by another thread after
        // this point stays pending for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> ViewModelCurrentMonthText = null;
        String viewModelCurrentMonthTextGetValue = null;
        ViewMeterReadingsViewModel viewModel = mViewModel;

        // The mask 0x7 covers all three bits, so a model change, a text change or a full rebind
        // each lead to re-reading currentMonthText.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentMonthText
                    ViewModelCurrentMonthText = viewModel.getCurrentMonthText();
                }
                // Registering the LiveData found now, or null when there is no view model, keeps
                // slot 0 observing the current model's text instead of an earlier one.
                updateLiveDataRegistration(0, ViewModelCurrentMonthText);


                if (ViewModelCurrentMonthText != null) {
                    // read viewModel.currentMonthText.getValue()
                    viewModelCurrentMonthTextGetValue = ViewModelCurrentMonthText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // date receives null when there is no view model or when the LiveData holds no value
            // yet.
            TextViewBindingAdapter.setText(this.date, viewModelCurrentMonthTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentMonthText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
