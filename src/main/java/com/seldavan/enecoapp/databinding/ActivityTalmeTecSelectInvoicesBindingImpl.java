/*
 * Keeps the views of an invoice-selection screen in step with a TalmeTecViewModel by observing
 * four LiveData sources it exposes: text, buttonColor, selectInvoicesLoadingState and
 * selectInvoices. Each source owns one bit in mDirtyFlags, and onFieldChange sets that bit when
 * the source emits. setViewModel and invalidateAll set bits that every group mask contains, and
 * each of these paths schedules a rebind. executeBindings takes and clears the bits under the
 * object lock, refetches and re-registers only the sources whose mask matches, and writes their
 * values to the button, toolbar and text views, with the selectInvoices value alone feeding seven
 * view updates.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt;
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState;
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput;
import com.google.android.material.textview.MaterialTextView;

public class ActivityTalmeTecSelectInvoicesBindingImpl extends ActivityTalmeTecSelectInvoicesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only inlineMessageHolder is located by its id, into slot 8 of the bindings array; the
        // other views are found through layout tags, which is why slot 8 is the one mapped view
        // whose tag the constructor leaves alone.
        sViewsWithIds.put(R.id.inlineMessageHolder, 8);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Views with no public field here; mboundView2 receives the selectInvoices subtitle.
     */
    private final MaterialTextView mboundView2;

    public ActivityTalmeTecSelectInvoicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indexes 0 to 8: 0 is the root layout, 1 to 7 are the tagged views, and
        // 8 is inlineMessageHolder.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTalmeTecSelectInvoicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration; the casts fix which array slot feeds which
        // constructor argument.
        super(bindingComponent, root, 4
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TalmeTecSelectInvoicesView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Tags that served only to locate views during mapping are cleared once each view is held
        // in a field.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.openInvoicesText.setTag(null);
        this.selectInvoices.setTag(null);
        this.selectedAmount.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled or cleared even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is the flag mapped to null, and every group mask
                // in executeBindings (0x31, 0x32, 0x34, 0x38) contains it, so all four groups
                // rerun.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows nothing was bound.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the viewModel flag and sits in every group mask, so a new model, even null,
            // makes all four LiveData sources be fetched and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Property listeners are told variable 12 changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 text, 1 buttonColor, 2
        // selectInvoicesLoadingState, 3 selectInvoices. Returning true asks for a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((LiveData<Spannable>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonColor((LiveData<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectInvoicesLoadingState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectInvoices((LiveData<TalmeTecCommonViewModelOutput.SelectInvoices>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(LiveData<Spannable> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Only fieldId 0 marks a slot dirty. Example: a new text value sets 0x1, and of
                // the masks 0x31, 0x32, 0x34 and 0x38 only 0x31 shares that bit, so only
                // openInvoicesText is rewritten.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonColor(LiveData<Drawable> ViewModelButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 meets only mask 0x32, so a new buttonColor value updates just the button
                // background.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectInvoicesLoadingState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState> ViewModelSelectInvoicesLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 meets only mask 0x34, which pushes the loading state onto the button and
                // nothing else.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectInvoices(LiveData<TalmeTecCommonViewModelOutput.SelectInvoices> ViewModelSelectInvoices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 meets only mask 0x38, which refreshes the toolbar title, subtitle, amount
                // texts, invoice list, button label and enabled state.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step means a change landing while views are
            // written sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        Spannable viewModelTextGetValue = null;
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectInvoicesTitle = null;
        java.lang.String viewModelSelectInvoicesButtonText = null;
        java.lang.String viewModelSelectInvoicesTotalAmountText = null;
        LiveData<CommonLoadingState> viewModelSelectInvoicesLoadingState = null;
        CommonLoadingState viewModelSelectInvoicesLoadingStateGetValue = null;
        java.lang.String viewModelSelectInvoicesSubtitle = null;
        com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.SelectInvoices viewModelSelectInvoicesGetValue = null;
        LiveData<Spannable> viewModelText = null;
        java.lang.String viewModelSelectInvoicesTotalAmountSelectedInvoices = null;
        // Defaults stand whenever the model or a LiveData value is null, leaving the strings null
        // and the button disabled.
        boolean viewModelSelectInvoicesButtonEnabled = false;
        android.graphics.drawable.Drawable viewModelButtonColorGetValue = null;
        LiveData<Drawable> viewModelButtonColor = null;
        LiveData<TalmeTecCommonViewModelOutput.SelectInvoices> viewModelSelectInvoices = null;

        // 0x3f is the union of all six flags; a zero result means there is nothing to fetch.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                // Called even when viewModelText is null, which drops the observer on any earlier
                // text LiveData so an old model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.getValue()
                    viewModelTextGetValue = viewModelText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonColor
                        viewModelButtonColor = viewModel.getButtonColor();
                    }
                updateLiveDataRegistration(1, viewModelButtonColor);


                if (viewModelButtonColor != null) {
                    // read viewModel.buttonColor.getValue()
                    viewModelButtonColorGetValue = viewModelButtonColor.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectInvoicesLoadingState
                        viewModelSelectInvoicesLoadingState = viewModel.getSelectInvoicesLoadingState();
                    }
                updateLiveDataRegistration(2, viewModelSelectInvoicesLoadingState);


                if (viewModelSelectInvoicesLoadingState != null) {
                    // read viewModel.selectInvoicesLoadingState.getValue()
                    viewModelSelectInvoicesLoadingStateGetValue = viewModelSelectInvoicesLoadingState.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectInvoices
                        viewModelSelectInvoices = viewModel.getSelectInvoices();
                    }
                updateLiveDataRegistration(3, viewModelSelectInvoices);


                if (viewModelSelectInvoices != null) {
                    // read viewModel.selectInvoices.getValue()
                    viewModelSelectInvoicesGetValue = viewModelSelectInvoices.getValue();
                }


                // A null selectInvoices value leaves all six derived fields at null or false, and
                // setSelectInvoices below then receives null.
                if (viewModelSelectInvoicesGetValue != null) {
                    // read viewModel.selectInvoices.getValue().getTitle()
                    viewModelSelectInvoicesTitle = viewModelSelectInvoicesGetValue.getTitle();
                    // read viewModel.selectInvoices.getValue().getButtonText()
                    viewModelSelectInvoicesButtonText = viewModelSelectInvoicesGetValue.getButtonText();
                    // read viewModel.selectInvoices.getValue().getTotalAmountText()
                    viewModelSelectInvoicesTotalAmountText = viewModelSelectInvoicesGetValue.getTotalAmountText();
                    // read viewModel.selectInvoices.getValue().getSubtitle()
                    viewModelSelectInvoicesSubtitle = viewModelSelectInvoicesGetValue.getSubtitle();
                    // read viewModel.selectInvoices.getValue().getTotalAmountSelectedInvoices()
                    viewModelSelectInvoicesTotalAmountSelectedInvoices = viewModelSelectInvoicesGetValue.getTotalAmountSelectedInvoices();
                    // read viewModel.selectInvoices.getValue().getButtonEnabled()
                    viewModelSelectInvoicesButtonEnabled = viewModelSelectInvoicesGetValue.getButtonEnabled();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs when buttonColor, viewModel or the null flag is set; a null Drawable removes
            // the button background.
            this.button.setBackground(viewModelButtonColorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Label, enabled state, subtitle, list, amount texts and toolbar title are refreshed
            // together because they all come from the single SelectInvoices value.
            this.button.setEnabled(viewModelSelectInvoicesButtonEnabled);
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setLabel(this.button, viewModelSelectInvoicesButtonText);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectInvoicesSubtitle);
            this.selectInvoices.setSelectInvoices(viewModelSelectInvoicesGetValue);
            TextViewBindingAdapter.setText(this.selectedAmount, viewModelSelectInvoicesTotalAmountSelectedInvoices);
            TextViewBindingAdapter.setText(this.title, viewModelSelectInvoicesTotalAmountText);
            this.toolbar.setTitle(viewModelSelectInvoicesTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the CommonLoadingState unchanged, which may be null when there is no model or
            // value.
            LoaderButtonViewKt.setLoadingState(this.button, viewModelSelectInvoicesLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText takes a CharSequence, so the spans in the Spannable
            // reach the view intact.
            TextViewBindingAdapter.setText(this.openInvoicesText, viewModelTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.buttonColor
        flag 2 (0x4L): viewModel.selectInvoicesLoadingState
        flag 3 (0x8L): viewModel.selectInvoices
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
