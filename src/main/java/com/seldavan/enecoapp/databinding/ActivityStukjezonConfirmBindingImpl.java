/*
 * Connects a StukjeZonConfirmViewModel to the confirmation layout. Eleven LiveData properties of
 * the view model feed texts, the checkbox's checked state, tint and text color, one visibility
 * toggle and the submit button's UI state. Observers registered through updateLiveDataRegistration
 * call onFieldChange, which sets one bit per property in mDirtyFlags; setViewModel sets bit 0x800
 * and invalidateAll sets 0x1000. executeBindings then takes and clears the flags under the
 * instance lock, re-reads only the properties whose own bit, the view-model bit or the invalidate
 * bit is set, and writes those values into the views. The checkbox's inverse listener is attached
 * only on a full invalidation.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt;

/**
 * Concrete binding whose view fields such as checkbox, submitButton and totalAmount are inherited
 * from the parent; the constructor passes them up and executeBindings writes to them.
 */
public class ActivityStukjezonConfirmBindingImpl extends ActivityStukjezonConfirmBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids that have no binding expressions to slots 10 through 20 of the bindings
        // array; slots 0 through 9 are the bound views that the constructor reads directly, from
        // the root scroll view at 0 to the submit button at 9.
        sViewsWithIds.put(R.id.infoBox, 10);
        sViewsWithIds.put(R.id.titleView, 11);
        sViewsWithIds.put(R.id.total, 12);
        sViewsWithIds.put(R.id.once, 13);
        sViewsWithIds.put(R.id.disclaimer, 14);
        sViewsWithIds.put(R.id.openButton, 15);
        sViewsWithIds.put(R.id.disclaimers, 16);
        sViewsWithIds.put(R.id.disclaimerText1, 17);
        sViewsWithIds.put(R.id.disclaimerText2, 18);
        sViewsWithIds.put(R.id.buttons, 19);
        sViewsWithIds.put(R.id.cancelButton, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the iban text and is the only view whose visibility is bound, to ibanVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the same price string as totalAmount; both are written in one step.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new InputSyncListener(this, 6);

    /**
     * One bit per binding source, as listed in the flag mapping at the end. Every later write and
     * the read-and-clear in executeBindings happen under synchronized(this), so a change that
     * arrives mid-pass stays pending for the next pass. The constructor's invalidateAll replaces
     * the -1 start value with 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 21 views, placed by their binding tags
     * and by the sViewsWithIds table; the private constructor unpacks that array.
     */
    public ActivityStukjezonConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityStukjezonConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 11 is the number of LiveData observer slots, one for each onFieldChange case from 0 to
        // 10; the views are passed in the order the parent constructor expects.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ScrollView) bindings[0]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the bound views now that they are held in fields.
        this.checkbox.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.scrollview.setTag(null);
        this.submitButton.setTag(null);
        this.totalAmount.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first pass. That pass runs even before
        // setViewModel, writing null texts, color 0 and false flags, and it attaches the checkbox
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonTint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIbanVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDisclaimerChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelText2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIban((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTimesStukjeZon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelText1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChangeViewModel handler follows this pattern. Only fieldId 0, the id used for a
     * whole-value LiveData change, sets the property's bit and returns true, which tells the base
     * class to schedule a rebind. Any other fieldId leaves the flags untouched.
     */
    private boolean onChangeViewModelTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the submit button's UI state.
     */
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTint(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIbanVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIbanVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisclaimerChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisclaimerChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIban(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIban, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimesStukjeZon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimesStukjeZon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 is the highest property bit; 0x800 and 0x1000 are kept for the model and for full
     * invalidation.
     */
    private boolean onChangeViewModelText1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during the view
        // writes sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during this pass cannot swap the model
        // halfway; that call sets its own 0x800 bit.
        com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonConfirmViewModel viewModel = mViewModel;
        // Every local starts as null, 0 or false. With a null view model, those defaults are what
        // the views receive.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor = null;
        java.lang.Integer viewModelTextColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorInt = 0;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonTint = null;
        java.lang.Integer viewModelButtonTintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIbanVisible = null;
        java.lang.Boolean viewModelIbanVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIbanVisibleBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisclaimerChecked = null;
        java.lang.Boolean viewModelDisclaimerCheckedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisclaimerCheckedBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText2 = null;
        java.lang.String viewModelText2GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIban = null;
        java.lang.String viewModelIbanGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimesStukjeZon = null;
        java.lang.String viewModelTimesStukjeZonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText1 = null;
        java.lang.String viewModelText1GetValue = null;

        // 0x1fff covers all thirteen bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the property's own bit ORed with 0x800 and 0x1000, so the property is
            // re-read on its own change, on a new model or on a full invalidation; here 0x1801 is
            // 0x1000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    // Re-registers slot 0 on the current LiveData even when it is null, which also
                    // drops the observer on a previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelTextColor);


                    // A missing LiveData or a null value unboxes to color 0 below.
                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.getValue()
                        viewModelTextColorGetValue = viewModelTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGetValue);
            }

            // The UI state stays boxed and may be null; it is passed on as-is to the submit
            // button.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    updateLiveDataRegistration(1, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
            }

            // buttonTintGetValue may be null at this point, and it passes through safeUnbox
            // before it reaches ColorStateList.valueOf.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTint
                        viewModelButtonTint = viewModel.getButtonTint();
                    }
                    updateLiveDataRegistration(2, viewModelButtonTint);


                    if (viewModelButtonTint != null) {
                        // read viewModel.buttonTint.getValue()
                        viewModelButtonTintGetValue = viewModelButtonTint.getValue();
                    }
            }

            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }

            // A missing LiveData or a null value becomes false through safeUnbox before it reaches
            // setVisibility.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ibanVisible
                        viewModelIbanVisible = viewModel.getIbanVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIbanVisible);


                    if (viewModelIbanVisible != null) {
                        // read viewModel.ibanVisible.getValue()
                        viewModelIbanVisibleGetValue = viewModelIbanVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ibanVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIbanVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIbanVisibleGetValue);
            }

            // Unboxed the same way, so a null value leaves the checkbox unchecked.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disclaimerChecked
                        viewModelDisclaimerChecked = viewModel.getDisclaimerChecked();
                    }
                    updateLiveDataRegistration(5, viewModelDisclaimerChecked);


                    if (viewModelDisclaimerChecked != null) {
                        // read viewModel.disclaimerChecked.getValue()
                        viewModelDisclaimerCheckedGetValue = viewModelDisclaimerChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.disclaimerChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisclaimerCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisclaimerCheckedGetValue);
            }

            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(6, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }

            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text2
                        viewModelText2 = viewModel.getText2();
                    }
                    updateLiveDataRegistration(7, viewModelText2);


                    if (viewModelText2 != null) {
                        // read viewModel.text2.getValue()
                        viewModelText2GetValue = viewModelText2.getValue();
                    }
            }

            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iban
                        viewModelIban = viewModel.getIban();
                    }
                    updateLiveDataRegistration(8, viewModelIban);


                    if (viewModelIban != null) {
                        // read viewModel.iban.getValue()
                        viewModelIbanGetValue = viewModelIban.getValue();
                    }
            }

            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timesStukjeZon
                        viewModelTimesStukjeZon = viewModel.getTimesStukjeZon();
                    }
                    updateLiveDataRegistration(9, viewModelTimesStukjeZon);


                    if (viewModelTimesStukjeZon != null) {
                        // read viewModel.timesStukjeZon.getValue()
                        viewModelTimesStukjeZonGetValue = viewModelTimesStukjeZon.getValue();
                    }
            }

            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text1
                        viewModelText1 = viewModel.getText1();
                    }
                    updateLiveDataRegistration(10, viewModelText1);


                    if (viewModelText1 != null) {
                        // read viewModel.text1.getValue()
                        viewModelText1GetValue = viewModelText1.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x1804L) != 0) {

            // setButtonTintList exists only from API 21, so older devices skip the tint while the
            // checkbox's other bindings still apply.
            if (getBuildSdkInt() >= 21) {
                checkbox.setButtonTintList(android.content.res.ColorStateList.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonTintGetValue)));
            }
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged value causes no checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, androidxDatabindingViewDataBindingSafeUnboxViewModelDisclaimerCheckedBoolean);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.checkbox.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorInt);
        }
        // The listener is attached only when the invalidate-all bit is set, which happens in the
        // constructor and on any later invalidateAll, not on ordinary property changes. The null
        // first argument means no plain change listener.
        if ((dirtyFlags & 0x1000L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelIbanGetValue);
        }
        // Visibility is set independently of the iban text written above, so the text is kept
        // current even while the view is hidden.
        if ((dirtyFlags & 0x1810L) != 0) {

            BindingsKt.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIbanVisibleBoolean);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTimesStukjeZonGetValue);
        }
        // Price fills two views in one step, so after a pass they always show the same string.
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelPriceGetValue);
            TextViewBindingAdapter.setText(this.totalAmount, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelText1GetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelText2GetValue);
        }
        // Passes the possibly null UIState to the loader button's setUiState adapter.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.submitButton, viewModelUiStateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): viewModel.buttonTint
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.ibanVisible
        flag 5 (0x20L): viewModel.disclaimerChecked
        flag 6 (0x40L): viewModel.email
        flag 7 (0x80L): viewModel.text2
        flag 8 (0x100L): viewModel.iban
        flag 9 (0x200L): viewModel.timesStukjeZon
        flag 10 (0x400L): viewModel.text1
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
