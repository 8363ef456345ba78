/*
 * Connects the login layout to a LoginViewModel and a ServiceMessageViewModel through a dirty-bit
 * scheme held in mDirtyFlags. The setters and the LiveData change callbacks only OR a bit into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * all bits, re-reads just the LiveData whose bits are set, re-registers observers for them and
 * pushes the values into the views. Bits 0 to 5 stand for one LiveData each, bits 6 and 7 for the
 * two models themselves, and bit 8 for a full refresh that also attaches the two-way listeners of
 * the email and password fields.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.seldavan.enecoapp.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No included layouts are bound, so there is nothing to resolve for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots 5 to 9 in the bindings
     * array; slots 0 to 4 hold the root and the four views with bound attributes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.loginSeldavanLogo, 7);
        sViewsWithIds.put(R.id.loginTitle, 8);
        sViewsWithIds.put(R.id.bottom_wrapper, 9);
    }
    /**
     * The root ConstraintLayout in slot 0; it has no bound attributes and is kept only so its tag
     * can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // inverse listeners for the two-way bound email and password values
    private InverseBindingListener emailvalueAttrChanged = new LoginFormListener(this, 0);
    /**
     * Both listeners are attached in executeBindings only on a pass where bit 8 is set, that is
     * after invalidateAll.
     */
    private InverseBindingListener passwordvalueAttrChanged = new LoginFormListener(this, 1);

    public ActivityLoginBindingImpl(@NonNull DataBindingComponent needsBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and fills an array of 10 slots, indexes 0 to 9, using
        // the tags of bound views and sViewsWithIds for the rest.
        this(needsBindingComponent, view, mapBindings(needsBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent needsBindingComponent, View view, Object[] bindings) {
        // The count 6 matches the LiveData slots 0 to 5 used by updateLiveDataRegistration and
        // onFieldChange; the casts rely on the slot numbers set in sViewsWithIds and on the
        // layout's tags.
        super(needsBindingComponent, view, 6
            , (android.widget.FrameLayout) bindings[9]
            , (com.seldavan.enecoapp.common.form.fields.base.EditTextFormField) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.seldavan.enecoapp.home.messagewidget.ServiceMessageWidgetView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[4]
            , (com.seldavan.enecoapp.common.form.fields.base.EditTextFormField) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tag free for
        // other use.
        this.email.setTag(null);
        this.loginServiceMessageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.password.setTag(null);
        // Stores this binding on the root view so that bind and getBinding on that view return it
        // instead of creating another.
        setRootTag(view);
        // Schedules the first pass with bit 8 set, so every view is filled once even before any
        // view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 8 alone is enough because it appears in every
                // mask tested by executeBindings, e.g. 0x100 & 0x14c and 0x100 & 0x1b3 are both
                // non-zero, so both view-model groups are re-read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do; there are no child bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 12 are the same ids the two setters pass to notifyPropertyChanged; any other
        // id returns false so the caller knows this layout has no such variable.
        if (8 == variableId) {
            setServiceMessageViewModel((com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceMessageViewModel(@Nullable com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel ServiceMessageViewModel) {
        // Bit 6 is in masks 0x14c, 0x144, 0x148 and 0x140, so replacing the model re-reads both of
        // its LiveData, moves their observers in slots 2 and 3 to the new instances and hands the
        // model to the widget.
        this.mServiceMessageViewModel = ServiceMessageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.login.LoginViewModel ViewModel) {
        // Bit 7 is in 0x181, 0x182, 0x190 and 0x1a0, so a new login model re-reads all four of its
        // LiveData and re-registers slots 0, 1, 4 and 5; with null every value becomes null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 uiState, 1 email, 2
        // service-message visibility, 3 service message, 4 password error, 5 password. Returning
        // true makes the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServiceMessageViewModelServiceMessageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeServiceMessageViewModelServiceMessage((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // LiveData reports each change with field id 0; only then is bit 0 set, which
        // executeBindings tests with mask 0x181.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Bit 1 feeds mask 0x182, so an email change re-reads only the email LiveData and rewrites
        // the email field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceMessageViewModelServiceMessageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ServiceMessageViewModelServiceMessageVisible, int fieldId) {
        // Bit 2 feeds mask 0x144, which re-reads only the visibility value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceMessageViewModelServiceMessage(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage> ServiceMessageViewModelServiceMessage, int fieldId) {
        // Bit 3 feeds mask 0x148, which re-reads the message and calls setMessage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordError, int fieldId) {
        // Bit 4 feeds mask 0x190, which re-applies the password error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.LiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 5 feeds mask 0x1a0, which rewrites the password field.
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
        // Takes and clears the bits under the same lock the setters and callbacks use, so a change
        // arriving during this pass sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals so the whole pass uses the same instances even if
        // a setter runs meanwhile.
        com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel serviceMessageViewModel = mServiceMessageViewModel;
        // Every value starts as null or false; a block whose bits are clear leaves it so, and no
        // view using it is touched either, because each view update checks the same mask as its
        // read.
        androidx.lifecycle.LiveData<java.lang.Boolean> serviceMessageViewModelServiceMessageVisible = null;
        java.lang.Boolean serviceMessageVisibleJavaLangBooleanNull = null;
        boolean serviceMessageViewModelServiceMessageVisibility = false;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage> serviceMessageViewModelServiceMessage = null;
        com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage serviceMessageViewModelServiceMessageValue = null;
        com.seldavan.enecoapp.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordError = null;
        java.lang.Integer viewModelPasswordErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordValue = null;

        // 0x14c is bits 2, 3, 6 and 8: any change that concerns the service-message model.
        if ((dirtyFlags & 0x14cL) != 0) {

                // 0x144 is bits 2, 6 and 8: the visibility LiveData emitted, the model was
                // replaced, or a full refresh.
                if ((dirtyFlags & 0x144L) != 0) {

                        if (serviceMessageViewModel != null) {
                            // read serviceMessageViewModel.serviceMessageVisible
                            serviceMessageViewModelServiceMessageVisible = serviceMessageViewModel.getServiceMessageVisible();
                        }
                        // Moves the slot 2 observer to the current LiveData; with null the old
                        // observer is only removed, so a replaced model stops updating this
                        // binding.
                        updateLiveDataRegistration(2, serviceMessageViewModelServiceMessageVisible);

                        // A null LiveData or a null value reaches safeUnbox as null, which yields
                        // false.
                        if (serviceMessageViewModelServiceMessageVisible != null) {
                            // read serviceMessageViewModel.serviceMessageVisible.getValue()
                            serviceMessageVisibleJavaLangBooleanNull = serviceMessageViewModelServiceMessageVisible.getValue();
                        }

                        // read safeUnbox(serviceMessageViewModel.serviceMessageVisible.getValue())
                        serviceMessageViewModelServiceMessageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(serviceMessageVisibleJavaLangBooleanNull);
                }

                // 0x148 is bits 3, 6 and 8.
                if ((dirtyFlags & 0x148L) != 0) {

                        if (serviceMessageViewModel != null) {
                            // read serviceMessageViewModel.serviceMessage
                            serviceMessageViewModelServiceMessage = serviceMessageViewModel.getServiceMessage();
                        }
                        // Slot 3 follows the current service-message LiveData, just as slot 2 does
                        // above.
                        updateLiveDataRegistration(3, serviceMessageViewModelServiceMessage);

                        if (serviceMessageViewModelServiceMessage != null) {
                            // read serviceMessageViewModel.serviceMessage.getValue()
                            serviceMessageViewModelServiceMessageValue = serviceMessageViewModelServiceMessage.getValue();
                        }
                }
        }
        // 0x1b3 is bits 0, 1, 4, 5, 7 and 8: any change that concerns the login model. For example
        // an email change sets 0x2, and 0x2 & 0x1b3 is non-zero, but of the inner masks only 0x182
        // matches.
        if ((dirtyFlags & 0x1b3L) != 0) {

                // 0x181 is bits 0, 7 and 8.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.uiState
                            viewModelUiState = viewModel.getUiState();
                        }
                        // Slot 0 follows uiState; every login-model LiveData is re-registered in
                        // its own slot the same way.
                        updateLiveDataRegistration(0, viewModelUiState);

                        if (viewModelUiState != null) {
                            // read viewModel.uiState.getValue()
                            viewModelUiStateValue = viewModelUiState.getValue();
                        }
                }

                // 0x182 is bits 1, 7 and 8.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(1, viewModelEmail);

                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailValue = viewModelEmail.getValue();
                        }
                }

                // 0x190 is bits 4, 7 and 8.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordError
                            viewModelPasswordError = viewModel.getPasswordError();
                        }
                        updateLiveDataRegistration(4, viewModelPasswordError);

                        if (viewModelPasswordError != null) {
                            // read viewModel.passwordError.getValue()
                            viewModelPasswordErrorValue = viewModelPasswordError.getValue();
                        }
                }

                // 0x1a0 is bits 5, 7 and 8.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateLiveDataRegistration(5, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordValue = viewModelPassword.getValue();
                        }
                }
        }
        // Runs for an email emission, a new login model or a full refresh; the value may be null.
        if ((dirtyFlags & 0x182L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.email, viewModelEmailValue);
        }
        // Only bit 8 attaches the listeners, so they are set on the first pass after invalidateAll
        // and not after each value change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.email, emailvalueAttrChanged);
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.password, passwordvalueAttrChanged);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Receives false when the model, its LiveData or the value is missing.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.loginServiceMessageView, serviceMessageViewModelServiceMessageVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.loginServiceMessageView.setMessage(serviceMessageViewModelServiceMessageValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // 0x140 is bits 6 and 8 only: the widget receives the model when it is replaced or on
            // a full refresh, not when one of its LiveData emits.
            this.loginServiceMessageView.setServiceMessageViewModel(serviceMessageViewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The button receives null when there is no login model or no uiState value yet.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.nextButton, viewModelUiStateValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The error is a nullable Integer passed as is; it is null when there is no model or
            // no value.
            this.password.setError(viewModelPasswordErrorValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.password, viewModelPasswordValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x100
     * before any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): serviceMessageViewModel.serviceMessageVisible
        flag 3 (0x8L): serviceMessageViewModel.serviceMessage
        flag 4 (0x10L): viewModel.passwordError
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): serviceMessageViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
