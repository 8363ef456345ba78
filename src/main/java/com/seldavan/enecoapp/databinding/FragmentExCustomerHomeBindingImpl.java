/*
 * Keeps the ex-customer home views in step with two view models. Setting either model, or a change
 * in one of the four LiveData values it observes, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes the collected bits and re-reads only the expressions whose
 * mask overlaps them. It re-registers the LiveData it read and writes the results to actionText,
 * chatBannerView and mboundView2. Every mask in executeBindings contains bit 6, the bit
 * invalidateAll sets, so a full invalidation refreshes every expression.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;

public class FragmentExCustomerHomeBindingImpl extends FragmentExCustomerHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; sViewsWithIds maps view ids to slots 4 to 10 of the bindings array,
        // while slots 0 to 3 are absent here and are located by mapBindings through their tags,
        // which the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.backgroundImage, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.widgetContainer, 8);
        sViewsWithIds.put(R.id.exCustomerBanner, 9);
        sViewsWithIds.put(R.id.dynamicWidgets, 10);
    }
    // views
    @NonNull
    private final com.seldavan.enecoapp.home.messagewidget.ServiceMessageWidgetView mboundView2;

    // bit set of pending changes
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an 11-slot array from the root before the private constructor hands the
     * slots out; mDirtyFlags starts at -1 but is overwritten by invalidateAll at the end of
     * construction.
     */
    public FragmentExCustomerHomeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExCustomerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, matching registration indices 0 to 3 in
        // executeBindings and the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.seldavan.enecoapp.home.customerservicebanner.CustomerServiceBannerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgets) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The tag-located views have their tags reset to null once they are captured in fields.
        this.actionText.setTag(null);
        this.chatBannerView.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (com.seldavan.enecoapp.home.messagewidget.ServiceMessageWidgetView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first full pass; with no model set yet, every expression sees null models,
        // so actionText gets null text and every visibility input is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: pending bits are replaced by 0x40 alone, which suffices
                // because every mask in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a LiveData change whose rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 9 and 13 are the same ones the setters pass to notifyPropertyChanged; any other
        // id stores nothing and returns false, and an object of the wrong type fails the cast.
        if (9 == variableId) {
            setServiceMessageViewModel((com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.seldavan.enecoapp.home.excustomer.ExCustomerHomeViewModel) variable);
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
            // Bit 4 (0x10) falls in masks 0x52, 0x54 and 0x50, so the next pass re-reads
            // serviceMessageVisible and serviceMessage from the new model and hands the model to
            // mboundView2.
            mDirtyFlags |= 0x10L;
        }
        // Property listeners on this binding are told of the change, then the superclass
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.home.excustomer.ExCustomerHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) falls in masks 0x61, 0x60 and 0x68, so nameVisible,
            // showCustomerServiceBanner and name are all re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration; a true result
        // makes the base class schedule a rebind, while an unknown slot returns false and nothing
        // is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeServiceMessageViewModelServiceMessageVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeServiceMessageViewModelServiceMessage((LiveData<com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameVisible, int fieldId) {
        // Only fieldId 0 is handled; any other id leaves the flags unchanged and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1) appears only in mask 0x61, so only actionText's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceMessageViewModelServiceMessageVisible(LiveData<java.lang.Boolean> ServiceMessageViewModelServiceMessageVisible, int fieldId) {
        // Bit 1 (0x2) appears only in mask 0x52, so only the visibility of mboundView2 is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceMessageViewModelServiceMessage(LiveData<com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage> ServiceMessageViewModelServiceMessage, int fieldId) {
        // Bit 2 (0x4) appears only in mask 0x54, so the message is re-read and passed to
        // setMessage without touching visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        // Bit 3 (0x8) appears only in mask 0x68: with dirtyFlags 0x8, 0x8 & 0x68 = 0x8 refreshes
        // actionText's text, while 0x8 & 0x61 = 0 leaves its visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.Boolean serviceMessageViewModelServiceMessageVisibleGetValue = null;
        boolean serviceMessageVisibleSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> serviceMessageViewModelServiceMessageVisible = null;
        // Each model field is read once into a local, so the whole pass works with the same
        // objects even if a setter runs meanwhile.
        com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel serviceMessageViewModel = mServiceMessageViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNameVisible = null;
        java.lang.Boolean viewModelNameVisibleGetValue = null;
        boolean nameVisibleSafeUnbox = false;
        boolean showCustomerServiceBanner = false;
        java.lang.String viewModelNameGetValue = null;
        com.seldavan.enecoapp.home.excustomer.ExCustomerHomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage> serviceMessageViewModelServiceMessage = null;
        com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage serviceMessageViewModelServiceMessageGetValue = null;

        // Mask 0x52 combines bits 1, 4 and 6: the visibility LiveData changed, the service model
        // was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x52L) != 0) {

                if (serviceMessageViewModel != null) {
                    // read serviceMessageViewModel.serviceMessageVisible
                    serviceMessageViewModelServiceMessageVisible = serviceMessageViewModel.getServiceMessageVisible();
                }
                // Registration runs even when the LiveData is null, which drops whatever slot 1
                // observed before; a non-null LiveData is observed from now on.
                updateLiveDataRegistration(1, serviceMessageViewModelServiceMessageVisible);


                if (serviceMessageViewModelServiceMessageVisible != null) {
                    // read serviceMessageViewModel.serviceMessageVisible.getValue()
                    serviceMessageViewModelServiceMessageVisibleGetValue = serviceMessageViewModelServiceMessageVisible.getValue();
                }
                // safeUnbox turns a missing value into false, so a null model or a LiveData
                // holding no value yields false.
                serviceMessageVisibleSafeUnbox = safeUnbox(serviceMessageViewModelServiceMessageVisibleGetValue);
        }
        // Mask 0x54 combines bits 2, 4 and 6; the message value may stay null and is then passed
        // on as null.
        if ((dirtyFlags & 0x54L) != 0) {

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
        // Mask 0x61 covers nameVisible (bit 0), a replaced view model (bit 5) and invalidation;
        // the LiveData is registered in slot 0.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameVisible
                    viewModelNameVisible = viewModel.getNameVisible();
                }
                updateLiveDataRegistration(0, viewModelNameVisible);


                if (viewModelNameVisible != null) {
                    // read viewModel.nameVisible.getValue()
                    viewModelNameVisibleGetValue = viewModelNameVisible.getValue();
                }
                nameVisibleSafeUnbox = safeUnbox(viewModelNameVisibleGetValue);
        }
        // showCustomerServiceBanner is read as a plain value with no LiveData registration, so it
        // refreshes only when the view model is set again or the binding is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showCustomerServiceBanner
                    showCustomerServiceBanner = viewModel.getShowCustomerServiceBanner();
                }
        }
        // Mask 0x68 covers the name LiveData (bit 3), the view model and invalidation; the
        // LiveData is registered in slot 3 and its value may be null.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Each write below reuses the mask of the read that produced its value, so a view is
            // touched only when its input may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.actionText, nameVisibleSafeUnbox);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.chatBannerView, showCustomerServiceBanner);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView2, serviceMessageVisibleSafeUnbox);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView2.setMessage(serviceMessageViewModelServiceMessageGetValue);
        }
        // Mask 0x50 (bit 4 or 6) passes the model object itself to mboundView2 whenever it is
        // replaced, separately from its LiveData values.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView2.setServiceMessageViewModel(serviceMessageViewModel);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.nameVisible
    //   flag 1 (0x2L): serviceMessageViewModel.serviceMessageVisible
    //   flag 2 (0x4L): serviceMessageViewModel.serviceMessage
    //   flag 3 (0x8L): viewModel.name
    //   flag 4 (0x10L): serviceMessageViewModel
    //   flag 5 (0x20L): viewModel
    //   flag 6 (0x40L): null
    // flag mapping end
}
