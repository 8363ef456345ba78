/*
 * Implements the solar banner binding. The constructor maps nine views into an array: slots 0–2
 * hold the root and two expression-bound text views, and slots 3–8 hold the views with IDs. It
 * then marks everything dirty. Setting a view model sets bit 0x4, and changes in its two observed
 * LiveData strings set 0x1 or 0x2. executeBindings takes and clears the flags under the lock,
 * re-reads only the affected LiveData and re-registers them. It then writes the price into
 * mboundView1 and the yearly saving into mboundView2. Flag access is synchronized on the binding,
 * but view writes happen outside the lock.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.R;

public class ViewStukjezonBannerBindingImpl extends ViewStukjezonBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Numbering starts at 3 because slots 0
     * to 2 belong to the root and the two text views that receive expression values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.yourRevenueText, 4);
        sViewsWithIds.put(R.id.amounts, 5);
        sViewsWithIds.put(R.id.firstLine, 6);
        sViewsWithIds.put(R.id.secondLine, 7);
        sViewsWithIds.put(R.id.button, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewStukjezonBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, one slot for each index 0 through 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewStukjezonBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two LiveData slots 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first binding pass so both text views get their initial values, which are null
        // until a model with values is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks 0xd and 0xe used in executeBindings, so a full
                // invalidation recomputes both text views.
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
        // 12 is the variable ID this binding uses for viewModel, and the same ID is passed to
        // notifyPropertyChanged. Any other ID returns false to signal that the variable is not
        // used here.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes both masks 0xd and 0xe, so a new model makes the next pass re-read and
            // re-register both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the yearly saving, 1
        // for the price.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStukjeZonYearlyAmountSaving((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStukjeZonPrice((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStukjeZonYearlyAmountSaving(MutableLiveData<String> ViewModelStukjeZonYearlyAmountSaving, int fieldId) {
        // Only fieldId 0, a change of the LiveData value as a whole, marks bit 0x1. Returning true
        // tells the base class this change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStukjeZonPrice(MutableLiveData<String> ViewModelStukjeZonPrice, int fieldId) {
        // Same rule as the yearly saving handler, but it sets 0x2, which only the price mask 0xe
        // includes.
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
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStukjeZonYearlyAmountSavingValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStukjeZonPrice = null;
        java.lang.String viewModelStukjeZonPriceValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStukjeZonYearlyAmountSaving = null;
        com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a price-only change sets 0x2, which fails 0xd (binary 1101) but passes 0xe
            // (binary 1110). Only stukjeZonPrice is re-read, and only mboundView1 is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stukjeZonYearlyAmountSaving
                        viewModelStukjeZonYearlyAmountSaving = viewModel.getStukjeZonYearlyAmountSaving();
                    }
                    // Runs even when the LiveData is null, so the observation in slot 0 always
                    // tracks the current model's LiveData. Its changes go to
                    // onChangeViewModelStukjeZonYearlyAmountSaving.
                    updateLiveDataRegistration(0, viewModelStukjeZonYearlyAmountSaving);


                    if (viewModelStukjeZonYearlyAmountSaving != null) {
                        // read ViewModel.stukjeZonYearlyAmountSaving.getValue()
                        viewModelStukjeZonYearlyAmountSavingValue = viewModelStukjeZonYearlyAmountSaving.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stukjeZonPrice
                        viewModelStukjeZonPrice = viewModel.getStukjeZonPrice();
                    }
                    // Slot 1 routes future price changes to onChangeViewModelStukjeZonPrice.
                    updateLiveDataRegistration(1, viewModelStukjeZonPrice);


                    if (viewModelStukjeZonPrice != null) {
                        // read ViewModel.stukjeZonPrice.getValue()
                        viewModelStukjeZonPriceValue = viewModelStukjeZonPrice.getValue();
                    }
            }
        }
        // If the model or its LiveData value is null, viewModelStukjeZonPriceValue stays null and
        // null is what gets passed to setText.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelStukjeZonPriceValue);
        }
        // Uses the same mask as the read step above, so the text is only written when the value
        // was re-read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelStukjeZonYearlyAmountSavingValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stukjeZonYearlyAmountSaving
        flag 1 (0x2L): viewModel.stukjeZonPrice
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
