/*
 * Binds a ChangePasswordViewModel to a change-password screen made of three EditTextFormField
 * inputs and a LoaderButtonView. setViewModel and the LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and re-reads only the
 * LiveData values whose own bit, the view-model bit or the full-invalidate bit is set. It then
 * re-registers observers on them and pushes text, error ids and UI state into the views. A click
 * on the save button comes back through _internalCallbackOnClick, which calls changePassword on
 * the current view model, and every read and write of mDirtyFlags happens under the binding's own
 * lock.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.generated.callback.OnClickListener;
import com.seldavan.enecoapp.more.changepassword.ChangePasswordViewModel;

/**
 * Implements OnClickListener.Listener so that the click wrapper created in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class ActivityChangepasswordBindingImpl extends ActivityChangepasswordBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Lookup maps for @+id/resource name lookup (IDs are static)
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar has no bindings, so it is found by its id and stored at index 5 of the
        // bindings array, after the five bound views at indices 0 to 4.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * Created with source id 1 and attached to the save button during the first binding pass.
     */
    private final View.OnClickListener mCallback6;

    // "flag" for change detection
    private long mDirtyFlags = -1L;

    public ActivityChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans the root once for six views (indices 0 to 5) and hands the resulting array to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // 7 is the count of observable fields, matching registration slots 0 to 6 in
        // executeBindings and the seven cases in onFieldChange; the view arguments follow the
        // parent constructor's order, not index order.
        super(bindingComponent, root, 7
            , (EditTextFormField) bindings[3]
            , (EditTextFormField) bindings[2]
            , (EditTextFormField) bindings[1]
            , (LoaderButtonView) bindings[4]
            , (Toolbar) bindings[5]
            );
        // mapBindings used these tags to locate the bound views, so clearing them leaves the tags
        // free; the root gets its own tag through setRootTag.
        this.confirmPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword.setTag(null);
        this.oldPassword.setTag(null);
        this.saveButton.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass. By this point the field
        // initializers for the three two-way listeners have already run, so that pass can attach
        // them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings,
                // so it alone makes every block run and any other bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 12 is the only one this binding accepts; any other id returns false so
            // the caller knows nothing was applied.
            if (12 == variableId) {
                setViewModel((ChangePasswordViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every per-field mask, so a new view model makes the next pass re-read
            // all seven LiveData fields and move their observers to the new instances.
            mDirtyFlags |= 0x80L;
        }
        // Raises a change for the same id 12 used by setVariable, so listeners on this binding see
        // the view model swap.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 newPasswordError, 1
        // uiState, 2 confirmPassword, 3 oldPasswordError, 4 confirmPasswordError, 5 newPassword, 6
        // oldPassword. Each handler sets bit 1 << slot, for example slot 5 gives 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPasswordError((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((MutableLiveData<UIState>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOldPasswordError((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmPasswordError((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelNewPassword((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelOldPassword((MutableLiveData<String>) object, fieldId);
        }
        // Unknown slots cause no rebind.
        return false;
    }
    private boolean onChangeViewModelNewPasswordError(MutableLiveData<Integer> ViewModelNewPasswordError, int fieldId) {
        // Only fieldId 0 sets the dirty bit. Returning true lets the base class schedule a rebind,
        // and false means there is nothing to redo; the six handlers below follow the same pattern
        // with their own bit.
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
    private boolean onChangeViewModelConfirmPassword(MutableLiveData<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPasswordError(MutableLiveData<Integer> ViewModelOldPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordError(MutableLiveData<Integer> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(MutableLiveData<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(MutableLiveData<String> ViewModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless the block that reads them runs, and each view update below
        // is guarded by the same mask as that block, so a view only receives null when null was
        // actually read.
        Integer viewModelNewPasswordErrorGetValue = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOldPassword = null;
        // Reads mViewModel once so the whole pass works on one instance even if setViewModel runs
        // meanwhile.
        com.seldavan.enecoapp.more.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelOldPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNewPassword = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNewPasswordError = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOldPasswordError = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConfirmPasswordError = null;
        java.lang.Integer viewModelOldPasswordErrorGetValue = null;
        java.lang.Integer viewModelConfirmPasswordErrorGetValue = null;

        // 0x1ff covers all nine bits; when none is set there is nothing to re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = full invalidation (0x100) | view model (0x80) | newPasswordError (0x1). With
            // dirtyFlags 0x20 (only newPassword changed), only the 0x1a0 block runs, so the other
            // six fields keep their observers and their views are not touched.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.newPasswordError
                    viewModelNewPasswordError = null;
                if (viewModel != null) {
                    // read viewModel.getNewPasswordError()
                    viewModelNewPasswordError = viewModel.getNewPasswordError();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when the view model
                // or getter yields null, so that later changes reach onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelNewPasswordError);


                // With no view model or no LiveData the value stays null, and null is then passed
                // to setError.
                if (viewModelNewPasswordError != null) {
                    // read viewModel.newPasswordError.getValue()
                    viewModelNewPasswordErrorGetValue = viewModelNewPasswordError.getValue();
                }
            }
            // This and the following blocks repeat the pattern: uiState slot 1 / 0x182,
            // confirmPassword 2 / 0x184, oldPasswordError 3 / 0x188, confirmPasswordError 4 /
            // 0x190, newPassword 5 / 0x1a0, oldPassword 6 / 0x1c0.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.uiState
                    viewModelUiState = null;
                if (viewModel != null) {
                    // read viewModel.getUiState()
                    viewModelUiState = viewModel.getUiState();
                }
                updateLiveDataRegistration(1, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = null;
                if (viewModel != null) {
                    // read viewModel.getConfirmPassword()
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateLiveDataRegistration(2, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.oldPasswordError
                    viewModelOldPasswordError = null;
                if (viewModel != null) {
                    // read viewModel.getOldPasswordError()
                    viewModelOldPasswordError = viewModel.getOldPasswordError();
                }
                updateLiveDataRegistration(3, viewModelOldPasswordError);


                if (viewModelOldPasswordError != null) {
                    // read viewModel.oldPasswordError.getValue()
                    viewModelOldPasswordErrorGetValue = viewModelOldPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.confirmPasswordError
                    viewModelConfirmPasswordError = null;
                if (viewModel != null) {
                    // read viewModel.getConfirmPasswordError()
                    viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                }
                updateLiveDataRegistration(4, viewModelConfirmPasswordError);


                if (viewModelConfirmPasswordError != null) {
                    // read viewModel.confirmPasswordError.getValue()
                    viewModelConfirmPasswordErrorGetValue = viewModelConfirmPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.newPassword
                    viewModelNewPassword = null;
                if (viewModel != null) {
                    // read viewModel.getNewPassword()
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                updateLiveDataRegistration(5, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.getValue()
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = null;
                if (viewModel != null) {
                    // read viewModel.getOldPassword()
                    viewModelOldPassword = viewModel.getOldPassword();
                }
                updateLiveDataRegistration(6, viewModelOldPassword);


                if (viewModelOldPassword != null) {
                    // read viewModel.oldPassword.getValue()
                    viewModelOldPasswordGetValue = viewModelOldPassword.getValue();
                }
            }
        }
        // View updates reuse the read masks, so a view is written only when the value it shows was
        // just re-read.
        if ((dirtyFlags & 0x190L) != 0) {


                this.confirmPassword.setError(viewModelConfirmPasswordErrorGetValue);

        }
        if ((dirtyFlags & 0x184L) != 0) {

                    // Pushes the confirmation text into the field through the EditTextFormFieldKt
                    // adapter; edits travel back through the inverse listener attached in the
                    // 0x100 block.
                    EditTextFormFieldKt.setValueEditTextFormField(this.confirmPassword, viewModelConfirmPasswordGetValue);
        }
        // Runs only on full invalidation (the first pass or a later invalidateAll), not on a
        // view-model swap, because these listeners do not depend on the view model; mCallback6
        // reads mViewModel itself at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.confirmPassword, confirmPasswordvalueAttrChanged);
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.newPassword, newPasswordvalueAttrChanged);
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.oldPassword, oldPasswordvalueAttrChanged);
            this.saveButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x181L) != 0) {


                // Passes the error id read from newPasswordError, or null when none was read.
                this.newPassword.setError(viewModelNewPasswordErrorGetValue);

        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                    EditTextFormFieldKt.setValueEditTextFormField(this.newPassword, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {


                this.oldPassword.setError(viewModelOldPasswordErrorGetValue);

        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                    EditTextFormFieldKt.setValueEditTextFormField(this.oldPassword, viewModelOldPasswordGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The save button's state follows uiState; when there is no view model the adapter
            // receives null.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.saveButton, viewModelUiStateGetValue);
        }
    }
    // two-way binding listeners for the password fields

    private androidx.databinding.InverseBindingListener newPasswordvalueAttrChanged = new ChangePasswordFormListener(this, 1);
    /**
     * Each field's inverse listener, this one and its neighbours, is built with this binding and
     * its own integer: 1 for newPassword, 2 for oldPassword, 0 for confirmPassword. All three are
     * attached in the 0x100 block of executeBindings.
     */
    private androidx.databinding.InverseBindingListener oldPasswordvalueAttrChanged = new ChangePasswordFormListener(this, 2);
    private androidx.databinding.InverseBindingListener confirmPasswordvalueAttrChanged = new ChangePasswordFormListener(this, 0);

    /**
     * sourceId is not checked because the save button's callback with id 1 is the only one.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.seldavan.enecoapp.more.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check and the call use the same local instance; with no view model the click is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.changePassword();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.newPasswordError
//   flag 1 (0x2L): viewModel.uiState
//   flag 2 (0x4L): viewModel.confirmPassword
//   flag 3 (0x8L): viewModel.oldPasswordError
//   flag 4 (0x10L): viewModel.confirmPasswordError
//   flag 5 (0x20L): viewModel.newPassword
//   flag 6 (0x40L): viewModel.oldPassword
//   flag 7 (0x80L): viewModel
//   flag 8 (0x100L): null
