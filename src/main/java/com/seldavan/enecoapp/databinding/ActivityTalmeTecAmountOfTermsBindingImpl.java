/*
 * Binds TalmeTecViewModel to the amount-of-terms layout. The Spannable terms value goes into
 * termsTitle, and the fields of the AmountOfTerms value go into the button, three text views and
 * the toolbar title. setViewModel, invalidateAll and the two LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads and
 * re-observes the matching LiveData and writes the views. The bits are 0x1 for terms, 0x2 for
 * amountOfTerms, 0x4 for a new view model and 0x8 for full invalidation.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.seldavan.enecoapp.R;

public class ActivityTalmeTecAmountOfTermsBindingImpl extends ActivityTalmeTecAmountOfTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.decreaseAmountOfTerms, 7);
        sViewsWithIds.put(R.id.increaseAmountOfTerms, 8);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    /**
     * -1 sets every bit, so a pass is pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityTalmeTecAmountOfTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold the root and the views with expressions, and 7 and 8 hold the
        // id-only buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityTalmeTecAmountOfTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindLines) {
        // 2 matches the two observed LiveData, local id 0 for terms and 1 for amountOfTerms; slots
        // 6, 7, 8, 4 and 1 go to the base class in that order.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindLines[6]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindLines[7]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindLines[8]
                , (com.google.android.material.textview.MaterialTextView) bindLines[4]
                , (androidx.appcompat.widget.Toolbar) bindLines[1]
        );
        // Bound views, root included, have the tag that mapBindings used to find them cleared.
        this.button.setTag(null);
        this.mboundView0 = (RelativeLayout) bindLines[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindLines[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindLines[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindLines[5];
        this.mboundView5.setTag(null);
        this.termsTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The first full pass runs even without a model, so every text and the toolbar title are
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks, 0xd and 0xe, so this one assignment forces every
            // expression to be recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left uncleared, including the initial -1, means a binding pass is still due.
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
            setViewModel((com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks, so a new model moves both observers to its LiveData and
            // refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 come from the updateLiveDataRegistration calls in executeBindings; any other
        // id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTerms((LiveData<Spannable>) object, fieldId);
            case 1:
                return onChangeViewModelAmountOfTerms((LiveData<com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.AmountOfTerms>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTerms(LiveData<Spannable> ViewModelTerms, int fieldId) {
        // LiveData changes arrive as fieldId 0. Bit 0x1 reaches only the 0xd branch, so only
        // termsTitle is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountOfTerms(LiveData<com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.AmountOfTerms> ViewModelAmountOfTerms, int fieldId) {
        // Bit 0x2 reaches only the 0xe branch, which writes the button, the three text views and
        // the toolbar title.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes posted during the pass set new bits
            // and cause a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountOfTermsTitle = null;
        com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel ViewModel = mViewModel;
        java.lang.String viewModelAmountOfTermsExplanation = null;
        android.text.Spannable viewModelTermsGetValue = null;
        java.lang.String viewModelAmountOfTermsButtonText = null;
        LiveData<Spannable> viewModelTerms = null;
        LiveData<com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.AmountOfTerms> viewModelAmountOfTerms = null;
        java.lang.String viewModelAmountOfTermsSubTitle = null;
        com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.AmountOfTerms viewModelAmountOfTermsGetValue = null;
        java.lang.String viewModelAmountOfTermsPerTerm = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8, 0x4 and 0x1 together. For example, dirtyFlags 0x2 gives 0x2 & 0xd = 0,
            // so terms is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                // read ViewModel != null ? ViewModel.terms : null
                viewModelTerms = ((ViewModel != null) ? ViewModel.getTerms() : null);
                // Points slot 0 at the current model's terms; with no model it passes null, which
                // drops any old observer.
                updateLiveDataRegistration(0, viewModelTerms);
                if (viewModelTerms != null) {
                    // read ViewModel.terms.getValue()
                    viewModelTermsGetValue = viewModelTerms.getValue();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2 together: full invalidation, a new model or a changed
            // amountOfTerms.
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.amountOfTerms
                    viewModelAmountOfTerms = ViewModel.getAmountOfTerms();
                }
                // Sits outside the null check, so a null model also unregisters slot 1.
                updateLiveDataRegistration(1, viewModelAmountOfTerms);

                if (viewModelAmountOfTerms != null) {
                    // read ViewModel.amountOfTerms.getValue()
                    viewModelAmountOfTermsGetValue = viewModelAmountOfTerms.getValue();
                }

                // With no AmountOfTerms value yet, all five strings stay null, so the views below
                // are cleared rather than left showing old text.
                if (viewModelAmountOfTermsGetValue != null) {
                    // read ViewModel.amountOfTerms.getValue().getButtonText()
                    viewModelAmountOfTermsButtonText = viewModelAmountOfTermsGetValue.getButtonText();
                    // read ViewModel.amountOfTerms.getValue().getSubtitle()
                    viewModelAmountOfTermsSubTitle = viewModelAmountOfTermsGetValue.getSubtitle();
                    // read ViewModel.amountOfTerms.getValue().getExplanation()
                    viewModelAmountOfTermsExplanation = viewModelAmountOfTermsGetValue.getExplanation();
                    // read ViewModel.amountOfTerms.getValue().getPerTerm()
                    viewModelAmountOfTermsPerTerm = viewModelAmountOfTermsGetValue.getPerTerm();
                    // read ViewModel.amountOfTerms.getValue().getTitle()
                    viewModelAmountOfTermsTitle = viewModelAmountOfTermsGetValue.getTitle();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // All five writes share one branch, so a change to the AmountOfTerms value rewrites
            // all of them.
            TextViewBindingAdapter.setText(this.button, viewModelAmountOfTermsButtonText);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAmountOfTermsSubTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAmountOfTermsExplanation);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAmountOfTermsPerTerm);
            // The toolbar title is written with setTitle directly, not through
            // TextViewBindingAdapter.
            this.toolbar.setTitle(viewModelAmountOfTermsTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // termsTitle receives the Spannable itself, so its spans reach the view.
            TextViewBindingAdapter.setText(this.termsTitle, viewModelTermsGetValue);
        }
    }
}
