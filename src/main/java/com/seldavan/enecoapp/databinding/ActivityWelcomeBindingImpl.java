/*
 * Implements the welcome binding by wiring two view models into three views. The LoginViewModel's
 * uiState drives the login button, and the ServiceMessageViewModel's visibility flag and message
 * drive the service message widget, which also receives the view model itself. Setters,
 * invalidateAll and the three observed LiveData slots each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, updates only the views whose mask matches,
 * and re-registers the observers as it goes.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 hold views with ids but no expressions; slot 0 is the root, and slots 1 and
        // 2 are the service message widget and the login button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcomeBackgroundImage, 3);
        sViewsWithIds.put(R.id.welcomeLogo, 4);
        sViewsWithIds.put(R.id.welcomeTitle, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.welcomeRegisterButton, 7);
        sViewsWithIds.put(R.id.developerSettingsLink, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed fields: slot 0 is uiState, slot 1 is serviceMessageVisible and
        // slot 2 is serviceMessage.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageViewComponent) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[2]
            , (com.seldavan.enecoapp.home.enecoicon.LabelLogoView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.seldavan.enecoapp.home.messagewidget.ServiceMessageWidgetView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.welcomeLoginButton.setTag(null);
        this.welcomeServiceMessageView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x20 and schedules the first pass, which fills
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to all four view masks, 0x31, 0x2a, 0x2c and 0x28, so it refreshes
                // everything.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 12 are the ids the two setters report through notifyPropertyChanged; any other id
        // returns false.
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
        this.mServiceMessageViewModel = ServiceMessageViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x2a, 0x2c and 0x28, so a new ServiceMessageViewModel
            // refreshes the visibility, the message and the widget's view model reference, but not
            // the login button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x31, so a new LoginViewModel touches only the login
            // button.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 1 :
                return onChangeServiceMessageViewModelServiceMessageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeServiceMessageViewModelServiceMessage((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // Only fieldId 0 marks the slot dirty; the two handlers below follow the same rule with
        // bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceMessageViewModelServiceMessageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ServiceMessageViewModelServiceMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceMessageViewModelServiceMessage(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage> ServiceMessageViewModelServiceMessage, int fieldId) {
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
            // The bits are taken and zeroed under the lock, so changes arriving mid-pass set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel serviceMessageViewModel = mServiceMessageViewModel;
        boolean serviceMessageViewModelServiceMessageVisibleSafeUnboxViewModelServiceMessageVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> serviceMessageViewModelServiceMessageVisible = null;
        com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage serviceMessageViewModelServiceMessageGetValue = null;
        com.seldavan.enecoapp.login.LoginViewModel viewModel = mViewModel;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage> serviceMessageViewModelServiceMessage = null;

        // 0x3f covers all six bits, so any set bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2a is bits 0x2, 0x8 and 0x20; a visibility change alone (0x2) runs this block but
            // neither the message block (0x2c) nor the uiState block (0x31).
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (serviceMessageViewModel != null) {
                        // read serviceMessageViewModel.serviceMessageVisible
                        serviceMessageViewModelServiceMessageVisible = serviceMessageViewModel.getServiceMessageVisible();
                    }
                    // Registering null drops the observer on a previous visibility LiveData.
                    updateLiveDataRegistration(1, serviceMessageViewModelServiceMessageVisible);


                    // read serviceMessageViewModel.serviceMessageVisible.getValue()
                    serviceMessageViewModelServiceMessageVisibleSafeUnboxViewModelServiceMessageVisible = androidx.databinding.ViewDataBinding.safeUnbox(serviceMessageViewModelServiceMessageVisible != null ? serviceMessageViewModelServiceMessageVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (serviceMessageViewModel != null) {
                        // read serviceMessageViewModel.serviceMessage
                        serviceMessageViewModelServiceMessage = serviceMessageViewModel.getServiceMessage();
                    }
                    updateLiveDataRegistration(2, serviceMessageViewModelServiceMessage);




                    if (serviceMessageViewModelServiceMessage != null) {
                        // read serviceMessageViewModel.serviceMessage.getValue()
                        serviceMessageViewModelServiceMessageGetValue = serviceMessageViewModelServiceMessage.getValue();
                    }
            }
            // 0x31 is bits 0x1, 0x10 and 0x20, so this block runs on uiState changes, on a new
            // LoginViewModel, or on invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.uiState
                    androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when there is no LoginViewModel or its uiState has no value.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.welcomeLoginButton, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.welcomeServiceMessageView, serviceMessageViewModelServiceMessageVisibleSafeUnboxViewModelServiceMessageVisible);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The message is null when either the view model or its value is missing.
            this.welcomeServiceMessageView.setMessage(serviceMessageViewModelServiceMessageGetValue);
        }
        // 0x28 leaves out the LiveData bits, so the widget gets its view model only when that view
        // model is replaced or everything is invalidated, not on each message change.
        if ((dirtyFlags & 0x28L) != 0) {

            this.welcomeServiceMessageView.setServiceMessageViewModel(serviceMessageViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): serviceMessageViewModel.serviceMessageVisible
        flag 2 (0x4L): serviceMessageViewModel.serviceMessage
        flag 3 (0x8L): serviceMessageViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
