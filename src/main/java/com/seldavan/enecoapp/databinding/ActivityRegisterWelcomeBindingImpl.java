/*
 * Concrete binding that keeps the welcome registration screen in sync with a
 * RegisterWelcomeViewModel. It watches three LiveData (UI state, greeting and first name), each
 * owning one bit in mDirtyFlags. Observer callbacks set that bit, and executeBindings takes and
 * clears the flags, re-reads only the affected LiveData and writes the greeting text, the first
 * name field and the next button state. Bit 8 marks a new view model and bit 16 a full refresh,
 * and both sit in every mask. Edits to the first name field are reported to
 * firstnamevalueAttrChanged, which is attached on a full refresh.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt;
import com.seldavan.enecoapp.register.viewmodel.RegisterWelcomeViewModel;
import com.google.android.material.textview.MaterialTextView;

public class ActivityRegisterWelcomeBindingImpl extends ActivityRegisterWelcomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to slots 4 to 6. Slots 0 to 3 are found by
     * tag: root, greeting text, first name and button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    /**
     * Text view at slot 1 that shows the greeting; it has no public field.
     */
    private final MaterialTextView mboundView1;
    /**
     * Built with this binding and the number 5.
     */
    private InverseBindingListener firstnamevalueAttrChanged = new InputSyncListener(this, 5);
    /**
     * Bits are 1 UI state, 2 greeting, 4 first name, 8 view model and 16 full refresh. Starting at
     * -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.tapToStartTextView, 5);
        sViewsWithIds.put(R.id.buttonSkip, 6);
    }

    public ActivityRegisterWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array: four tagged views plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, ids 0 to 2, used with updateLiveDataRegistration.
        super(bindingComponent, root, 3, (MaterialTextView) bindings[6], (EditTextFormField) bindings[2], (LoaderButtonView) bindings[3], (ScrollView) bindings[4], (MaterialTextView) bindings[5]);
        this.firstname.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, replacing pending bits. Because 16 is in masks 25, 26 and 28,
            // everything is re-read and the listener is attached again.
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable. Any other id returns false.
        if (12 == variableId) {
            this.setViewModel((RegisterWelcomeViewModel) variableValue);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(RegisterWelcomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new model re-reads and re-registers all three
            // LiveData.
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnVal = false;
        // Slots are 0 UI state, 1 greeting and 2 first name. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0:
                returnVal = this.onChangeViewModelUiState((LiveData) object, fieldId);
                break;
            case 1:
                returnVal = this.onChangeViewModelGreeting((LiveData) object, fieldId);
                break;
            case 2:
                returnVal = this.onChangeViewModelFirstname((LiveData) object, fieldId);
        }

        return returnVal;
    }

    private boolean onChangeViewModelUiState(LiveData viewModelUiState, int fieldId) {
        // A LiveData value change arrives with fieldId 0; any other fieldId is reported as not
        // handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelGreeting(LiveData viewModelGreeting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelFirstname(LiveData viewModelFirstname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        String viewModelGreetingValue = null;
        UIState viewModelUiStateValue = null;
        String viewModelFirstnameValue = null;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // triggers its own rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        RegisterWelcomeViewModel viewModel = this.mViewModel;
        // 31 covers all five bits.
        if ((31L & dirtyFlags) != 0) {
            LiveData viewModelFirstname;
            // Example: a greeting change sets bit 2. Then 2 & 25 is 0, 2 & 26 is 2 and 2 & 28 is
            // 0, so only the greeting is re-read and written. 25 is 16 + 8 + 1.
            if ((dirtyFlags & 25L) != 0) {
                // This local holds each of the three LiveData in turn. With no view model it is
                // null, and the value stays null.
                viewModelFirstname = viewModel != null ? viewModel.getUiState() : null;
                this.updateLiveDataRegistration(0, viewModelFirstname);
                if (viewModelFirstname != null) {
                    viewModelUiStateValue = (UIState) viewModelFirstname.getValue();
                }
            }

            if ((dirtyFlags & 26L) != 0) {
                viewModelFirstname = viewModel != null ? viewModel.getGreeting() : null;
                this.updateLiveDataRegistration(1, viewModelFirstname);
                if (viewModelFirstname != null) {
                    viewModelGreetingValue = (String) viewModelFirstname.getValue();
                }
            }

            if ((dirtyFlags & 28L) != 0) {
                viewModelFirstname = viewModel != null ? viewModel.getFirstname() : null;
                this.updateLiveDataRegistration(2, viewModelFirstname);
                if (viewModelFirstname != null) {
                    viewModelFirstnameValue = (String) viewModelFirstname.getValue();
                }
            }
        }

        // Each view is written under the same mask as its read, so a value left null by a skipped
        // read is never pushed.
        if ((dirtyFlags & 28L) != 0L) {
            EditTextFormFieldKt.setValueEditTextFormField(this.firstname, viewModelFirstnameValue);
        }

        // The listener is attached only on a full refresh (bit 16).
        if ((16L & dirtyFlags) != 0L) {
            EditTextFormFieldKt.setListenerValueEditTextFormField(this.firstname, this.firstnamevalueAttrChanged);
        }

        if ((dirtyFlags & 26L) != 0L) {
            // A missing view model or unset greeting passes null to setText.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGreetingValue);
        }

        if ((dirtyFlags & 25L) != 0L) {
            LoaderButtonViewKt.setUiState(this.nextButton, viewModelUiStateValue);
        }

    }
}
