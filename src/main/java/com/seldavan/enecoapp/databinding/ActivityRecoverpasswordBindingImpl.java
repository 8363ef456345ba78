/*
 * Keeps the recover-password views in step with three LiveData values of RecoverPasswordViewModel.
 * The UI state drives the recover button, an Integer drives the username field's error, and a
 * String drives the field's text. Each change only sets a bit in mDirtyFlags and requests a
 * rebind: 0x1 for UI state, 0x2 for the error, 0x4 for username, 0x8 when the view model is
 * swapped and 0x10 on a full invalidate. executeBindings then takes and clears those bits,
 * re-reads just the affected values and writes them into the views, so every view update happens
 * there.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import com.seldavan.enecoapp.more.recoverpassword.RecoverPasswordViewModel;
import com.google.android.material.button.MaterialButton;

public class ActivityRecoverpasswordBindingImpl extends ActivityRecoverpasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions, each with its slot in the bindings
     * array: toolbar at 3 and recoverUsernameButton at 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recoverUsernameButton, 4);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener usernamevalueAttrChanged = new InputSyncListener(this, 2);

    // update flags
    private long mDirtyFlags = -1L;

    public ActivityRecoverpasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout, 1 is username and 2 is the recover button, plus the
        // two entries from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecoverpasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData values, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (LoaderButtonView) bindings[2]
            , (MaterialButton) bindings[4]
            , (Toolbar) bindings[3]
            , (EditTextFormField) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags the views carried for slot mapping, now that they sit in the bindings
        // array.
        this.mboundView0.setTag(null);
        this.passwordRecoverButton.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills every view and attaches the input listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x10 is part of every mask tested in
                // executeBindings and covers any bit it replaces.
                mDirtyFlags = 0x10L;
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
        // 12 is the only variable id accepted, the same id that setViewModel announces; any other
        // id changes nothing and returns false.
        if (12 == variableId) {
            setViewModel((RecoverPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RecoverPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three read masks, so a new view model makes all three LiveData
            // values be read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot that executeBindings passes to updateLiveDataRegistration;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUsernameErrorVisible((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelUsername((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(LiveData ViewModelUiState, int fieldId) {
        // Only fieldId 0 marks this value dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameErrorVisible(LiveData ViewModelUsernameErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(LiveData ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameGetValue = null;
        LiveData viewModelUsername = null;
        java.lang.Integer viewModelUsernameErrorVisibleGetValue = null;
        LiveData viewModelUiState = null;
        LiveData viewModelUsernameErrorVisible = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        com.seldavan.enecoapp.more.recoverpassword.RecoverPasswordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so a full invalidate, a new view model or a UI-state
            // change re-reads uiState, while an error-only change (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Points slot 0's observer at the current LiveData, or clears it when the view
                    // model or its uiState is null, so a replaced view model stops reporting
                    // changes.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = (UIState) viewModelUiState.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2: runs on a full invalidate, a new view model or an error
            // change.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.usernameErrorVisible
                        viewModelUsernameErrorVisible = viewModel.getUsernameErrorVisible();
                    }
                    updateLiveDataRegistration(1, viewModelUsernameErrorVisible);


                    if (viewModelUsernameErrorVisible != null) {
                        // read viewModel.usernameErrorVisible.getValue()
                        viewModelUsernameErrorVisibleGetValue = (java.lang.Integer) viewModelUsernameErrorVisible.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4: runs on a full invalidate, a new view model or a username
            // change.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(2, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = (java.lang.String) viewModelUsername.getValue();
                    }
            }
        }
        // A null view model or LiveData leaves the value null, and that null is passed to the
        // button.
        if ((dirtyFlags & 0x19L) != 0) {

            LoaderButtonViewKt.setUiState(this.passwordRecoverButton, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.username.setError(viewModelUsernameErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.username, viewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Since only invalidateAll sets 0x10, this runs once and not on every value change.
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.username, usernamevalueAttrChanged);
        }
    }
}
