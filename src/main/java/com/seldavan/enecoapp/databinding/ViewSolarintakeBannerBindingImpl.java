/*
 * Implements the banner binding by tracking what changed in a bit mask and pushing two LiveData
 * strings from the SolarViewModel into two text views. setViewModel and the LiveData change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the mask
 * under the lock, rereads the LiveData, re-registers observation and updates only the text views
 * whose bits are set. Bit 0x1 marks the amount saving LiveData, 0x2 the electricity saving
 * LiveData, 0x4 the view model and 0x8 a full invalidation.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSolarintakeBannerBindingImpl extends ViewSolarintakeBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slots 0 to 2 are the
        // root and the two text views, which mapBindings finds through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.titleView, 3);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.yourRevenueText, 4);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.amounts, 5);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.image, 6);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.button, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewSolarintakeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots, 0 through 7, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSolarintakeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes the amount saving LiveData and slot 1 the electricity
        // saving LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass; the all-ones initial mask is replaced by 0x8 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x8, which still matches
                // both update masks below.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id this class uses for the view model, the same one passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes both texts and
            // re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed field slot back to its dirty bit; returning true tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSolarPanelYearlyAmountSaving((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSolarPanelYearlyElectricitySaving((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSolarPanelYearlyAmountSaving(androidx.lifecycle.LiveData ViewModelSolarPanelYearlyAmountSaving, int fieldId) {
        // Field id 0 is a change of the whole LiveData value; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSolarPanelYearlyElectricitySaving(androidx.lifecycle.LiveData ViewModelSolarPanelYearlyElectricitySaving, int fieldId) {
        // Same rule as the amount handler, but this one sets bit 0x2.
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
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelSolarPanelYearlyAmountSaving = null;
        java.lang.String viewModelSolarPanelYearlyAmountSaving1 = null;
        androidx.lifecycle.LiveData viewModelSolarPanelYearlyElectricitySaving = null;
        com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel viewModel = mViewModel;
        java.lang.String viewModelSolarPanelYearlyElectricitySaving1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1, 0x4 and 0x8. Example: when only the amount LiveData changed, the mask is
        // 0x1, so this block runs and the electricity block, masked by 0xe, is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.SolarPanelYearlyAmountSaving

                        viewModelSolarPanelYearlyAmountSaving = viewModel.getSolarPanelYearlyAmountSaving();
                }
            // Registers observation on the current LiveData and drops any earlier one; with no
            // view model this passes null and only unregisters.
            updateLiveDataRegistration(0, viewModelSolarPanelYearlyAmountSaving);


            // getValue's result is cast to String, so the LiveData must hold a String or null.
            if (viewModelSolarPanelYearlyAmountSaving != null) {
                // read ViewModel.SolarPanelYearlyAmountSaving.getValue()
                viewModelSolarPanelYearlyAmountSaving1 = (java.lang.String) viewModelSolarPanelYearlyAmountSaving.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.SolarPanelYearlyElectricitySaving

                        viewModelSolarPanelYearlyElectricitySaving = viewModel.getSolarPanelYearlyElectricitySaving();
                }
            // Same registration step for slot 1, so a swapped view model stops updating through
            // its old LiveData.
            updateLiveDataRegistration(1, viewModelSolarPanelYearlyElectricitySaving);


            if (viewModelSolarPanelYearlyElectricitySaving != null) {
                // read ViewModel.SolarPanelYearlyElectricitySaving.getValue()
                viewModelSolarPanelYearlyElectricitySaving1 = (java.lang.String) viewModelSolarPanelYearlyElectricitySaving.getValue();
            }
        }
        }
        // Uses the same masks as above, so each text view is written only when its value was
        // recomputed; with no view model the text is set to null.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelSolarPanelYearlyAmountSaving1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSolarPanelYearlyElectricitySaving1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.SolarPanelYearlyAmountSaving
        flag 1 (0x2L): ViewModel.SolarPanelYearlyElectricitySaving
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
