/*
 * Keeps the lastUpdated text equal to the updated text of the view model's output LiveData.
 * Replacing the view model sets bit 1, and a new output value sets bit 0; either one requests a
 * rebind. executeBindings then fetches output again, moves the slot-0 observer to it, and reads
 * getUpdatedText from the current value. A null at any step writes null text. Only one observer
 * slot exists, so onFieldChange reacts to slot 0 alone.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.mitanex.details.MitaNexDetailsHistoryViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryCommonViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Shows output.getValue().getUpdatedText() from MitaNexDetailsHistoryViewModel in lastUpdated.
 */
public class ActivityMitaNexDetailsHistoryBindingImpl extends ActivityMitaNexDetailsHistoryBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 2 and 3. Slots 0 and 1 are the tagged root and lastUpdated.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: output, bit 1: viewModel, bit 2: rebind all
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0. Its lookup tag is cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMitaNexDetailsHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, lastUpdated, the toolbar and the history fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMitaNexDetailsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the output LiveData.
        super(
        bindingComponent,
        root,
        1,
        (FragmentContainerView) bindings[3],
        (MaterialTextView) bindings[1],
        (Toolbar) bindings[2]);
        // Clears the binding tag that mapBindings used to find lastUpdated.
        lastUpdated.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because the 0x7 mask in executeBindings includes it. The
            // first pass therefore writes the text, which is null while no view model is set.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings clears the flags.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 12. Other ids return false.
        if (12 == variableId) {
            setViewModel((MitaNexDetailsHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MitaNexDetailsHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 makes the next pass fetch output from the new view model. requestRebind
            // schedules that pass rather than running it here.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // Slot 0 is the only registered observer, so any other slot returns false.
        if (i != 0) {
            return false;
        } else {
            return onChangeViewModelOutput((LiveData<MitaNexHistoryCommonViewModel.Output>) o, fieldId);
        }
    }

    private boolean onChangeViewModelOutput(LiveData<MitaNexHistoryCommonViewModel.Output> viewModelOutput, int fieldId) {
        // Only a change of the LiveData value itself, fieldId 0, marks bit 0 and returns true,
        // which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets a change that arrives during binding set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<MitaNexHistoryCommonViewModel.Output> viewModelOutput = null;
        @Nullable MitaNexDetailsHistoryViewModel viewModel = mViewModel;
        String viewModelOutputUpdatedText = null;
        MitaNexHistoryCommonViewModel.Output viewModelOutputGetValue = null;

        // There is a single expression, so 0x7 covers all three bits and any change recomputes the
        // whole chain. For example, a new output value sets the flags to 1, and 1 & 0x7 is not 0,
        // so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read output
                    viewModelOutput = viewModel.getOutput();
                }
                // Runs even with a null view model. Passing null drops the observer, so the output
                // of an old view model no longer causes rebinds.
                updateLiveDataRegistration(0, (LiveData<?>) viewModelOutput);


                // Before the LiveData holds a value, the Output stays null.
                if (viewModelOutput != null) {
                    // read output.getValue()
                    viewModelOutputGetValue = viewModelOutput.getValue();
                }


                // A null Output leaves the text null.
                if (viewModelOutputGetValue != null) {
                    // read output.getValue().getUpdatedText()
                    viewModelOutputUpdatedText = viewModelOutputGetValue.getUpdatedText();
                }
        }
        // Writes only when the value was recomputed. TextViewBindingAdapter skips the write when
        // the text is unchanged, and null text leaves the view empty.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.lastUpdated, viewModelOutputUpdatedText);
        }
    }

    static {
        // No included layouts.
        sIncludes = null;

        // Only the toolbar and the history container are found by id. lastUpdated and the root
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.history_fragment, 3);
    }
}
