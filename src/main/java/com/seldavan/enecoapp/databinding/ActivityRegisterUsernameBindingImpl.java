/*
 * Concrete binding that keeps the username registration screen in sync with a
 * RegisterEmailViewModel. Each observed LiveData (email, UI state, additional email error,
 * additional email and email error) owns one bit in mDirtyFlags. Observer callbacks set that bit,
 * and executeBindings later takes and clears the flags under the lock, re-reads only the affected
 * LiveData and writes their values into the views. Bit 32 marks a new view model and bit 64 a full
 * refresh, and both sit in every mask, so either one refreshes everything. Edits in the two form
 * fields are reported to the two InverseBindingListener fields, which are attached on a full
 * refresh.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt;
import com.seldavan.enecoapp.register.viewmodel.organisation.RegisterEmailViewModel;
import com.google.android.material.textview.MaterialTextView;

public class ActivityRegisterUsernameBindingImpl extends ActivityRegisterUsernameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to their slots 4 to 10 in the bindings
     * array; slots 0 to 3 are the views found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Root layout, held only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Each form field gets its own listener instance, built with this binding and a distinct
     * number.
     */
    private InverseBindingListener additionalEmailvalueAttrChanged = new RegisterUsernameFormListener(this, 0);
    private InverseBindingListener emailvalueAttrChanged = new RegisterUsernameFormListener(this, 1);
    /**
     * Bits are 1 email, 2 UI state, 4 additional email error, 8 additional email, 16 email error,
     * 32 view model and 64 full refresh. Starting at -1 sets every bit, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.email_explanation, 8);
        sViewsWithIds.put(R.id.additional_email_option, 9);
        sViewsWithIds.put(R.id.additional_email_subtext, 10);
    }

    public ActivityRegisterUsernameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: the root, three tagged views and the seven ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots later passed to updateLiveDataRegistration, ids 0 to
        // 4.
        super(bindingComponent, root, 5, (EditTextFormField) bindings[2], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (MaterialTextView) bindings[7], (EditTextFormField) bindings[1], (MaterialTextView) bindings[8], (LoaderButtonView) bindings[3], (ScrollView) bindings[5], (MaterialTextView) bindings[6], (Toolbar) bindings[4]);
        // The tags were only needed to locate the views during mapBindings and are cleared once
        // the views are captured.
        this.additionalEmail.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        // Tags the root so that bind on this view can find this binding again.
        this.setRootTag(root);
        // Schedules the first executeBindings.
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is set, replacing any pending bits. Every mask in executeBindings
            // includes 64, so all values are re-read and the form listeners are attached again.
            this.mDirtyFlags = 64;
        }
        this.requestRebind();
    }

    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable. Any other id returns false, so the caller can
        // tell this layout has no such variable.
        if (12 == variableId) {
            this.setViewModel((RegisterEmailViewModel) variableValue);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(RegisterEmailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every per-LiveData mask, so each getter is called again and each slot
            // is registered on the new model's LiveData.
            this.mDirtyFlags |= 32;
        }
        // Tells property observers of this binding that the viewModel changed.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnVal = false;
        // localFieldId is the slot given to updateLiveDataRegistration: 0 email, 1 UI state, 2
        // additional email error, 3 additional email, 4 email error. An unknown slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0:
                returnVal = this.onChangeViewModelEmail((LiveData) object, fieldId);
                break;
            case 1:
                returnVal = this.onChangeViewModelUiState((LiveData) object, fieldId);
                break;
            case 2:
                returnVal = this.onChangeViewModelAdditionalEmailErrorText((LiveData) object, fieldId);
                break;
            case 3:
                returnVal = this.onChangeViewModelAdditionalEmail((LiveData) object, fieldId);
                break;
            case 4:
                returnVal = this.onChangeViewModelErrorText((LiveData) object, fieldId);
        }

        return returnVal;
    }

    private boolean onChangeViewModelEmail(LiveData viewModelEmail, int fieldId) {
        // A LiveData value change arrives with fieldId 0; any other fieldId is reported as not
        // handled and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelUiState(LiveData viewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelAdditionalEmailErrorText(LiveData viewModelAdditionalEmailErrorText,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelAdditionalEmail(LiveData viewModelAdditionalEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelErrorText(LiveData viewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        String viewModelAdditionalEmailValue = null;
        UIState viewModelUiStateValue = null;
        Integer viewModelAdditionalEmailErrorTextValue = null;
        String viewModelEmailValue = null;
        Integer viewModelErrorTextValue = null;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        RegisterEmailViewModel viewModel = this.mViewModel;
        // 127 covers all seven bits; with no bits set, nothing is read.
        if ((127L & dirtyFlags) != 0) {
            LiveData viewModelEmail;
            // Example: an email change sets bit 1. Then 1 & 97 is nonzero while 1 & 98, 100, 104
            // and 112 are all zero, so only the email LiveData is re-read.
            if ((dirtyFlags & 97L) != 0) {
                // With no view model the LiveData is null, slot 0 is registered with null, and the
                // email field later receives null.
                viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
                this.updateLiveDataRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailValue = (String) viewModelEmail.getValue();
                }
            }

            // This local holds the UI state, both error texts and the additional email LiveData in
            // turn, and each block assigns it before use.
            LiveData viewModelAdditionalEmailErrorText;
            if ((dirtyFlags & 98L) != 0) {
                viewModelAdditionalEmailErrorText = viewModel != null ? viewModel.getUiState() : null;
                this.updateLiveDataRegistration(1, viewModelAdditionalEmailErrorText);
                if (viewModelAdditionalEmailErrorText != null) {
                    viewModelUiStateValue = (UIState) viewModelAdditionalEmailErrorText.getValue();
                }
            }

            if ((dirtyFlags & 100L) != 0) {
                viewModelAdditionalEmailErrorText = viewModel != null ? viewModel.getAdditionalEmailErrorText() : null;
                this.updateLiveDataRegistration(2, viewModelAdditionalEmailErrorText);
                if (viewModelAdditionalEmailErrorText != null) {
                    viewModelAdditionalEmailErrorTextValue = (Integer) viewModelAdditionalEmailErrorText.getValue();
                }
            }

            if ((dirtyFlags & 104L) != 0) {
                viewModelAdditionalEmailErrorText = viewModel != null ? viewModel.getAdditionalEmail() : null;
                this.updateLiveDataRegistration(3, viewModelAdditionalEmailErrorText);
                if (viewModelAdditionalEmailErrorText != null) {
                    viewModelAdditionalEmailValue = (String) viewModelAdditionalEmailErrorText.getValue();
                }
            }

            if ((dirtyFlags & 112L) != 0) {
                viewModelAdditionalEmailErrorText = viewModel != null ? viewModel.getErrorText() : null;
                this.updateLiveDataRegistration(4, viewModelAdditionalEmailErrorText);
                if (viewModelAdditionalEmailErrorText != null) {
                    viewModelErrorTextValue = (Integer) viewModelAdditionalEmailErrorText.getValue();
                }
            }
        }

        // Each view is written under the same mask as its read, so a value left null by a skipped
        // read is never pushed.
        if ((dirtyFlags & 100L) != 0L) {
            this.additionalEmail.setError(viewModelAdditionalEmailErrorTextValue);
        }

        if ((dirtyFlags & 104L) != 0L) {
            EditTextFormFieldKt.setValueEditTextFormField(this.additionalEmail, viewModelAdditionalEmailValue);
        }

        // Listeners are attached only on a full refresh (bit 64), not on each value change.
        if ((64L & dirtyFlags) != 0L) {
            EditTextFormFieldKt.setListenerValueEditTextFormField(this.additionalEmail, this.additionalEmailvalueAttrChanged);
            EditTextFormFieldKt.setListenerValueEditTextFormField(this.email, this.emailvalueAttrChanged);
        }

        if ((dirtyFlags & 112L) != 0L) {
            this.email.setError(viewModelErrorTextValue);
        }

        if ((dirtyFlags & 97L) != 0L) {
            EditTextFormFieldKt.setValueEditTextFormField(this.email, viewModelEmailValue);
        }

        if ((dirtyFlags & 98L) != 0L) {
            // The UI state drives the next button through LoaderButtonViewKt.setUiState.
            LoaderButtonViewKt.setUiState(this.nextButton, viewModelUiStateValue);
        }

    }
}
