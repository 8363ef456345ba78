/*
 * Keeps the financial-preferences screen in step with a FinancialPreferencesViewModel by observing
 * eight of its LiveData fields and writing their values into the views. Each observed LiveData
 * owns one bit of mDirtyFlags. A change marks its bit through onFieldChange, setViewModel marks
 * 0x100, invalidateAll sets 0x200, and each of these asks for a rebind. executeBindings then takes
 * and clears the flags under the lock, re-reads only the LiveData whose own bit, the view-model
 * bit or the full-refresh bit is set, and updates only the matching views. Until a view model is
 * set, every value read falls back to null, false or 0.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.seldavan.enecoapp.selfservice.financialpreferences.viewmodel.FinancialPreferencesViewModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation;

/**
 * The superclass receives ten views from the bindings array, while slots 1 and 2 are kept in
 * private fields of this class.
 */
public class ActivityFinancialpreferencesBindingImpl extends ActivityFinancialpreferencesBinding  {

    /**
     * Null, so mapBindings expands no included layouts for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that mapBindings finds by id; the other slots are filled from the views'
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9, 10 and 11 must match the indexes the constructor reads for the toolbar, day
        // text and day picker.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.dayText, 10);
        sViewsWithIds.put(R.id.dayPicker, 11);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * Slots 1 and 2 are text views with no id. executeBindings shows or hides them together with
     * directDebit, following showSwitch.
     */
    @NonNull
    private final TextView mboundView2;

    // item status array
    private long mDirtyFlags = -1L;

