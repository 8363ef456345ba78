/*
 * Keeps the advices screen's page indicator and modal loader in step with the uiState and
 * numberOfPages LiveData of the bound view model. Pending work is tracked as bits in mDirtyFlags.
 * setViewModel sets 0x4, a uiState change reported through onFieldChange sets 0x1, a numberOfPages
 * change sets 0x2, and invalidateAll sets 0x8. Each of these then schedules a rebind.
 * executeBindings takes and clears the bits under the object lock. It re-reads and re-registers
 * only the LiveData whose mask is hit, and then pushes the values into the views.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderViewKt;

public class ActivityBreakdownAdvicesBindingImpl extends ActivityBreakdownAdvicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views have no bound values and are found by id into slots 3 to 5. Slots 0 to 2 hold
     * the root, the indicator and the modal loader, and the constructor clears the tags of those
     * three views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.advicePager, 3);
        sViewsWithIds.put(R.id.categorySelector, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // View Binding State
    private long mDirtyFlags = -1L;

    public ActivityBreakdownAdvicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, cover the root, the two bound views and the three views located by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBreakdownAdvicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the uiState LiveData and slot 1 for numberOfPages. These
        // match the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.seldavan.enecoapp.breakdown.advice.CategorySelectorView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.seldavan.enecoapp.common.views.PageAnimatorIndicator) bindings[1]
            , (com.seldavan.enecoapp.common.views.loaders.ModalLoaderView) bindings[2]
            );
        this.container.setTag(null);
        this.indicator.setTag(null);
        this.modalLoader.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to read both LiveData values and register observers on
        // them, even when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already hits both the 0xd and the 0xe
                // masks.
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
        // 12 is the id of the viewModel binding variable
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel) variable);
        }
        else {
            // Returning false for unknown ids lets a caller tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel ViewModel) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // model. Bit 0x4 falls in both 0xd and 0xe, so both LiveData are re-read and their
        // observers move to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 12 is the id of the viewModel property, so observers of this binding learn that
        // getViewModel changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind. Any localFieldId other than 0 or 1
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelNumberOfPages((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x2, which falls in 0xe but not in 0xd. A page-count change therefore leaves the
     * loader's uiState untouched.
     */
    private boolean onChangeViewModelNumberOfPages(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumberOfPages, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumberOfPages = null;
        java.lang.Integer viewModelNumberOfPagesGetValue = null;
        com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel viewModel = mViewModel;
        int viewModelNumberOfPagesGetValueJavaLangInteger0 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines uiState (0x1), viewModel (0x4) and invalidateAll (0x8). For example,
            // flags of 0x2 give 0x2 & 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // With a null model this registers null, which drops any observer left on the
                    // previous model's uiState.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfPages
                        viewModelNumberOfPages = viewModel.getNumberOfPages();
                    }
                    updateLiveDataRegistration(1, viewModelNumberOfPages);


                    if (viewModelNumberOfPages != null) {
                        // read viewModel.numberOfPages.getValue()
                        viewModelNumberOfPagesGetValue = viewModelNumberOfPages.getValue();
                    }
                    // read safeUnbox(viewModel.numberOfPages.getValue())
                    viewModelNumberOfPagesGetValueJavaLangInteger0 = safeUnbox(viewModelNumberOfPagesGetValue);
            }
        }
        // Uses the same mask as the read above, so a view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.indicator.setNumberOfPages(viewModelNumberOfPagesGetValueJavaLangInteger0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The loader can receive null here when the model or its uiState value is missing.
            ModalLoaderViewKt.setUiState(this.modalLoader, viewModelUiStateGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.numberOfPages
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
