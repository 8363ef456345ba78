/*
 * Concrete binding that keeps the register zipcode views in step with the LiveData fields of
 * RegisterZipcodeViewModel, using a bitmask of dirty flags. Setting the view model, or a change in
 * any observed LiveData, sets a bit and requests a rebind. executeBindings then takes and clears
 * the mask under the lock. It rereads only the sources whose bits are set, re-registers each
 * LiveData at its slot from 0 to 5, and pushes the values into the form fields, the loader button
 * and the error text. Three InverseBindingListener instances are handed to the form fields once,
 * on full invalidation. Every mask read and write happens inside synchronized(this), because
 * observers can set bits while a rebind is running.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.register.viewmodel.RegisterZipcodeViewModel;

public class ActivityRegisterZipcodeBindingImpl extends ActivityRegisterZipcodeBinding  {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to their slots in the bindings array, 6 to
     * 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.bodyText, 9);
        sViewsWithIds.put(R.id.container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The second argument tells the shared listener class which field it serves: 0 is the house
     * number, 1 the suffix and 2 the zipcode. Each listener is passed to its form field the first
     * time executeBindings runs after invalidateAll.
     */
    private InverseBindingListener houseNumbervalueAttrChanged = new RegisterZipcodeFormListener(this, 0);
    private InverseBindingListener suffixvalueAttrChanged = new RegisterZipcodeFormListener(this, 1);
    private InverseBindingListener zipcodevalueAttrChanged = new RegisterZipcodeFormListener(this, 2);

    // dirty flag bits: 0x1 uiState, 0x2 houseNumber, 0x4 zipcode, 0x8 suffix,
    // 0x10 errorVisible, 0x20 errorText, 0x40 viewModel, 0x80 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterZipcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots in total: 0 to 5 for the root and the views with expressions, and 6
        // to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterZipcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 matches the six LiveData slots that onFieldChange handles. In the array,
        // slot 1 is zipcode, 2 houseNumber, 3 suffix, 4 zipcodeError and 5 nextButton.
        super(bindingComponent, root, 6
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.seldavan.enecoapp.common.form.fields.base.EditTextFormField) bindings[2]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[5]
            , (android.widget.ScrollView) bindings[7]
            , (com.seldavan.enecoapp.common.form.fields.base.EditTextFormField) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.seldavan.enecoapp.common.form.fields.base.EditTextFormField) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tags that the views with expressions carried, so each keeps no tag once it is
        // bound.
        this.houseNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.suffix.setTag(null);
        this.zipcode.setTag(null);
        this.zipcodeError.setTag(null);
        // Links the root view to this binding so library lookups from the root can return it.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x80 alone. Every branch mask in
        // executeBindings includes 0x80, so the first pass reads every source and also attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR: any bits already pending are dropped, which
                // loses nothing because 0x80 selects every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for viewModel, the same id passed to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false, so the caller knows the
        // variable is not this layout's.
        if (12 == variableId) {
            setViewModel((RegisterZipcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterZipcodeViewModel ViewModel) {
        // The model is stored before the flag is raised, so a rebind that the flag triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every branch mask except the listener branch. A new model therefore
            // rereads all six sources and rewrites every bound view, but does not attach the
            // listeners again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, from
        // 0 for uiState to 5 for errorText. A true result makes the base class request a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelHouseNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelZipcode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSuffix((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // Only fieldId 0 counts here and in the five handlers below. Each handler ORs in its own
        // bit, 0x1 to 0x20; any other id leaves the mask as it is and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipcode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuffix(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSuffix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and zeroes it in one locked step. A change that arrives during this pass
        // then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0 and is filled only inside its own branch. It is
        // read only under the same mask, so a skipped source leaves its view untouched.
        java.lang.String viewModelZipcodeGetValue = null;
        java.lang.String viewModelHouseNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorVisible = null;
        java.lang.Boolean viewModelErrorVisibleGetValue = null;
        boolean safeUnboxViewModelErrorVisibleGetValue = false;
        java.lang.String viewModelSuffixGetValue = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorText = null;
        java.lang.Integer viewModelErrorTextGetValue = null;
        int safeUnboxViewModelErrorTextGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelZipcode = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSuffix = null;
        com.seldavan.enecoapp.register.viewmodel.RegisterZipcodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHouseNumber = null;

        // 0xff covers all eight bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the uiState bit 0x1 plus the viewModel bit 0x40 and the invalidateAll bit
            // 0x80; each mask below has the same shape around its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // With no view model, viewModelUiState stays null. The registration below then
                    // drops the old source, and the value passed on is null.
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Registering again each time ties slot 0 to the LiveData of the current
                    // model, so a swapped model stops feeding updates from the old one.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.houseNumber
                        viewModelHouseNumber = viewModel.getHouseNumber();
                    }
                    updateLiveDataRegistration(1, viewModelHouseNumber);


                    if (viewModelHouseNumber != null) {
                        // read viewModel.houseNumber.getValue()
                        viewModelHouseNumberGetValue = viewModelHouseNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.zipcode
                        viewModelZipcode = viewModel.getZipcode();
                    }
                    updateLiveDataRegistration(2, viewModelZipcode);


                    if (viewModelZipcode != null) {
                        // read viewModel.zipcode.getValue()
                        viewModelZipcodeGetValue = viewModelZipcode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.suffix
                        viewModelSuffix = viewModel.getSuffix();
                    }
                    updateLiveDataRegistration(3, viewModelSuffix);


                    if (viewModelSuffix != null) {
                        // read viewModel.suffix.getValue()
                        viewModelSuffixGetValue = viewModelSuffix.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    updateLiveDataRegistration(4, viewModelErrorVisible);


                    if (viewModelErrorVisible != null) {
                        // read viewModel.errorVisible.getValue()
                        viewModelErrorVisibleGetValue = viewModelErrorVisible.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, for example when there is no
                    // model or the LiveData holds no value yet.
                    safeUnboxViewModelErrorVisibleGetValue = safeUnbox(viewModelErrorVisibleGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateLiveDataRegistration(5, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.getValue()
                        viewModelErrorTextGetValue = viewModelErrorText.getValue();
                    }
                    // safeUnbox turns a null Integer into 0.
                    safeUnboxViewModelErrorTextGetValue = safeUnbox(viewModelErrorTextGetValue);
            }
        }
        // Example: a new house number sets only 0x2. Since 0x2 & 0xc2 is not zero, this write
        // runs, and the zipcode, suffix, button and error writes are skipped.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.houseNumber, viewModelHouseNumberGetValue);
        }
        // Only invalidateAll sets 0x80, so the listeners are attached once per full invalidation
        // and not on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.houseNumber, houseNumbervalueAttrChanged);
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.suffix, suffixvalueAttrChanged);
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.zipcode, zipcodevalueAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The state passed on can be null when the model or its value is missing.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.nextButton, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.suffix, viewModelSuffixGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.zipcode, viewModelZipcodeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The value goes to setText(int), which treats it as a string resource id.
            this.zipcodeError.setText(safeUnboxViewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Visibility follows the unboxed flag, which is false when the value was null.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.zipcodeError, safeUnboxViewModelErrorVisibleGetValue);
        }
    }

}