    public ActivityFinancialpreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFinancialpreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots that onFieldChange and updateLiveDataRegistration use
        // (0 to 7).
        super(bindingComponent, root, 8
            , (AppCompatSpinner) bindings[11]
            , (TextView) bindings[10]
            , (SwitchCompat) bindings[5]
            , (AppCompatEditText) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ModalLoaderView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LoaderButtonView) bindings[7]
            , (Toolbar) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free for other code.
        this.directDebit.setTag(null);
        this.iban.setTag(null);
        this.ibanError.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.modalLoader.setTag(null);
        this.paymentInfo.setTag(null);
        this.submit.setTag(null);
        // Links the root view back to this binding so a later bind of the same root can find it.
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would show layout defaults until
        // the view model or a LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: 0x200 is part of every mask in
                // executeBindings, so one full pass covers every field and view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a LiveData slot, the view model or a full refresh, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for unknown ids tells the caller that this layout has no variable with
        // that id.
        boolean variableSet = true;
        // id of the viewModel variable
        if (12 == variableId) {
            // Passing an object that is not a FinancialPreferencesViewModel fails here with a
            // ClassCastException.
            setViewModel((FinancialPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FinancialPreferencesViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every LiveData mask in executeBindings includes 0x100, so a new view model makes the
            // next pass re-read and re-register all eight LiveData.
            mDirtyFlags |= 0x100L;
        }
        // Notifies property listeners of variable id 12, the same id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. For
        // example, slot 7 is errorText, and its change sets bit 0x80. Unknown slots return false,
        // so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((MutableLiveData<UIState>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitButtonText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFinancialPreferences((MutableLiveData<PaymentInformation>) object, fieldId);
            case 4 :
                return onChangeViewModelShowSwitch((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMargin((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowPaymentInfo((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(MutableLiveData<Boolean> ViewModelErrorVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the view dirty. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(MutableLiveData<UIState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonText(MutableLiveData<String> ViewModelSubmitButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinancialPreferences(MutableLiveData<PaymentInformation> ViewModelFinancialPreferences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSwitch(MutableLiveData<Boolean> ViewModelShowSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMargin(MutableLiveData<Integer> ViewModelMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPaymentInfo(MutableLiveData<Boolean> ViewModelShowPaymentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(MutableLiveData<String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // dirty count: 12

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means that a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmitButtonTextGetValue = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        boolean viewModelShowPaymentInfoGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorVisibility = null;
        java.lang.String ibanHolderGetBankaccountNumber = null;
        int paymentInfoBackgroundColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPaymentInfo = null;
        java.lang.Boolean viewModelShowSwitchGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMargin = null;
        java.lang.String viewModelErrorTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSwitch = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubmitButtonText = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation> viewModelFinancialPreferences = null;
        boolean viewModelShowSwitchGet = false;
        java.lang.Boolean viewModelErrorVisibilityGetValue = null;
        com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation viewModelFinancialPreferencesGetValue = null;
        com.seldavan.enecoapp.selfservice.financialpreferences.viewmodel.FinancialPreferencesViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowPaymentInfoBoxed = null;
        java.lang.Integer viewModelMarginBoxed = null;
        int viewModelMarginGetValue = 0;
        com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Bankaccount ibanHolder = null;

        // 0x3ff covers bits 0x1 through 0x200, so this block runs when any LiveData, the view
        // model or a full refresh is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus 0x100 and 0x200. For example, an
            // errorVisibility change (0x1) gives 0x001 & 0x301 != 0, so this block runs, while
            // 0x001 & 0x380 == 0 skips the errorText block.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.getErrorVisibility();
                    }
                    // With a null view model this registers null for slot 0, so no observer
                    // remains on that slot and the value stays null.
                    updateLiveDataRegistration(0, viewModelErrorVisibility);


                    if (viewModelErrorVisibility != null) {
                        // read viewModel.errorVisibility.getValue()
                        viewModelErrorVisibilityGetValue = viewModelErrorVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // The same UIState value later drives both the modal loader and the submit
                    // button.
                    updateLiveDataRegistration(1, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitButtonText
                        viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                    }
                    updateLiveDataRegistration(2, viewModelSubmitButtonText);


                    if (viewModelSubmitButtonText != null) {
                        // read viewModel.submitButtonText.getValue()
                        viewModelSubmitButtonTextGetValue = viewModelSubmitButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.financialPreferences
                        viewModelFinancialPreferences = viewModel.getFinancialPreferences();
                    }
                    // Re-registering on every pass lets a new view model swap the observed
                    // LiveData in slot 3.
                    updateLiveDataRegistration(3, viewModelFinancialPreferences);


                    if (viewModelFinancialPreferences != null) {
                        // read viewModel.financialPreferences.getValue()
                        viewModelFinancialPreferencesGetValue = viewModelFinancialPreferences.getValue();
                    }


                    // Each step of the financialPreferences, bank account and number chain is
                    // null-checked. A null at any step leaves the iban text set to null.
                    if (viewModelFinancialPreferencesGetValue != null) {
                        // read viewModel.financialPreferences.getValue().getBankAccount()
                        ibanHolder = viewModelFinancialPreferencesGetValue.getBankAccount();
                    }


                    if (ibanHolder != null) {
                        // read viewModel.financialPreferences.getValue().getBankAccount().getNumber()
                        ibanHolderGetBankaccountNumber = ibanHolder.getNumber();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSwitch
                        viewModelShowSwitch = viewModel.getShowSwitch();
                    }
                    updateLiveDataRegistration(4, viewModelShowSwitch);


                    if (viewModelShowSwitch != null) {
                        // read viewModel.showSwitch.getValue()
                        viewModelShowSwitchGetValue = viewModelShowSwitch.getValue();
                    }


                    // read safeUnbox(viewModel.showSwitch.getValue())
                    viewModelShowSwitchGet = safeUnbox(viewModelShowSwitchGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelShowSwitchGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read safeUnbox(viewModel.showSwitch.getValue()) ? @color/panel_bg : @color/page_bg
                    paymentInfoBackgroundColor = getColorFromResource(paymentInfo, ((viewModelShowSwitchGet) ? (com.seldavan.enecoapp.R.color.panel_bg) : (com.seldavan.enecoapp.R.color.page_bg)));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.margin
                        viewModelMargin = viewModel.getMargin();
                    }
                    updateLiveDataRegistration(5, viewModelMargin);


                    if (viewModelMargin != null) {
                        // read viewModel.margin.getValue()
                        viewModelMarginBoxed = viewModelMargin.getValue();
                    }


                    // read safeUnbox(viewModel.margin.getValue())
                    viewModelMarginGetValue = safeUnbox(viewModelMarginBoxed);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPaymentInfo
                        viewModelShowPaymentInfo = viewModel.getShowPaymentInfo();
                    }
                    updateLiveDataRegistration(6, viewModelShowPaymentInfo);


                    if (viewModelShowPaymentInfo != null) {
                        // read viewModel.showPaymentInfo.getValue()
                        viewModelShowPaymentInfoBoxed = viewModelShowPaymentInfo.getValue();
                    }


                    // read safeUnbox(viewModel.showPaymentInfo.getValue())
                    viewModelShowPaymentInfoGetValue = safeUnbox(viewModelShowPaymentInfoBoxed);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateLiveDataRegistration(7, viewModelErrorText);


                    // The value may be null, and it is passed to ibanError as is.
                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.getValue()
                        viewModelErrorTextGetValue = viewModelErrorText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {
            // The apply steps below reuse the same masks as the read steps above, so a view is
            // only touched when its value was just re-read.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.directDebit, viewModelShowSwitchGet);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView1, viewModelShowSwitchGet);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView2, viewModelShowSwitchGet);
            // A new ColorDrawable is built on each showSwitch or full pass and replaces the
            // previous background.
            this.paymentInfo.setBackground(new ColorDrawable(paymentInfoBackgroundColor));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Sets the bank account number, or null when any part of the chain was missing.
            TextViewBindingAdapter.setText(this.iban, ibanHolderGetBankaccountNumber);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.ibanError, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // safeUnbox turns a null errorVisibility value into false.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.ibanError, safeUnbox(viewModelErrorVisibilityGetValue));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Both the modal loader and the submit button receive the same UIState, including null
            // when no view model or value is present.
            com.seldavan.enecoapp.common.views.loaders.ModalLoaderViewKt.setUiState(this.modalLoader, viewModelUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.submit, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // paymentInfo's margin follows the margin LiveData, which defaults to 0.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setMargin(this.paymentInfo, viewModelMarginGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // paymentInfo's visibility comes from showPaymentInfo, not showSwitch, which only sets
            // its background, so the two update independently.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.paymentInfo, viewModelShowPaymentInfoGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Runs on submitButtonText, view-model or full passes, and may pass a null label.
            this.submit.setButtonLabel(viewModelSubmitButtonTextGetValue);
        }
    }
}
