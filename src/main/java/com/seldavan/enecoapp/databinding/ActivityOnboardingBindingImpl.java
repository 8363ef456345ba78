/*
 * Binds OnboardingViewModel to the onboarding layout, which has a progress bar, a content
 * ConstraintLayout and the next loader button. Changes come in through setViewModel, invalidateAll
 * or LiveData callbacks that onFieldChange routes, and each of these only sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then re-reads and re-observes only the LiveData whose bits are set and pushes
 * their values to the views. The bits are 0x1 for uiState, 0x2 for showPersistentLoadingState, 0x4
 * for nextButtonText, 0x8 for a new view model and 0x10 for full invalidation.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.onboarding.viewmodel.OnboardingViewModel;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewFlipper, 4);
        sViewsWithIds.put(R.id.introPage, 5);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Starts with every bit set, so a pass is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the root and the views with binding expressions, and 4 and 5 hold
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindLines) {
        // 3 is the count of observed LiveData and matches local field ids 0 to 2 in onFieldChange;
        // slots 5, 3 and 4 go to the base class as typed views.
        super(bindingComponent, root, 3
                , (com.seldavan.enecoapp.onboarding.view.IntroPageView) bindLines[5]
                , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindLines[3]
                , (com.seldavan.enecoapp.common.views.AnimatingViewFlipper) bindLines[4]
        );
        // Each bound view has its tag cleared once mapBindings has collected it.
        this.mboundView0 = (FrameLayout) bindLines[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindLines[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindLines[2];
        this.mboundView2.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. With no model yet, safeUnbox(null) is false, so the
        // progress bar becomes GONE, the content VISIBLE and the button label null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 falls inside all three masks 0x19, 0x1a and
            // 0x1c and so forces every expression to be recomputed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 (viewModel) is accepted; any other id returns false.
        if (12 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three masks, so a new model re-reads uiState, loading state and button
            // text and moves each observer to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is
        // uiState, 1 is the loading state and 2 is the button text. An unknown id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiState((MutableLiveData<UIState>) object, fieldId);
            case 1:
                return onChangeViewModelShowPersistentLoadingState((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelNextButtonText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(MutableLiveData<UIState> ViewModelUiState, int fieldId) {
        // LiveData changes arrive as fieldId 0. Returning true makes the base class schedule a
        // rebind, and the set bit 0x1 then reaches only the 0x19 branch.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPersistentLoadingState(LiveData<Boolean> ViewModelShowPersistentLoadingState, int fieldId) {
        // Bit 0x2 is tested only by the 0x1a branch, which sets the two visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextButtonText(LiveData<String> ViewModelNextButtonText, int fieldId) {
        // Bit 0x4 is tested only by the 0x1c branch, which relabels next.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change posted during the pass sets a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowPersistentLoadingStateViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNextButtonTextJavaLangObjectNullViewModelNextButtonTextGetValue = null;
        int viewModelShowPersistentLoadingStateView8VISIBLEView = 0;
        com.seldavan.enecoapp.onboarding.viewmodel.OnboardingViewModel ViewModel = mViewModel;
        LiveData<Boolean> viewModelShowPersistentLoadingState = null;
        LiveData<String> viewModelNextButtonText = null;
        Boolean viewModelShowPersistentLoadingStateGetValue = null;
        UIState viewModelUiStateGetValue = null;
        MutableLiveData<UIState> viewModelUiState = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1 together. For example, with only 0x2 set, 0x2 & 0x19 is 0,
            // so uiState is neither re-read nor re-observed.
            if ((dirtyFlags & 0x19L) != 0) {
                // read ViewModel != null ? ViewModel.uiState : null
                viewModelUiState = ((ViewModel != null) ? ViewModel.getUiState() : null);
                // Points slot 0 at the current model's uiState; with a null model it passes null
                // and drops the earlier observer.
                updateLiveDataRegistration(0, viewModelUiState);

                if (viewModelUiState != null) {
                    // read ViewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // read ViewModel != null ? ViewModel.showPersistentLoadingState : null
                viewModelShowPersistentLoadingState = ((ViewModel != null) ? ViewModel.getShowPersistentLoadingState() : null);
                updateLiveDataRegistration(1, viewModelShowPersistentLoadingState);

                if (viewModelShowPersistentLoadingState != null) {
                    // read ViewModel.showPersistentLoadingState.getValue()
                    viewModelShowPersistentLoadingStateGetValue = viewModelShowPersistentLoadingState.getValue();
                }


                // read safeUnbox(ViewModel.showPersistentLoadingState.getValue())
                boolean viewModelShowPersistentLoadingStateViewModelShowPersistentLoadingStateGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelShowPersistentLoadingStateGetValue);
                // Records the branch in higher bits of the local copy, 0x140 when loading and 0xa0
                // otherwise; mDirtyFlags is already cleared, so these bits last only for this
                // pass.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // A null value unboxes to false, giving progress GONE and content VISIBLE;
                    // true swaps them.
                    if (viewModelShowPersistentLoadingStateViewModelShowPersistentLoadingStateGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x140L;
                    } else {
                        dirtyFlags |= 0xa0L;
                    }
                }


                // read safeUnbox(ViewModel.showPersistentLoadingState.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowPersistentLoadingStateViewVISIBLEViewGONE = (viewModelShowPersistentLoadingStateViewModelShowPersistentLoadingStateGetValueJavaLangObjectNull) ? View.VISIBLE : View.GONE;
                // read safeUnbox(ViewModel.showPersistentLoadingState.getValue()) ? View.GONE : View.VISIBLE
                viewModelShowPersistentLoadingStateView8VISIBLEView = (viewModelShowPersistentLoadingStateViewModelShowPersistentLoadingStateGetValueJavaLangObjectNull) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.nextButtonText
                    viewModelNextButtonText = ViewModel.getNextButtonText();
                }
                // Called outside the null check, so a removed model also releases slot 2.
                updateLiveDataRegistration(2, viewModelNextButtonText);

                if (viewModelNextButtonText != null) {
                    // read ViewModel.nextButtonText.getValue()
                    viewModelNextButtonTextJavaLangObjectNullViewModelNextButtonTextGetValue = viewModelNextButtonText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // The progress bar and the content always get opposite visibilities.
            this.mboundView1.setVisibility(viewModelShowPersistentLoadingStateViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelShowPersistentLoadingStateView8VISIBLEView);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.next.setButtonLabel(viewModelNextButtonTextJavaLangObjectNullViewModelNextButtonTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The UI state is applied through the static LoaderButtonViewKt.setUiState; a null
            // state from a missing model or value is passed on unchanged.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.next, viewModelUiStateGetValue);
        }
    }
}
