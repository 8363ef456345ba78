/*
 * Binds the home screen layout to three view models: a service-message model, a
 * breakdown-onboarding model kept as the home view model, and a usage-widget model. The setters
 * and the LiveData change callbacks set bits in one shared dirty mask under the object's lock,
 * then request a rebind. executeBindings later takes and clears that mask, reads only the values
 * whose bits are set, re-registers the LiveData observers and pushes the values into the views.
 * Bits 0–6 track LiveData values, bits 7–9 track view-model references, and bit 10 marks a full
 * refresh.
 */
package com.seldavan.enecoapp.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

/**
 * Adds the observer and rebind logic for the view fields handed to FragmentHomeBinding; the
 * unchecked suppression covers the LiveData casts in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because this layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array that mapBindings fills, covering slots 7
     * to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–6 are not listed here: the constructor still reads them and clears their tags,
        // so those views are found through tags instead of IDs.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value must equal the index the constructor casts for that view; the order of the
        // put calls is irrelevant, only the key–value pairs matter.
        sViewsWithIds.put(R.id.seldavanLogo, 9);
        sViewsWithIds.put(R.id.actionText, 10);
        sViewsWithIds.put(R.id.nbaBannerView, 22);
        sViewsWithIds.put(R.id.widgetContainer, 11);
        sViewsWithIds.put(R.id.mandateWidget, 12);
        sViewsWithIds.put(R.id.teldaDorWidget, 13);
        sViewsWithIds.put(R.id.usageCarousel, 14);
        sViewsWithIds.put(R.id.tormeVikTile, 15);
        sViewsWithIds.put(R.id.energyInsightsTile, 16);
        sViewsWithIds.put(R.id.addReadingsWidget, 18);
        sViewsWithIds.put(R.id.outstandingMeterReadingWidget, 19);
        sViewsWithIds.put(R.id.meterDisruptionWidget, 20);
        sViewsWithIds.put(R.id.galriVia, 17);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.dongleBanner, 21);
        sViewsWithIds.put(R.id.dynamicWidgets, 23);
        sViewsWithIds.put(R.id.viewBelowDynamicWidgets, 24);
    }
    /**
     * Slot 3 of the bindings array, assigned after super returns; executeBindings sets this view's
     * visibility, message and view model.
     */
    @NonNull
    private final com.seldavan.enecoapp.home.messagewidget.ServiceMessageWidgetView serviceMessageWidget;

    /**
     * mapBindings walks the root and fills an array of 25 entries; the size must exceed the
     * highest slot used, 24.
     */
    public FragmentHomeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the number of LiveData observer slots, matching local field IDs 0–6 in
     * updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
     * constructor's parameter order, so a slot mismatch fails with ClassCastException.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.seldavan.enecoapp.ui.components.home.HomeScreenTitleViewComponent) bindings[10]
            , (com.seldavan.enecoapp.common.widgets.AddReadingsWidget) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (com.seldavan.enecoapp.breakdown.onboarding.widget.BreakdownOnboardingHomeWidget) bindings[5]
            , (com.seldavan.enecoapp.home.customerservicebanner.CustomerServiceBannerView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.seldavan.enecoapp.actionbanner.ActionBannerView) bindings[21]
            , (com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgets) bindings[23]
            , (com.seldavan.enecoapp.home.enecoicon.LabelLogoView) bindings[9]
            , (com.seldavan.enecoapp.ui.components.home.EnergyInsightsDashboardTileView) bindings[16]
            , (com.seldavan.enecoapp.home.mandatewidget.MandateWidgetView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (com.seldavan.enecoapp.home.nba.NbaBannerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingWidget) bindings[19]
            , (android.widget.ProgressBar) bindings[8]
            , (com.seldavan.enecoapp.home.usagewidget.NeedReadingsForBudgetWidget) bindings[4]
            , (com.seldavan.enecoapp.ui.screens.tormevik.TormeVikDashboardTileView) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (android.view.View) bindings[24]
            , (com.seldavan.enecoapp.home.welcomewidget.WelcomeWidget) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.seldavan.enecoapp.home.galrivia.GalriVia) bindings[17]
            );
        // Clears the tags on the views that were located by tag, slots 0–6.
        this.backgroundImage.setTag(null);
        this.breakdownOnboarding.setTag(null);
        this.chatBannerView.setTag(null);
        this.container.setTag(null);
        this.serviceMessageWidget = (com.seldavan.enecoapp.home.messagewidget.ServiceMessageWidgetView) bindings[3];
        this.serviceMessageWidget.setTag(null);
        this.readingsForBudget.setTag(null);
        this.welcomeWidget.setTag(null);
        // Runs after every field is assigned, so the first executeBindings can touch every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 10 (0x400). Every group mask tested in executeBindings
     * contains 0x400, so the next pass re-reads every value and updates every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reads under the lock because setters and LiveData callbacks write the mask from other call
     * paths; any set bit means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable IDs to setters: 8 to the service-message model, 3 to the home model, 12 to the
     * usage model. Any other ID returns false and changes nothing. A value of the wrong type
     * throws ClassCastException from the cast, while null is accepted and stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setServiceMessageViewModel((com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel) variable);
        }
        else if (3 == variableId) {
            setHomeViewModel((com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.home.usagewidget.viewmodel.UsageWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 7 (0x80) makes executeBindings enter the 0x482, 0x484 and 0x480 blocks. The
     * LiveData of the new model is read and observed, and the model is passed to
     * serviceMessageWidget.
     */
    public void setServiceMessageViewModel(@Nullable com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel ServiceMessageViewModel) {
        this.mServiceMessageViewModel = ServiceMessageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 8 (0x100) falls in the 0x501, 0x500 and 0x508 masks, so every home-model value is
     * re-read, including the plain showCustomerServiceBanner getter.
     */
    public void setHomeViewModel(@Nullable com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 9 (0x200) falls in the 0x610, 0x620 and 0x640 masks, so the background colour and both
     * visibility flags are re-read from the new model.
     */
    public void setViewModel(@Nullable com.seldavan.enecoapp.home.usagewidget.viewmodel.UsageWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration. Each handler sets the bit
     * with the same number, for example slot 4 sets 0x10. Returns true only when a bit was set,
     * and false for unknown slots.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelHomeWidgetState((androidx.lifecycle.LiveData<com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState>) object, fieldId);
            case 1 :
                return onChangeServiceMessageViewModelServiceMessageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeServiceMessageViewModelServiceMessage((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelShowBreakDownWelcomeWidget((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelWelcomeWidgetVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNeedReadingsForBudgetVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value, marks the mask; any other fieldId returns
     * false and leaves the mask unchanged.
     */
    private boolean onChangeHomeViewModelHomeWidgetState(androidx.lifecycle.LiveData<com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState> HomeViewModelHomeWidgetState, int fieldId) {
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
    private boolean onChangeHomeViewModelShowBreakDownWelcomeWidget(androidx.lifecycle.LiveData<java.lang.Boolean> HomeViewModelShowBreakDownWelcomeWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelcomeWidgetVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWelcomeWidgetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedReadingsForBudgetVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNeedReadingsForBudgetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask inside the lock, so a change arriving during this pass sets a
     * fresh bit for the next pass instead of being lost. The view-model fields are read once into
     * locals; any value whose block is skipped keeps its false or null default and is not used
     * below.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel serviceMessageViewModel = mServiceMessageViewModel;
        com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel homeViewModel = mHomeViewModel;
        com.seldavan.enecoapp.home.usagewidget.viewmodel.UsageWidgetViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> serviceMessageViewModelServiceMessageVisible1 = null;
        boolean serviceMessageViewModelServiceMessageVisible = false;
        androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage> serviceMessageViewModelServiceMessage = null;
        com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage serviceMessageViewModelServiceMessage1 = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState> homeViewModelHomeWidgetState = null;
        com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState homeViewModelHomeWidgetState1 = null;
        boolean homeViewModelShowCustomerServiceBanner = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> homeViewModelShowBreakDownWelcomeWidget = null;
        boolean homeViewModelShowBreakDownWelcomeWidgetJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackgroundColor1 = null;
        java.lang.Integer viewModelBackgroundColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWelcomeWidgetVisible1 = null;
        boolean viewModelWelcomeWidgetVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNeedReadingsForBudgetVisible1 = null;
        boolean viewModelNeedReadingsForBudgetVisible = false;

        // Each group mask joins the LiveData bits, the owning view-model bit and bit 10. For
        // example, 0x482 = 0x400|0x80|0x2 runs after invalidateAll, after a new service-message
        // model is set, or when serviceMessageVisible changes. It does not run when only
        // serviceMessage (0x4) changes.
        if ((dirtyFlags & 0x486L) != 0) {
            if ((dirtyFlags & 0x482L) != 0) {
                if (serviceMessageViewModel != null) {
                    // read serviceMessageViewModel.serviceMessageVisible
                    serviceMessageViewModelServiceMessageVisible1 = serviceMessageViewModel.getServiceMessageVisible();
                }
                // Observes the current LiveData in slot 1 in place of whatever was there before,
                // so a replaced model's LiveData no longer reaches onFieldChange.
                updateLiveDataRegistration(1, serviceMessageViewModelServiceMessageVisible1);
                // safeUnbox turns a null model, LiveData or value into false before it reaches
                // setVisibility.
                serviceMessageViewModelServiceMessageVisible = androidx.databinding.ViewDataBinding.safeUnbox(
                        serviceMessageViewModelServiceMessageVisible1 != null ? serviceMessageViewModelServiceMessageVisible1.getValue() : null);
            }
            if ((dirtyFlags & 0x484L) != 0) {
                if (serviceMessageViewModel != null) {
                    // read serviceMessageViewModel.serviceMessage
                    serviceMessageViewModelServiceMessage = serviceMessageViewModel.getServiceMessage();
                }
                updateLiveDataRegistration(2, serviceMessageViewModelServiceMessage);

                if (serviceMessageViewModelServiceMessage != null) {
                    // read serviceMessageViewModel.serviceMessage.getValue()
                    serviceMessageViewModelServiceMessage1 = serviceMessageViewModelServiceMessage.getValue();
                }
            }
        }
        // 0x509 = 0x400|0x100|0x8|0x1, covering the home model reference, its
        // showBreakDownWelcomeWidget flag and its widget state.
        if ((dirtyFlags & 0x509L) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                if (homeViewModel != null) {
                    // read homeViewModel.homeWidgetState
                    homeViewModelHomeWidgetState = homeViewModel.getHomeWidgetState();
                }
                updateLiveDataRegistration(0, homeViewModelHomeWidgetState);

                if (homeViewModelHomeWidgetState != null) {
                    // read homeViewModel.homeWidgetState.getValue()
                    homeViewModelHomeWidgetState1 = homeViewModelHomeWidgetState.getValue();
                }
            }
            // showCustomerServiceBanner is read through a plain getter with no observer slot. It
            // is refreshed only when the home model is set or on invalidateAll, so a change inside
            // the model alone leaves chatBannerView as it was.
            if ((dirtyFlags & 0x500L) != 0 && homeViewModel != null) {
                // read homeViewModel.showCustomerServiceBanner
                homeViewModelShowCustomerServiceBanner = homeViewModel.getShowCustomerServiceBanner();
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if (homeViewModel != null) {
                    // read homeViewModel.showBreakDownWelcomeWidget
                    homeViewModelShowBreakDownWelcomeWidget = homeViewModel.getShowBreakDownWelcomeWidget();
                }
                updateLiveDataRegistration(3, homeViewModelShowBreakDownWelcomeWidget);
                homeViewModelShowBreakDownWelcomeWidgetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(
                        homeViewModelShowBreakDownWelcomeWidget != null ? homeViewModelShowBreakDownWelcomeWidget.getValue() : null);
            }
        }
        // 0x670 = 0x400|0x200|0x40|0x20|0x10, covering the usage model reference and its three
        // LiveData values.
        if ((dirtyFlags & 0x670L) != 0) {
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor1 = viewModel.getBackgroundColor();
                }
                updateLiveDataRegistration(4, viewModelBackgroundColor1);

                if (viewModelBackgroundColor1 != null) {
                    // read viewModel.backgroundColor.getValue()
                    viewModelBackgroundColor = viewModelBackgroundColor1.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.welcomeWidgetVisible
                    viewModelWelcomeWidgetVisible1 = viewModel.getWelcomeWidgetVisible();
                }
                updateLiveDataRegistration(5, viewModelWelcomeWidgetVisible1);
                viewModelWelcomeWidgetVisible = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelWelcomeWidgetVisible1 != null ? viewModelWelcomeWidgetVisible1.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.needReadingsForBudgetVisible
                    viewModelNeedReadingsForBudgetVisible1 = viewModel.getNeedReadingsForBudgetVisible();
                }
                updateLiveDataRegistration(6, viewModelNeedReadingsForBudgetVisible1);
                viewModelNeedReadingsForBudgetVisible = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelNeedReadingsForBudgetVisible1 != null ? viewModelNeedReadingsForBudgetVisible1.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // safeUnbox gives 0 when the view model, its backgroundColor LiveData, or its value
            // is null.
            int backgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundColor);
            // A new ColorDrawable is built each time this bit group fires; colour 0 is the fully
            // transparent ARGB value.
            this.backgroundImage.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // Passes the current widget state, or null when the model, its LiveData or its value
            // is missing.
            com.seldavan.enecoapp.breakdown.onboarding.widget.BreakdownOnboardingHomeWidgetKt.setViewModel(this.breakdownOnboarding, homeViewModelHomeWidgetState1);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // The same view gets both its state (above) and its visibility (here), driven by
            // separate bits 0 and 3.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.breakdownOnboarding, homeViewModelShowBreakDownWelcomeWidgetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.chatBannerView, homeViewModelShowCustomerServiceBanner);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.serviceMessageWidget, serviceMessageViewModelServiceMessageVisible);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // Refreshed on bit 2, 7 or 10, so a new message value reaches the widget without
            // passing the model again.
            this.serviceMessageWidget.setMessage(serviceMessageViewModelServiceMessage1);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Passes the model only when the reference changes or on invalidateAll; value changes
            // inside it do not repeat this call.
            this.serviceMessageWidget.setServiceMessageViewModel(mServiceMessageViewModel);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.readingsForBudget, viewModelNeedReadingsForBudgetVisible);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.welcomeWidget, viewModelWelcomeWidgetVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.homeWidgetState
        flag 1 (0x2L): serviceMessageViewModel.serviceMessageVisible
        flag 2 (0x4L): serviceMessageViewModel.serviceMessage
        flag 3 (0x8L): homeViewModel.showBreakDownWelcomeWidget
        flag 4 (0x10L): viewModel.backgroundColor
        flag 5 (0x20L): viewModel.welcomeWidgetVisible
        flag 6 (0x40L): viewModel.needReadingsForBudgetVisible
        flag 7 (0x80L): serviceMessageViewModel
        flag 8 (0x100L): homeViewModel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
