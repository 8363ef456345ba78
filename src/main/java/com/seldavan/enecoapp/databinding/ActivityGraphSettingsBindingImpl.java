/*
 * Shows or hides the weather and same-household compare selectors of a graph-settings layout,
 * using two Boolean LiveData values read from a GraphSettingsViewModel. Setting the view model, or
 * a new value in either LiveData, sets a bit in mDirtyFlags and leads to a rebind. executeBindings
 * then takes and clears those bits under the object's lock. It re-reads only the values that the
 * bits mark, moves the observers in slots 0 and 1 to the current LiveData, and applies visibility.
 * The slot numbers that onFieldChange checks must match the ones used in
 * updateLiveDataRegistration.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt;
import com.seldavan.enecoapp.consumption.chart.settings.CompareSelectorView;
import com.seldavan.enecoapp.consumption.chart.settings.GraphSettingsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ActivityGraphSettingsBindingImpl extends ActivityGraphSettingsBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: compareWeather, bit 1: compareHouseHoldVisible, bit 2: viewModel, bit 3: rebind all
    private long mDirtyFlags = -1L;

    public ActivityGraphSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array from the root. Slots 3 to 14 come from the ids in
        // sViewsWithIds, and the lower slots come from the views that carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityGraphSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots the base class keeps: slot 0 for compareWeather
        // and slot 1 for compareHouseHoldVisible.
        super(
                bindingComponent,
                root,
                2,
                (MaterialTextView) bindings[6],
                (CompareSelectorView) bindings[13],
                (LinearLayout) bindings[11],
                (MaterialTextView) bindings[10],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[3],
                (LinearLayout) bindings[5],
                (MaterialTextView) bindings[4],
                (Guideline) bindings[9],
                (CompareSelectorView) bindings[12],
                (CompareSelectorView) bindings[1],
                (MaterialButton) bindings[14],
                (ConstraintLayout) bindings[7],
                (MaterialTextView) bindings[8],
                (CompareSelectorView) bindings[2]);
        // Clears the binding tags that mapBindings used to find these three views.
        container.setTag(null);
        sameHousehold.setTag(null);
        weather.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both visibilities. With no view model yet,
        // both values unbox from null to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing leaves bit 3 alone. Bit 3 is in both masks 0xd and 0xe,
            // so every expression is recomputed.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of the view model variable. Any other id is refused and returns false.
        if (12 == variableId) {
            setViewModel((GraphSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GraphSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is in both masks 0xd and 0xe, so a new view model makes executeBindings fetch
            // both LiveData objects again and move the observers to them.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // i is the observer slot given to updateLiveDataRegistration. Slots other than 0 and 1
        // return false, so no rebind follows.
        if (i != 0) {
            if (i != 1) {
                return false;
            } else {
                return onChangeViewModelCompareHouseHoldVisible((MutableLiveData<Boolean>) o, fieldId);
            }
        } else {
            return onChangeViewModelCompareWeather((MutableLiveData<Boolean>) o, fieldId);
        }
    }

    private boolean onChangeViewModelCompareWeather(MutableLiveData<Boolean> viewModelCompareWeather, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks bit 0 and returns true,
        // which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCompareHouseHoldVisible(MutableLiveData<Boolean> viewModelCompareHouseHoldVisible, int fieldId) {
        // Works the same as the weather handler but sets bit 1, which only the 0xe mask picks up.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCompareWeatherVisible = false;
        LiveData<Boolean> viewModelCompareWeather = null;
        Boolean viewModelCompareWeatherJavaLangBooleanValue = null;
        @Nullable GraphSettingsViewModel viewModel = mViewModel;
        boolean viewModelCompareHouseHoldVisibleVisible = false;
        Boolean viewModelCompareHouseHoldVisibleJavaLangBooleanValue = null;
        @Nullable LiveData<Boolean> viewModelCompareHouseHoldVisible = null;

        // 0xf covers all four bits. With none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0, 2 and 3: weather changed, view model replaced, or full rebind. For
            // example, if only compareHouseHoldVisible changed, the flags are 2, and 2 & 0xd = 0,
            // so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read compareWeather
                    viewModelCompareWeather = viewModel.getCompareWeather();
                }
                // Runs even when the view model is null. Passing null drops the slot-0 observer,
                // so the LiveData of an old view model stops causing rebinds.
                updateLiveDataRegistration(0, (LiveData<?>) viewModelCompareWeather);


                // If the LiveData holds no value yet, the Boolean stays null and safeUnbox turns
                // it into false.
                if (viewModelCompareWeather != null) {
                    // read compareWeather.getValue()
                    viewModelCompareWeatherJavaLangBooleanValue = viewModelCompareWeather.getValue();
                }


                // read safeUnbox(compareWeather.getValue())
                viewModelCompareWeatherVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompareWeatherJavaLangBooleanValue);
            }
            // 0xe is bits 1, 2 and 3: household flag changed, view model replaced, or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read compareHouseholdVisible
                    viewModelCompareHouseHoldVisible = viewModel.getCompareHouseHoldVisible();
                }
                // Same re-registration as slot 0, here for the household LiveData in slot 1.
                updateLiveDataRegistration(1, (LiveData<?>) viewModelCompareHouseHoldVisible);


                // A missing value stays null and unboxes to false.
                if (viewModelCompareHouseHoldVisible != null) {
                    // read compareHouseholdVisible.getValue()
                    viewModelCompareHouseHoldVisibleJavaLangBooleanValue = viewModelCompareHouseHoldVisible.getValue();
                }


                // read safeUnbox(compareHouseholdVisible.getValue())
                viewModelCompareHouseHoldVisibleVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompareHouseHoldVisibleJavaLangBooleanValue);
            }
        }
        // Each view is written only under the same mask used to compute its value. Without that, a
        // value left at its default false because its block was skipped would wrongly hide the
        // view.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingsKt.setVisibility(this.sameHousehold, viewModelCompareHouseHoldVisibleVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingsKt.setVisibility(this.weather, viewModelCompareWeatherVisible);
        }
    }

    static {
        // No included layouts.
        sIncludes = null;

        // Each entry gives a view id its slot in the bindings array. The slot decides which
        // constructor argument that view becomes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentHolder, 3);
        sViewsWithIds.put(R.id.displayTitle, 4);
        sViewsWithIds.put(R.id.displayChoiceHolder, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.units, 7);
        sViewsWithIds.put(R.id.unitsLabel, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.compareWithTitle, 10);
        sViewsWithIds.put(R.id.compareHolder, 11);
        sViewsWithIds.put(R.id.lastYear, 12);
        sViewsWithIds.put(R.id.budget, 13);
        // The highest slot is 14, which fits the array size of 15 passed to mapBindings.
        sViewsWithIds.put(R.id.show, 14);
    }
}
