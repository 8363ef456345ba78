/*
 * Keeps three summary texts and one click listener in step with a MitaNexOnboardingViewModel.
 * setViewModel and changes to the observed confirmOutput LiveData each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears that mask under the lock, re-reads
 * confirmOutput's current value and writes the selected time, day and day footnote into the views.
 * The edit button gets mCallback19 only on a full invalidation, and a click goes through
 * _internalCallbackOnClick to the view model.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingViewModel;

public class FragmentMitaNexConfirmBindingImpl extends FragmentMitaNexConfirmBinding implements com.seldavan.enecoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 are views found by id; slots 1 to 4 belong to the four views whose tags the
        // constructor clears, and with the root in slot 0 the array size is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.happy_power_confirmation_title, 5);
        sViewsWithIds.put(R.id.happy_power_confirmation_summary_header, 6);
        sViewsWithIds.put(R.id.happy_power_confirmation_summary_container, 7);
        sViewsWithIds.put(R.id.happy_power_confirmation_summary_titles, 8);
        sViewsWithIds.put(R.id.happy_power_confirmation_description, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentMitaNexConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMitaNexConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with the confirmOutput
        // LiveData. The casts reorder slots into the parent's parameter order; for example,
        // bindings[3] is the summary description and bindings[4] the edit button.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mitaNexConfirmationSummaryDescription.setTag(null);
        this.mitaNexConfirmationSummaryEditButton.setTag(null);
        this.mitaNexConfirmationSummaryTitle1.setTag(null);
        this.mitaNexConfirmationSummaryTitle2.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 also falls inside the 0x7 mask, so it refreshes all texts, and it is the
                // only bit that reattaches the click listener.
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
        // 12 is the id setViewModel also passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (12 == variableId) {
            setViewModel((MitaNexOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MitaNexOnboardingViewModel ViewModel) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new model. Bit 0x2 alone passes the 0x7 test but not the 0x4 test, so the
        // texts refresh while the listener is left as is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only the confirmOutput LiveData registered in executeBindings,
                // which is what makes this cast hold.
                return onChangeViewModelConfirmOutput((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexConfirmCommonViewModel.Output>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmOutput(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexConfirmCommonViewModel.Output> ViewModelConfirmOutput, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, and returning true reports that a
        // rebind is needed.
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
        String viewModelConfirmOutputSelectedTime = null;
        com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexConfirmCommonViewModel.Output viewModelConfirmOutputValue = null;
        MitaNexOnboardingViewModel viewModel = mViewModel;
        String viewModelConfirmOutputSelectedDay = null;
        String viewModelConfirmOutputSelectedDayFootnote = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexConfirmCommonViewModel.Output> viewModelConfirmOutput = null;

        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a change flagged while the
            // views are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmOutput
                    viewModelConfirmOutput = viewModel.getConfirmOutput();
                }
            // This runs whenever any bit is set, even with a null model, so slot 0 always follows
            // whatever LiveData the current model returns.
            updateLiveDataRegistration(0, viewModelConfirmOutput);


            if (viewModelConfirmOutput != null) {
                // read viewModel.confirmOutput.getValue()
                viewModelConfirmOutputValue = viewModelConfirmOutput.getValue();
            }


            // A null model, a null LiveData or a null current value leaves all three strings null,
            // and null is then passed to setText for each of the three views.
            if (viewModelConfirmOutputValue != null) {
                // read viewModel.confirmOutput.getValue().getSelectedDayFootnote()
                viewModelConfirmOutputSelectedDayFootnote = viewModelConfirmOutputValue.getSelectedDayFootnote();
                // read viewModel.confirmOutput.getValue().getSelectedTime()
                viewModelConfirmOutputSelectedTime = viewModelConfirmOutputValue.getSelectedTime();
                // read viewModel.confirmOutput.getValue().getSelectedDay()
                viewModelConfirmOutputSelectedDay = viewModelConfirmOutputValue.getSelectedDay();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after a LiveData change only 0x1 is set, so 0x1 & 0x7 is 1 and all three
            // texts are rewritten, while 0x1 & 0x4 is 0 and the listener is not touched.
            TextViewBindingAdapter.setText(this.mitaNexConfirmationSummaryDescription, viewModelConfirmOutputSelectedTime);
            TextViewBindingAdapter.setText(this.mitaNexConfirmationSummaryTitle1, viewModelConfirmOutputSelectedDay);
            TextViewBindingAdapter.setText(this.mitaNexConfirmationSummaryTitle2, viewModelConfirmOutputSelectedDayFootnote);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener reads mViewModel only when clicked, so attaching it once per full
            // invalidation is enough even when the model is replaced later.
            this.mitaNexConfirmationSummaryEditButton.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MitaNexOnboardingViewModel viewModel = mViewModel;
        // viewModel.onEditMomentClicked()
        if (viewModel != null) {
            // A click while no model is set does nothing.
            viewModel.onEditMomentClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmOutput
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
