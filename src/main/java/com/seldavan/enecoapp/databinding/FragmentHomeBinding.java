/*
 * Holds typed references to the views of the home-screen layout, plus three view models that a
 * concrete subclass binds into that layout. Instances come from the static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_home and casts the result to this type. The subclass built for the layout
 * passes the views to the constructor and implements the three abstract setters. Each getter reads
 * the protected field its setter writes, so it returns null until that setter has run with a
 * non-null value.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.actionbanner.ActionBannerView;
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel;
import com.seldavan.enecoapp.breakdown.onboarding.widget.BreakdownOnboardingHomeWidget;
import com.seldavan.enecoapp.common.widgets.AddReadingsWidget;
import com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingWidget;
import com.seldavan.enecoapp.home.customerservicebanner.CustomerServiceBannerView;
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgets;
import com.seldavan.enecoapp.home.enecoicon.LabelLogoView;
import com.seldavan.enecoapp.home.mandatewidget.MandateWidgetView;
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel;
import com.seldavan.enecoapp.home.nba.NbaBannerView;
import com.seldavan.enecoapp.home.usagewidget.NeedReadingsForBudgetWidget;
import com.seldavan.enecoapp.home.usagewidget.viewmodel.UsageWidgetViewModel;
import com.seldavan.enecoapp.home.welcomewidget.WelcomeWidget;
import com.seldavan.enecoapp.home.galrivia.GalriVia;
import com.seldavan.enecoapp.ui.components.home.EnergyInsightsDashboardTileView;
import com.seldavan.enecoapp.ui.components.home.HomeScreenTitleViewComponent;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikDashboardTileView;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Every public view field is final and declared non-null, and each is assigned exactly once in
     * the constructor from the view the concrete binding resolved out of the inflated layout.
     */
    @NonNull
    public final HomeScreenTitleViewComponent actionText;

    @NonNull
    public final AddReadingsWidget addReadingsWidget;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final BreakdownOnboardingHomeWidget breakdownOnboarding;

    @NonNull
    public final CustomerServiceBannerView chatBannerView;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final ActionBannerView dongleBanner;

    @NonNull
    public final DynamicWidgets dynamicWidgets;

    @NonNull
    public final LabelLogoView seldavanLogo;

    @NonNull
    public final EnergyInsightsDashboardTileView energyInsightsTile;

    @NonNull
    public final MandateWidgetView mandateWidget;

    @NonNull
    public final ComposeView meterDisruptionWidget;

    @NonNull
    public final NbaBannerView nbaBannerView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final OutstandingMeterReadingWidget outstandingMeterReadingWidget;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NeedReadingsForBudgetWidget readingsForBudget;

    @NonNull
    public final TormeVikDashboardTileView tormeVikTile;

    @NonNull
    public final ComposeView teldaDorWidget;

    @NonNull
    public final ComposeView usageCarousel;

    @NonNull
    public final View viewBelowDynamicWidgets;

    @NonNull
    public final WelcomeWidget welcomeWidget;

    @NonNull
    public final LinearLayout widgetContainer;

    @NonNull
    public final GalriVia galriVia;

    /**
     * Read by getHomeViewModel and written only by the subclass's setHomeViewModel; it holds a
     * BreakdownOnboardingViewModel despite the generic name, and is null until set.
     */
    protected BreakdownOnboardingViewModel mHomeViewModel;

    /**
     * Backs getServiceMessageViewModel; it stays null until setServiceMessageViewModel stores a
     * value.
     */
    protected ServiceMessageViewModel mServiceMessageViewModel;

    /**
     * Backs getViewModel; it stays null until setViewModel stores a value.
     */
    protected UsageWidgetViewModel mViewModel;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomeScreenTitleViewComponent actionText
        , AddReadingsWidget addReadingsWidget
        , ImageView backgroundImage
        , BreakdownOnboardingHomeWidget breakdownOnboarding
        , CustomerServiceBannerView chatBannerView
        , CoordinatorLayout container
        , ActionBannerView dongleBanner
        , DynamicWidgets dynamicWidgets
        , LabelLogoView seldavanLogo
        , EnergyInsightsDashboardTileView energyInsightsTile
        , MandateWidgetView mandateWidget
        , ComposeView meterDisruptionWidget
        , NbaBannerView nbaBannerView
        , NestedScrollView nestedScrollView
        , OutstandingMeterReadingWidget outstandingMeterReadingWidget
        , ProgressBar progressBar
        , NeedReadingsForBudgetWidget readingsForBudget
        , TormeVikDashboardTileView tormeVikTile
        , ComposeView teldaDorWidget
        , ComposeView usageCarousel
        , View viewBelowDynamicWidgets
        , WelcomeWidget welcomeWidget
        , LinearLayout widgetContainer
        , GalriVia galriVia
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.addReadingsWidget = addReadingsWidget;
        this.backgroundImage = backgroundImage;
        this.breakdownOnboarding = breakdownOnboarding;
        this.chatBannerView = chatBannerView;
        this.container = container;
        this.dongleBanner = dongleBanner;
        this.dynamicWidgets = dynamicWidgets;
        this.seldavanLogo = seldavanLogo;
        this.energyInsightsTile = energyInsightsTile;
        this.mandateWidget = mandateWidget;
        this.meterDisruptionWidget = meterDisruptionWidget;
        this.nbaBannerView = nbaBannerView;
        this.nestedScrollView = nestedScrollView;
        this.outstandingMeterReadingWidget = outstandingMeterReadingWidget;
        this.progressBar = progressBar;
        this.readingsForBudget = readingsForBudget;
        this.tormeVikTile = tormeVikTile;
        this.teldaDorWidget = teldaDorWidget;
        this.usageCarousel = usageCarousel;
        this.viewBelowDynamicWidgets = viewBelowDynamicWidgets;
        this.welcomeWidget = welcomeWidget;
        this.widgetContainer = widgetContainer;
        this.galriVia = galriVia;
    }

    /**
     * getHomeViewModel reads mHomeViewModel, so an override must store the value there for the
     * getter to return it.
     */
    public abstract void setHomeViewModel(@Nullable BreakdownOnboardingViewModel homeViewModel);

    @Nullable
    public BreakdownOnboardingViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    /**
     * Overrides must store the value in mServiceMessageViewModel, which getServiceMessageViewModel
     * returns.
     */
    public abstract void setServiceMessageViewModel(@Nullable ServiceMessageViewModel serviceMessageViewModel);

    @Nullable
    public ServiceMessageViewModel getServiceMessageViewModel() {
        return mServiceMessageViewModel;
    }

    /**
     * Overrides must store the value in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable UsageWidgetViewModel viewModel);

    @Nullable
    public UsageWidgetViewModel getViewModel() {
        return mViewModel;
    }

    //initialize DataBindingUtil
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // This call resolves to the two-argument inflate(LayoutInflater, Object) with a null
        // component. That overload inflates R.layout.fragment_home with no parent and attachToRoot
        // false.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    //initialize DataBindingUtil
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot unchanged to the four-argument overload with a null
        // component. When root is given and attachToRoot is false, root only supplies layout
        // parameters for the inflated view.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    //initialize DataBindingUtil
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // The view must be the root of R.layout.fragment_home, because that is the layout id
        // handed to ViewDataBinding.bind by the overload called here.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    // View With DataBinding
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates detached, with parent null and attachToRoot false, so the caller must add
        // getRoot() to a view hierarchy itself.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The cast depends on the binding built for R.layout.fragment_home being a
        // FragmentHomeBinding.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id, which
        // is the reverse of this method's parameter order.
        return (FragmentHomeBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_home);
    }
}
