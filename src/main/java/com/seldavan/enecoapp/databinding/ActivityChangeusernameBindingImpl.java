/*
 * Binds a ChangeUsernameViewModel to the change-username screen: the username field, its error id
 * and the save button's loading state. setViewModel and LiveData changes only set bits in
 * mDirtyFlags. executeBindings copies and clears those bits under the lock, re-reads the LiveData
 * whose bits are set, re-registers observers and updates the views. A click on the save button
 * runs changeUsername on the current view model.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.generated.callback.OnClickListener;
import com.seldavan.enecoapp.more.changeusername.ChangeUsernameViewModel;
import com.google.android.material.textview.MaterialTextView;

public class ActivityChangeusernameBindingImpl extends ActivityChangeusernameBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Lookup maps for @+id/resource name lookup (IDs are static)
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Toolbar, info text and e-mail hint carry no bindings, so they are found by id at indices
        // 3 to 5, while the bound root, username and save button sit at indices 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.infoText, 4);
        sViewsWithIds.put(R.id.businessEmailHint, 5);
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * Source id 1; it is the only click callback.
     */
    private final View.OnClickListener mCallback1;

    // "flag" for change detection
    private long mDirtyFlags = -1L;

    public ActivityChangeusernameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the total number of views, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangeusernameBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // 3 observable fields, uiState, username and usernameError, are registered in slots 0 to
        // 2; the view arguments follow the parent constructor's order, not index order.
        super(bindingComponent, root, 3
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (LoaderButtonView) bindings[2]
            , (Toolbar) bindings[3]
            , (EditTextFormField) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.username.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // usernamevalueAttrChanged's initializer has already run here even though it is declared
        // at the end of the class, so the first pass can attach it.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so this single bit makes the next pass
                // rebind everything.
                mDirtyFlags = 0x10L;
        }
        this.requestRebind();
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
            // Only variable id 12 is accepted; any other id reports false.
            if (12 == variableId) {
                setViewModel((ChangeUsernameViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangeUsernameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in each per-field mask (0x19, 0x1a, 0x1c), so a new view model re-reads all
            // three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots must match those given to updateLiveDataRegistration: 0 uiState sets 0x1, 1
        // username sets 0x2, 2 usernameError sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((MutableLiveData<UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsernameError((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(MutableLiveData<UIState> ViewModelUiState, int fieldId) {
        // Only fieldId 0 sets the bit, and returning true asks the base class for a rebind; the
        // two handlers below do the same with their bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(MutableLiveData<String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameError(MutableLiveData<Integer> ViewModelUsernameError, int fieldId) {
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
            // The copy is cleared under the lock, so a change arriving mid-pass sets a fresh bit
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelUsernameErrorGetValue = null;
        java.lang.String viewModelUsernameGetValue = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsername = null;
        // Read once so the whole pass uses one view model.
        com.seldavan.enecoapp.more.changeusername.ChangeUsernameViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUsernameError = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. If only usernameError changed (dirtyFlags 0x4), only the
            // 0x1c block runs, so the typed username is not pushed back into the field.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.uiState
                    viewModelUiState = null;
                if (viewModel != null) {
                    // read viewModel.getUiState()
                    viewModelUiState = viewModel.getUiState();
                }
                // Re-pointing slot 0 at the current LiveData, or clearing it on null, keeps a
                // single observer per slot.
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.username
                    viewModelUsername = null;
                if (viewModel != null) {
                    // read viewModel.getUsername()
                    viewModelUsername = viewModel.getUsername();
                }
                updateLiveDataRegistration(1, viewModelUsername);


                if (viewModelUsername != null) {
                    // read viewModel.username.getValue()
                    viewModelUsernameGetValue = viewModelUsername.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.usernameError
                    viewModelUsernameError = null;
                if (viewModel != null) {
                    // read viewModel.getUsernameError()
                    viewModelUsernameError = viewModel.getUsernameError();
                }
                updateLiveDataRegistration(2, viewModelUsernameError);


                if (viewModelUsernameError != null) {
                    // read viewModel.usernameError.getValue()
                    viewModelUsernameErrorGetValue = viewModelUsernameError.getValue();
                }
            }
        }
        // Runs only on full invalidation; the click listener and the two-way listener do not
        // depend on which view model is set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.saveButton.setOnClickListener(mCallback1);
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.username, usernamevalueAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button receives null as its state when there is no view model.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.saveButton, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Passes the error id, or null when none was read.
                this.username.setError(viewModelUsernameErrorGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                    // Edits flow back through usernamevalueAttrChanged, attached in the 0x10
                    // block.
                    EditTextFormFieldKt.setValueEditTextFormField(this.username, viewModelUsernameGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.seldavan.enecoapp.more.changeusername.ChangeUsernameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The check and the call use one local instance; with no view model the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.changeUsername();
        }
    }
    // two-way binding listener for the username field
    private InverseBindingListener usernamevalueAttrChanged = new InputSyncListener(this, 1);
}
// flag mapping
//   flag 0 (0x1L): viewModel.uiState
//   flag 1 (0x2L): viewModel.username
//   flag 2 (0x4L): viewModel.usernameError
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
