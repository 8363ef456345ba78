/*
 * Connects the energy_profile_pages views to an ElmeVelViewModel through a bit set of dirty flags.
 * setViewModel and the three LiveData change callbacks each set one bit and ask for a rebind.
 * executeBindings then takes and clears the bits under a lock and rereads only the LiveData whose
 * bit, or the model bit, is set. It re-registers observers on those LiveData and pushes their
 * values into the loaders, the submit button, the page indicator and the page title. invalidateAll
 * sets a separate bit that forces every update on the first pass.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public class ElmeVelPagesBindingImpl extends ElmeVelPagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get binding slots 6 to 18. Slots 0 to 5 hold the
        // root and the five views with expressions, which mapBindings finds through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.viewFlipper, 9);
        sViewsWithIds.put(R.id.mandatePage, 10);
        sViewsWithIds.put(R.id.buildingPage, 11);
        sViewsWithIds.put(R.id.gasAppliancesPage, 12);
        sViewsWithIds.put(R.id.electricalAppliancesPage, 13);
        sViewsWithIds.put(R.id.profileSummaryPage, 14);
        sViewsWithIds.put(R.id.bottomNavigation, 15);
        sViewsWithIds.put(R.id.previousButton, 16);
        sViewsWithIds.put(R.id.nextButton, 17);
        sViewsWithIds.put(R.id.loaderHolder, 18);
    }
    /**
     * The layout's root RelativeLayout from slot 0, kept here because it has no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ElmeVelPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, indices 0 to 18, one for each view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ElmeVelPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves local field slots 0 to 2 for the three LiveData values watched: indicator
        // page index, UI state and page title.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[15]
            , (com.seldavan.enecoapp.breakdown.profile.view.ElmeVelBuildingPageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.seldavan.enecoapp.breakdown.profile.view.ElmeVelElectricalAppliancesPageView) bindings[13]
            , (com.seldavan.enecoapp.common.views.loaders.ModalLoaderView) bindings[4]
            , (com.seldavan.enecoapp.common.views.loaders.ModalLoaderView) bindings[5]
            , (com.seldavan.enecoapp.breakdown.profile.view.ElmeVelGasAppliancesPageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.seldavan.enecoapp.common.views.PageAnimatorIndicator) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (com.seldavan.enecoapp.breakdown.profile.view.ProfileMandatePage) bindings[10]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[17]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.seldavan.enecoapp.breakdown.profile.view.ProfileSummaryPage) bindings[14]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.seldavan.enecoapp.common.views.AnimatingViewFlipper) bindings[9]
            );
        // Views located through their tags have the tag cleared, so it no longer sits on the view
        // after binding.
        this.elmeVelLoader.setTag(null);
        this.elmeVelSubmitLoader.setTag(null);
        this.indicator.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.profilePageTitle.setTag(null);
        this.submitButton.setTag(null);
        // Tags root with this binding so a later bind on the same view finds it. The invalidateAll
        // call then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every update mask in executeBindings, so the next pass reads all
                // three LiveData and sets all bound views. The constructor's call here replaces
                // the all-ones starting value of the flags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning some change has not reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id used for viewModel, the same one setViewModel announces. Any other id is
        // reported as not handled and ignored.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel ViewModel) {
        // Bit 0x8 is in all three update masks. A new model, or null, therefore rereads every
        // LiveData, swaps observer registrations and refreshes every bound view on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is page index, 1 is UI
        // state, 2 is page title. A true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndicatorPageIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 2 :
                return onChangeViewModelProfilePageTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeViewModelIndicatorPageIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIndicatorPageIndex, int fieldId) {
        // Only whole-value changes count. The flag set here, 0x1, matches mask 0x19, so the next
        // pass refreshes just the indicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // 0x2 matches only mask 0x1a, so the next pass refreshes the two loaders and the submit
        // button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilePageTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProfilePageTitle, int fieldId) {
        // 0x4 matches only mask 0x1c, so only the page title is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIndicatorPageIndex = null;
        com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel viewModel = mViewModel;
        int indicatorPageIndexViewModelGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProfilePageTitle = null;
        java.lang.Integer viewModelProfilePageTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        int viewModelProfilePageTitleGetValue1 = 0;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;

        // 0x1f covers all five bits; with none set, nothing is read or registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means page index, model or full invalidation. For example, a page-index
            // change alone gives dirtyFlags 0x1, which passes this test but fails 0x1a and 0x1c.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getIndicatorPageIndex() : null
                    viewModelIndicatorPageIndex = ((viewModel) != null) ? viewModel.getIndicatorPageIndex() : null;
                    // Re-registers slot 0 on the current LiveData and drops the old one;
                    // observation takes effect only once a lifecycle owner is set on the binding.
                    // With a null model the slot is left empty and the index unboxes to 0.
                    updateLiveDataRegistration(0, viewModelIndicatorPageIndex);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getIndicatorPageIndex().getValue() : null)
                    indicatorPageIndexViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIndicatorPageIndex != null) ? viewModelIndicatorPageIndex.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if ((dirtyFlags & 0x1aL) != 0) {
                            if (viewModel != null) {
                                    // read viewModel.getUiState()
                                    viewModelUiState = viewModel.getUiState();
                            }
                            // Registration happens even for null, which clears slot 1 when the
                            // model is gone.
                            updateLiveDataRegistration(1, viewModelUiState);


                            if (viewModelUiState != null) {
                                    // read viewModel.getUiState().getValue()
                                    viewModelUiStateGetValue = viewModelUiState.getValue();
                            }
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if ((dirtyFlags & 0x1cL) != 0) {
                            if (viewModel != null) {
                                    // read viewModel.getProfilePageTitle()
                                    viewModelProfilePageTitle = viewModel.getProfilePageTitle();
                            }
                            // Slot 2 is refreshed the same way; a missing title value unboxes to
                            // 0.
                            updateLiveDataRegistration(2, viewModelProfilePageTitle);


                            if (viewModelProfilePageTitle != null) {
                                    // read viewModel.getProfilePageTitle().getValue()
                                    viewModelProfilePageTitleGetValue = viewModelProfilePageTitle.getValue();
                            }
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProfilePageTitle().getValue())
                            viewModelProfilePageTitleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfilePageTitleGetValue);
                    }
            }
        }
        // The same UIState, which may be null, goes to both loaders and the submit button through
        // helper functions.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.seldavan.enecoapp.common.views.loaders.ModalLoaderViewKt.setUiState(this.elmeVelLoader, viewModelUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.ModalLoaderViewKt.setUiState(this.elmeVelSubmitLoader, viewModelUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.submitButton, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets 0 when there is no model or the LiveData holds no value.
            this.indicator.setActivePageIndex(indicatorPageIndexViewModelGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Integer is used as a string resource id, through setText(int).
            this.profilePageTitle.setText(viewModelProfilePageTitleGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.indicatorPageIndex
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): viewModel.profilePageTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
