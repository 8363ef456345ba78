/*
 * Binds the confirmation layout's description text to the view model: on a new view model, an
 * emission from its output LiveData or a full invalidation, the description receives output.text
 * through setAttributedText. Views are located by mapBindings, using sViewsWithIds for six of them
 * and the description's own binding tag for slot 1. mDirtyFlags, guarded by the object's lock,
 * records what changed: 0x1 for an output emission, 0x2 for a new view model and 0x4 for
 * invalidateAll. Setters and callbacks only set bits and request a rebind; executeBindings takes
 * and clears them and updates the text.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavan.enecoapp.R;

public class ActivityMitaNexOnboardingConfirmationBindingImpl extends ActivityMitaNexOnboardingConfirmationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 1 has no entry because the description carries a binding expression and is found
     * through its tag; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.happy_power_confirmation_hero, 2);
        sViewsWithIds.put(R.id.happy_power_confirmation_header, 3);
        sViewsWithIds.put(R.id.shadow, 4);
        sViewsWithIds.put(R.id.happy_power_confirmation_bottom, 5);
        sViewsWithIds.put(R.id.happy_power_confirmation_close_button, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public ActivityMitaNexOnboardingConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMitaNexOnboardingConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0, the output LiveData registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
        );

        // The description and root are the views located by tag, so their tags are cleared once
        // they are captured.
        this.mitaNexConfirmationDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the bits with 0x4, which lies inside the 0x7 mask executeBindings tests.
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
        // 12 is the id of the "viewModel" variable
        if (12 == variableId) {
            // 12 is the viewModel id; the cast throws ClassCastException for any other type, and
            // unknown ids return false.
            setViewModel((com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners the viewModel property, id 12, changed before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the output LiveData; a true return tells the base class a
                // rebind is due.
                return onChangeViewModelOutput((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexOnboardingConfirmationCommonViewModel.Output>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutput(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexOnboardingConfirmationCommonViewModel.Output> ViewModelOutput, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false.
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
        // Snapshot and clear under the lock so later changes set bits for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelOutputGetValue = null;
        com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexOnboardingConfirmationCommonViewModel.Output viewModelOutput = null;
        com.seldavan.enecoapp.shared.common.util.AttributedText viewModelOutputText = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexOnboardingConfirmationCommonViewModel.Output> viewModelOutputBindings1 = null;
        com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingConfirmationViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.output
                    viewModelOutputBindings1 = viewModel.getOutput();
                }
                // Called even with a null LiveData so an earlier view model's output stops being
                // observed.
                updateLiveDataRegistration(0, viewModelOutputBindings1);


                if (viewModelOutputBindings1 != null) {
                    // read viewModel.output.getValue()
                    viewModelOutputGetValue = viewModelOutputBindings1.getValue();
                }


                if (viewModelOutputGetValue != null) {
                    // read (viewModel.output.getValue()) as (com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexOnboardingConfirmationCommonViewModel.Output)
                    viewModelOutput = ((com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexOnboardingConfirmationCommonViewModel.Output) viewModelOutputGetValue);
                }


                // Each step is null-guarded: a missing view model, LiveData, value or output
                // leaves viewModelOutputText null, and that null is still passed on.
                if (viewModelOutput != null) {
                    // read ((viewModel.output.getValue()) as (com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexOnboardingConfirmationCommonViewModel.Output)).text
                    viewModelOutputText = viewModelOutput.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: a new output value sets 0x1, and 0x1 & 0x7 is 1, so the description is
                // reset from output.text.
                com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setAttributedText(this.mitaNexConfirmationDescription, viewModelOutputText);
        }
    }
}
