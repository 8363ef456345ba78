/*
 * Keeps a solar intake screen's text views in step with two view models. setSolarViewModel and
 * setViewModel store a model and mark it dirty. onFieldChange marks one bit when an observed
 * LiveData value changes. executeBindings then reads only the values the dirty bits call for and
 * pushes them into the views. All of these share mDirtyFlags, a bit set guarded by
 * synchronized(this): bits 0 to 5 stand for the six observed LiveData fields, bits 6 and 7 for the
 * two models, and bit 8 for a full refresh. Setters and callbacks only set bits and request a
 * rebind; views are written only inside executeBindings.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class ActivitySolarintakeBindingImpl extends ActivitySolarintakeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 6 to 10 of the bindings
     * array, so mapBindings puts them there; slots 0 to 5 hold the views whose values are bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.savingText, 6);
        sViewsWithIds.put(R.id.payBackText, 7);
        sViewsWithIds.put(R.id.investmentIcon, 8);
        sViewsWithIds.put(R.id.investmentText, 9);
        sViewsWithIds.put(R.id.button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the roof area estimate, while mboundView2 to mboundView5 get both a text
     * value and the shared UI state in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView2;
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView3;
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView4;
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView5;

    public ActivitySolarintakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills an 11-entry array, one slot per
        // view, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySolarintakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding can observe, matching the ids 0 to 5
        // used by updateLiveDataRegistration and onFieldChange; the view arguments are taken from
        // their fixed slots in the bindings array.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find this bound
        // view, so it is not taken as a binding marker again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full pass, so views are filled even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits; this is harmless because
                // 0x100 is part of every mask tested in executeBindings, so every branch runs on
                // the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a model, a LiveData change or a full refresh, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 12 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves this binding unchanged, and an object of the wrong type fails
        // the cast with a ClassCastException.
        if (9 == variableId) {
            setSolarViewModel((com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarIntakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSolarViewModel(@Nullable com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel SolarViewModel) {
        this.mSolarViewModel = SolarViewModel;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0x141, so a new solar model makes the next pass reread
            // only its uiState and reapply it to the four placeholder views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarIntakeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of masks 0x182, 0x184, 0x188, 0x190 and 0x1A0, so a new view model
            // rereads all five of its text fields on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, which
        // is why each case can cast the object to that slot's LiveData type; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSolarViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelNumbeOfPanels((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPaybackTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSaving((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRoofAreaEstimate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInvestment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSolarViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> SolarViewModelUiState, int fieldId) {
        // fieldId 0 means the LiveData's value as a whole changed; only then is bit 0x1 set and
        // true returned so that a rebind follows, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumbeOfPanels(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumbeOfPanels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaybackTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaybackTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaving(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoofAreaEstimate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoofAreaEstimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvestment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvestment, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change arriving while views
            // are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel solarViewModel = mSolarViewModel;
        com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarIntakeViewModel viewModel = mViewModel;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState solarViewModelUiStateGetValue = null;
        java.lang.String viewModelNumbeOfPanelsGetValue = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> solarViewModelUiState = null;
        java.lang.String viewModelPaybackTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumbeOfPanels = null;
        java.lang.String viewModelInvestmentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaybackTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSaving = null;
        java.lang.String viewModelRoofAreaEstimateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRoofAreaEstimate = null;
        java.lang.String viewModelSavingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvestment = null;

        // 0x1ff covers all nine flag bits, so nothing is read when the pass was scheduled with no
        // dirty bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a new uiState value sets only 0x1, so this block runs because 0x141
            // includes it, while the five view model blocks, whose masks lack 0x1, are skipped.
            if ((dirtyFlags & 0x141L) != 0) {

                    // read solarViewModel != null
                    boolean solarViewModelJavaLangObjectNull = false;
                    // read solarViewModel
                    com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel solarViewModel1 = solarViewModel;



                    solarViewModelJavaLangObjectNull = (solarViewModel1) != (null);
                    if (solarViewModelJavaLangObjectNull) {


                        solarViewModelUiState = solarViewModel1.getUiState();
                    }


                    // Registration runs even when the LiveData is null, so the observer on a
                    // previous model's uiState is dropped and slot 0 follows the current one.
                    updateLiveDataRegistration(0, solarViewModelUiState);


                    // With no model, or a LiveData holding no value, the value stays null and null
                    // is what gets applied to the views below.
                    if (solarViewModelUiState != null) {
                        // read solarViewModel.uiState.getValue()
                        solarViewModelUiStateGetValue = solarViewModelUiState.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    // read viewModel.numbeOfPanels
                    if (viewModel != null) {
                        // Example: a pass with only bit 0x80 set skips the uiState block (0x141 &
                        // 0x80 is 0) but enters this block and the four after it, rereading every
                        // field of the new view model.
                        viewModelNumbeOfPanels = viewModel.getNumbeOfPanels();
                    }


                    updateLiveDataRegistration(1, viewModelNumbeOfPanels);


                    if (viewModelNumbeOfPanels != null) {
                        // read viewModel.numbeOfPanels.getValue()
                        viewModelNumbeOfPanelsGetValue = viewModelNumbeOfPanels.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    // read viewModel.paybackTime
                    if (viewModel != null) {
                        viewModelPaybackTime = viewModel.getPaybackTime();
                    }


                    updateLiveDataRegistration(2, viewModelPaybackTime);


                    if (viewModelPaybackTime != null) {
                        // read viewModel.paybackTime.getValue()
                        viewModelPaybackTimeGetValue = viewModelPaybackTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    // read viewModel.saving
                    if (viewModel != null) {
                        viewModelSaving = viewModel.getSaving();
                    }


                    updateLiveDataRegistration(3, viewModelSaving);


                    if (viewModelSaving != null) {
                        // read viewModel.saving.getValue()
                        viewModelSavingGetValue = viewModelSaving.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    // read viewModel.roofAreaEstimate
                    if (viewModel != null) {
                        viewModelRoofAreaEstimate = viewModel.getRoofAreaEstimate();
                    }


                    updateLiveDataRegistration(4, viewModelRoofAreaEstimate);


                    if (viewModelRoofAreaEstimate != null) {
                        // read viewModel.roofAreaEstimate.getValue()
                        viewModelRoofAreaEstimateGetValue = viewModelRoofAreaEstimate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1A0L) != 0) {


                    // read viewModel.investment
                    if (viewModel != null) {
                        viewModelInvestment = viewModel.getInvestment();
                    }


                    updateLiveDataRegistration(5, viewModelInvestment);


                    if (viewModelInvestment != null) {
                        // read viewModel.investment.getValue()
                        viewModelInvestmentGetValue = viewModelInvestment.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelRoofAreaEstimateGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelNumbeOfPanelsGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The single uiState value is applied to all four placeholder views, so they always
            // show the same state.
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.mboundView2, solarViewModelUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.mboundView3, solarViewModelUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.mboundView4, solarViewModelUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.mboundView5, solarViewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelSavingGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelPaybackTimeGetValue);
        }
        if ((dirtyFlags & 0x1A0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelInvestmentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): solarViewModel.uiState
        flag 1 (0x2L): viewModel.numbeOfPanels
        flag 2 (0x4L): viewModel.paybackTime
        flag 3 (0x8L): viewModel.saving
        flag 4 (0x10L): viewModel.roofAreaEstimate
        flag 5 (0x20L): viewModel.investment
        flag 6 (0x40L): solarViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
