/*
 * Keeps a contact-details form in step with a CustomerDetailsViewModel, both ways. The view model
 * holds sixteen LiveData values, among them name, customer id, gender, phone numbers, email,
 * address parts, error state and house-number suffixes. Each one is observed in its own numbered
 * slot, and each slot owns one bit of the shared mDirtyFlags. A change sets its bit through
 * onFieldChange, and executeBindings later pushes only the flagged values into the views. The six
 * inverse listeners carry edits from the form fields back, and the two radio-button click
 * callbacks call selectGender on the view model.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.EmailFormField;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt;
import com.seldavan.enecoapp.generated.callback.OnClickListener;
import com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Gender;
import com.google.android.material.textview.MaterialTextView;

/**
 * Also acts as the click listener for the gender radio buttons: each OnClickListener built with a
 * source id routes back into _internalCallbackOnClick here.
 */
public class IncludeContactDetailsFormBindingImpl extends IncludeContactDetailsFormBinding implements OnClickListener.Listener {

    /**
     * Null because this layout pulls in no other binding layouts through include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped to their slots in the bindings array.
     * Slots 19 to 21 are handed straight to the superclass as the email helper text, label text
     * and suffix spinner.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailHelperText, 19);
        sViewsWithIds.put(R.id.labelText, 20);
        sViewsWithIds.put(R.id.suffixSpinner, 21);
    }
    // views
    private final MaterialTextView mboundView1;
    /**
     * A plain View with no text of its own; it is only shown or hidden together with the address
     * section.
     */
    private final View mboundView10;
    private final MaterialTextView mboundView11;
    private final MaterialTextView mboundView12;
    /**
     * Container whose visibility follows the address-section flag along with the house-number and
     * zipcode fields.
     */
    private final LinearLayout mboundView13;
    /**
     * Wrapper for the suffix picker; it is made visible only while the view model's suffix array
     * is non-null.
     */
    private final LinearLayoutCompat mboundView16;
    /**
     * Shows the error message: its text comes from the errorText resource id and its visibility
     * from errorVisible.
     */
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final MaterialTextView mboundView2;
    private final LinearLayout mboundView3;
    /**
     * First-name field, reachable from outside only through getFirstnameField.
     */
    private final EditTextFormField mboundView4;
    /**
     * Radio button for Gender.MALE; the other button is the FEMALE choice, and both are checked
     * from the gender value and clicked through mCallback24 and mCallback25.
     */
    private final RadioButton mboundView5;
    private final RadioButton mboundView6;
    /**
     * Email field, reachable from outside only through getEmailField.
     */
    private final EmailFormField mboundView9;
    // callbacks
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Click callback with source id 2 (FEMALE); mCallback24 uses source id 1 (MALE).
     */
    private final android.view.View.OnClickListener mCallback25;
    // listeners
    private androidx.databinding.InverseBindingListener housenumbervalueAttrChanged = new ContactDetailsFormListener(this, 0);
    private androidx.databinding.InverseBindingListener mboundView4valueAttrChanged = new ContactDetailsFormListener(this, 1);
    private androidx.databinding.InverseBindingListener mboundView9valueAttrChanged = new ContactDetailsFormListener(this, 2);
    private androidx.databinding.InverseBindingListener optionalPhonevalueAttrChanged = new ContactDetailsFormListener(this, 3);
    private androidx.databinding.InverseBindingListener phoneNumbervalueAttrChanged = new ContactDetailsFormListener(this, 4);
    private androidx.databinding.InverseBindingListener zipcodevalueAttrChanged = new ContactDetailsFormListener(this, 5);
    /**
     * Holds one bit per pending change. Bits 0x1 to 0x8000 belong to LiveData slots 0 to 15,
     * 0x10000 means a new view model and 0x20000 means a full rebind. The all-ones start value is
     * replaced by 0x20000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 22 is the number of view slots in the layout: indices 0 to 21, covering both bound views and
     * the three id-only views.
     */
    public IncludeContactDetailsFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeContactDetailsFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of LiveData observer slots, matching cases 0 to 15 in onFieldChange.
        // The bindings indices given here are the root form layout (0), housenumber (15), phone
        // fields (8, 7), zipcode (14) and the three id-only views.
        super(bindingComponent, root, 16
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.seldavan.enecoapp.common.form.FormLayout) bindings[0]
            , (com.seldavan.enecoapp.common.form.fields.base.EditTextFormField) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.seldavan.enecoapp.common.form.fields.PhoneNumberFormField) bindings[8]
            , (com.seldavan.enecoapp.common.form.fields.PhoneNumberFormField) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (com.seldavan.enecoapp.common.form.fields.base.EditTextFormField) bindings[14]
            );
        // Each captured view has its tag cleared once it is held in a field.
        this.formLayout.setTag(null);
        this.housenumber.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.seldavan.enecoapp.common.form.fields.base.EditTextFormField) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.seldavan.enecoapp.common.form.fields.EmailFormField) bindings[9];
        this.mboundView9.setTag(null);
        this.optionalPhone.setTag(null);
        this.phoneNumber.setTag(null);
        this.zipcode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 2);
        // Must come last, once all views and callbacks exist. The 0x20000 bit makes the first
        // executeBindings read every value and attach every listener.
        invalidateAll();
    }

    /**
     * Static access to the private first-name field for code that holds the concrete impl; the
     * field is final, so the same view is returned on every call.
     */
    public static EditTextFormField getFirstnameField(IncludeContactDetailsFormBindingImpl impl) {
        return impl.mboundView4;
    }

    /**
     * Static access to the private email field, returning the same final view on every call.
     */
    public static EmailFormField getEmailField(IncludeContactDetailsFormBindingImpl impl) {
        return impl.mboundView9;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x20000 alone is enough, because every section
                // mask in executeBindings includes it.
                mDirtyFlags = 0x20000L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel ViewModel) {
        // Stored before the dirty bit is set, so the rebind it requests reads the new view model.
        // Bit 0x10000 is in every section mask, so a new view model re-reads all sixteen LiveData
        // values and re-registers their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((MutableLiveData<Gender>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMobileNumber((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstname((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddressSectionVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelPostalCode((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelErrorText((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelShowFirstnameAndGender((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHouseNumber((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelCustomerid((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelErrorVisible((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelMultipleCorrespondenceAddress((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelHouseNumberSuffixes((MutableLiveData<String[]>) object, fieldId);
            case 15 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other id returns false and leaves the flags as they
     * were. Each handler below follows the same pattern, differing only in its bit.
     */
    private boolean onChangeViewModelGender(MutableLiveData<Gender> viewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(MutableLiveData<String> viewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumber(MutableLiveData<String> viewModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstname(MutableLiveData<String> viewModelFirstname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressSectionVisible(MutableLiveData<Boolean> viewModelAddressSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(MutableLiveData<String> viewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostalCode(MutableLiveData<String> viewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(MutableLiveData<Integer> viewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFirstnameAndGender(MutableLiveData<Boolean> viewModelShowFirstnameAndGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseNumber(MutableLiveData<String> viewModelHouseNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerid(MutableLiveData<String> viewModelCustomerid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(MutableLiveData<Boolean> viewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMultipleCorrespondenceAddress(MutableLiveData<Boolean> viewModelMultipleCorrespondenceAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4000, which re-evaluates whether the suffix array is non-null and so whether the
     * suffix wrapper is visible.
     */
    private boolean onChangeViewModelHouseNumberSuffixes(MutableLiveData<String[]> viewModelHouseNumberSuffixes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that one pass works with a single view model even if
        // setViewModel is called meanwhile.
        CustomerDetailsViewModel viewModel = mViewModel;
        // Defaults used when the view model or a LiveData is null: null text, false flags and 0
        // for the error text id.
        String viewModelAddressTextGetValue = null;
        String viewModelMobileNumberGetValue = null;
        String viewModelPhoneNumberGetValue = null;
        String viewModelFirstnameGetValue = null;
        String viewModelEmailGetValue = null;
        String viewModelPostalCodeGetValue = null;
        boolean viewModelHouseNumberSuffixesNotNull = false;
        String viewModelHouseNumberGetValue = null;
        String viewModelCustomeridGetValue = null;
        boolean viewModelShowFirstnameAndGenderGetValue = false;
        boolean viewModelGenderGetValueMALE = false;
        boolean viewModelAddressSectionVisibleGetValue = false;
        int viewModelErrorTextGetValue = 0;
        boolean viewModelErrorVisibleGetValue = false;
        String viewModelNameGetValue = null;
        boolean viewModelMultipleCorrespondenceAddressGetValue = false;
        boolean viewModelGenderGetValueFEMALE = false;

        // 0x3ffff covers all eighteen bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each mask is the slot's own bit plus 0x10000 and 0x20000. For example, 0x30001 fires
            // on a gender change, on a new view model or on invalidateAll.
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData<Gender> viewModelGender = null;
                if (viewModel != null) {
                    viewModelGender = viewModel.getGender();
                }
                // Registers slot 0 on the current gender LiveData, or on null when there is no
                // view model, so later changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelGender);
                Gender viewModelGenderGetValue = null;
                if (viewModelGender != null) {
                    viewModelGenderGetValue = viewModelGender.getValue();
                }
                // A null gender leaves both flags false, so neither radio button is checked.
                viewModelGenderGetValueMALE = viewModelGenderGetValue == Gender.MALE;
                viewModelGenderGetValueFEMALE = viewModelGenderGetValue == Gender.FEMALE;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData<String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(1, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData<String> viewModelMobileNumber = null;
                if (viewModel != null) {
                    viewModelMobileNumber = viewModel.getMobileNumber();
                }
                updateLiveDataRegistration(2, viewModelMobileNumber);
                if (viewModelMobileNumber != null) {
                    viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData<String> viewModelFirstname = null;
                if (viewModel != null) {
                    viewModelFirstname = viewModel.getFirstname();
                }
                updateLiveDataRegistration(3, viewModelFirstname);
                if (viewModelFirstname != null) {
                    viewModelFirstnameGetValue = viewModelFirstname.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(4, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData<Boolean> viewModelAddressSectionVisible = null;
                if (viewModel != null) {
                    viewModelAddressSectionVisible = viewModel.getAddressSectionVisible();
                }
                updateLiveDataRegistration(5, viewModelAddressSectionVisible);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelAddressSectionVisibleGetValue = ViewDataBinding.safeUnbox(viewModelAddressSectionVisible != null
                        ? viewModelAddressSectionVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData<String> viewModelAddressText = null;
                if (viewModel != null) {
                    viewModelAddressText = viewModel.getAddressText();
                }
                updateLiveDataRegistration(6, viewModelAddressText);
                if (viewModelAddressText != null) {
                    viewModelAddressTextGetValue = viewModelAddressText.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                LiveData<String> viewModelPostalCode = null;
                if (viewModel != null) {
                    viewModelPostalCode = viewModel.getPostalCode();
                }
                updateLiveDataRegistration(7, viewModelPostalCode);
                if (viewModelPostalCode != null) {
                    viewModelPostalCodeGetValue = viewModelPostalCode.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData<Integer> viewModelErrorText = null;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getErrorText();
                }
                updateLiveDataRegistration(8, viewModelErrorText);
                // A null LiveData or value unboxes to 0.
                viewModelErrorTextGetValue = ViewDataBinding.safeUnbox(viewModelErrorText != null
                        ? viewModelErrorText.getValue() : null);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData<Boolean> viewModelShowFirstnameAndGender = null;
                if (viewModel != null) {
                    viewModelShowFirstnameAndGender = viewModel.getShowFirstnameAndGender();
                }
                updateLiveDataRegistration(9, viewModelShowFirstnameAndGender);
                viewModelShowFirstnameAndGenderGetValue = ViewDataBinding.safeUnbox(viewModelShowFirstnameAndGender != null
                        ? viewModelShowFirstnameAndGender.getValue() : null);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                LiveData<String> viewModelHouseNumber = null;
                if (viewModel != null) {
                    viewModelHouseNumber = viewModel.getHouseNumber();
                }
                updateLiveDataRegistration(10, viewModelHouseNumber);
                if (viewModelHouseNumber != null) {
                    viewModelHouseNumberGetValue = viewModelHouseNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                LiveData<String> viewModelCustomerid = null;
                if (viewModel != null) {
                    viewModelCustomerid = viewModel.getCustomerid();
                }
                updateLiveDataRegistration(11, viewModelCustomerid);
                if (viewModelCustomerid != null) {
                    viewModelCustomeridGetValue = viewModelCustomerid.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData<Boolean> viewModelErrorVisible = null;
                if (viewModel != null) {
                    viewModelErrorVisible = viewModel.getErrorVisible();
                }
                updateLiveDataRegistration(12, viewModelErrorVisible);
                viewModelErrorVisibleGetValue = ViewDataBinding.safeUnbox(viewModelErrorVisible != null
                        ? viewModelErrorVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData<Boolean> viewModelMultipleCorrespondenceAddress = null;
                if (viewModel != null) {
                    viewModelMultipleCorrespondenceAddress = viewModel.getMultipleCorrespondenceAddress();
                }
                updateLiveDataRegistration(13, viewModelMultipleCorrespondenceAddress);
                viewModelMultipleCorrespondenceAddressGetValue = ViewDataBinding.safeUnbox(viewModelMultipleCorrespondenceAddress != null
                        ? viewModelMultipleCorrespondenceAddress.getValue() : null);
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                LiveData<String[]> viewModelHouseNumberSuffixes = null;
                if (viewModel != null) {
                    viewModelHouseNumberSuffixes = viewModel.getHouseNumberSuffixes();
                }
                updateLiveDataRegistration(14, viewModelHouseNumberSuffixes);
                String[] viewModelHouseNumberSuffixesGetValue = null;
                if (viewModelHouseNumberSuffixes != null) {
                    viewModelHouseNumberSuffixesGetValue = viewModelHouseNumberSuffixes.getValue();
                }
                // the suffix picker is only shown when suffixes are available
                viewModelHouseNumberSuffixesNotNull = viewModelHouseNumberSuffixesGetValue != null;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(15, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }

        // One flag drives five views, so the house number, zipcode and their surrounding views
        // appear and disappear together.
        if ((dirtyFlags & 0x30020L) != 0) {
            BindingsKt.setVisibility(this.housenumber, viewModelAddressSectionVisibleGetValue);
            BindingsKt.setVisibility(this.mboundView10, viewModelAddressSectionVisibleGetValue);
            BindingsKt.setVisibility(this.mboundView11, viewModelAddressSectionVisibleGetValue);
            BindingsKt.setVisibility(this.mboundView13, viewModelAddressSectionVisibleGetValue);
            BindingsKt.setVisibility(this.zipcode, viewModelAddressSectionVisibleGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // Uses the 0x30400 mask, the same one that read the house number above, so the value
            // written is the one just read.
            EditTextFormFieldKt.setValueEditTextFormField(this.housenumber, viewModelHouseNumberGetValue);
        }
        // Runs only on invalidateAll, never on a plain value change or a new view model, so each
        // listener and click callback is attached once, not on every pass.
        if ((dirtyFlags & 0x20000L) != 0) {
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.housenumber, housenumbervalueAttrChanged);
            // The first-name field gets listener index 1, and the email field below gets index 2;
            // the index is what tells the listener which field changed.
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.mboundView4, mboundView4valueAttrChanged);
            this.mboundView5.setOnClickListener(mCallback24);
            this.mboundView6.setOnClickListener(mCallback25);
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.mboundView9, mboundView9valueAttrChanged);
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.optionalPhone, optionalPhonevalueAttrChanged);
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.phoneNumber, phoneNumbervalueAttrChanged);
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.zipcode, zipcodevalueAttrChanged);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            BindingsKt.setVisibility(this.mboundView12, viewModelMultipleCorrespondenceAddressGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            BindingsKt.setVisibility(this.mboundView16, viewModelHouseNumberSuffixesNotNull);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // Passed as an int, so this calls the resource-id overload of setText rather than
            // treating the number as text.
            this.mboundView17.setText(viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // Text and visibility of the error view are driven by separate bits, so either can
            // change without the other being rewritten.
            BindingsKt.setVisibility(this.mboundView17, viewModelErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelAddressTextGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCustomeridGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            BindingsKt.setVisibility(this.mboundView3, viewModelShowFirstnameAndGenderGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.mboundView4, viewModelFirstnameGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Both buttons are set on every gender change, so switching from MALE to FEMALE
            // unchecks the first and checks the second in the same pass.
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelGenderGetValueMALE);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelGenderGetValueFEMALE);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.mboundView9, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The view model's phoneNumber feeds the optionalPhone field, and mobileNumber below
            // feeds the phoneNumber field; the names cross over on purpose here, and the listeners
            // are paired the same way.
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.optionalPhone, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.phoneNumber, viewModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.zipcode, viewModelPostalCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 1 comes from mCallback24
        // on the MALE button and 2 from mCallback25 on the FEMALE button. Any other id falls
        // through to the empty default and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel viewModel = mViewModel;



                // With no view model set, the click is dropped and gender stays unchanged.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The view model updates its gender LiveData from here; that change then
                    // reaches onFieldChange slot 0 and rechecks both radio buttons in the next
                    // pass.
                    viewModel.selectGender(Gender.MALE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same path as the MALE case, with FEMALE; the next binding pass checks this
                    // button and unchecks the other.
                    viewModel.selectGender(Gender.FEMALE);
                }
                break;
            }
            default: {
            }
        }
    }
}
