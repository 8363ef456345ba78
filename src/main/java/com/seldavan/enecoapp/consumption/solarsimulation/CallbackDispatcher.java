/*
 * Packs one target object and a variant number into a no-argument Kotlin function, so a single
 * class can stand in for many unrelated callbacks. Calling invoke casts the target to the type
 * that the variant expects and passes it to a static helper, returning whatever the helper
 * returns. Two variants act on the target directly and return Unit instead. Instances share no
 * state, and both fields are fixed once the constructor has run.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import Ng.A_2;
import Ng.z_2;

import com.seldavan.enecoapp.excustomer.ExCustomerLandingPageActivity;
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel;
import com.seldavan.enecoapp.mitanex.dashboard.fragments.ActiveBodyFragment;
import com.seldavan.enecoapp.mitanex.notification.MitaNexNotificationActivity;
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingConfirmationViewModel;
import com.seldavan.enecoapp.mitanex.onboarding.fragments.MitaNexChooseConfigurationFragment;
import com.seldavan.enecoapp.mitanex.onboarding.fragments.MitaNexTermsFragment;
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductViewModel;
import com.seldavan.enecoapp.home.nba.customerinfo.NbaCustomerContactBottomSheetActivity;
import com.seldavan.enecoapp.home.usagewidget.tiles.WidgetTopOverlay;
import com.seldavan.enecoapp.ketelcheck.CardsRecyclerView;
import com.seldavan.enecoapp.login.WelcomeActivity;
import com.seldavan.enecoapp.meterreadings.common.Page;
import com.seldavan.enecoapp.meterreadings.submit.official.start.StartSubmitMeterReadingsActivity;
import com.seldavan.enecoapp.meterreadings.submit.official.thankyou.MeterReadingsSubmittedActivity;
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity;
import com.seldavan.enecoapp.more.customercare.CustomerCareOpenBottomSheetActivity;
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel;
import com.seldavan.enecoapp.payment.PaymentBottomSheetActivity;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecAmountOfTermsActivity;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecSelectInvoicesActivity;
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsActivity;
import com.seldavan.enecoapp.selfservice.products.overview.ProductsRecyclerView;
import com.seldavan.enecoapp.selfservice.store.SeldavanHomeFragment;
import com.seldavan.enecoapp.shared.caching.database.AppDatabaseImpl;
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityServiceImpl;
import com.seldavan.enecoapp.shared.common.ui.design.SeldavanComponentStyleProvider;
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModelImpl;
import com.seldavan.enecoapp.shared.usecase.mandate.ShouldAskMandateUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance performs just one of thirty branches. The variant and the class of the target must
 * match, because every branch casts without checking.
 */
public final class CallbackDispatcher implements Function0 {
    /**
     * Held as Object so that one field can carry any of the unrelated target types. Its real type
     * is known only from the variant.
     */
    public final Object target;
    // Selects which callback is run on the target.
    public final int variant;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // If the target's class does not fit the variant, the cast in that branch throws
        // ClassCastException when invoke is called, not when the dispatcher is built.
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Example: new CallbackDispatcher(productPage, 0).invoke() returns what
                // StukjeZonProductPageActivity.readFlowType gives for that activity.
                return StukjeZonProductPageActivity.readFlowType((StukjeZonProductPageActivity) obj);
            // Finishes the landing page activity. This branch has no value of its own, so it
            // returns Unit.INSTANCE because Function0 must return an object.
            case 1:
                ((ExCustomerLandingPageActivity) obj).finish();
                return Unit.INSTANCE;
            case 2:
                // The target here is the dashboard view model, not the fragment whose static
                // method is called.
                return ActiveBodyFragment.refreshViewState((MitaNexDashboardViewModel) obj);
            case 3:
                return MitaNexNotificationActivity.createModelParameters((MitaNexNotificationActivity) obj);
            case 4:
                return MitaNexOnboardingConfirmationViewModel.getOutput((MitaNexOnboardingConfirmationViewModel) obj);
            case 5:
                return MitaNexChooseConfigurationFragment.bindViewBinding((MitaNexChooseConfigurationFragment) obj);
            case 6:
                return MitaNexTermsFragment.bindFragmentBinding((MitaNexTermsFragment) obj);
            case 7:
                return MitaNexProductViewModel.buildViewState((MitaNexProductViewModel) obj);
            case 8:
                return NbaCustomerContactBottomSheetActivity.onUpdateClicked((NbaCustomerContactBottomSheetActivity) obj);
            case 9:
                return WidgetTopOverlay.confirmRemoveTile((WidgetTopOverlay) obj);
            case 10:
                return CardsRecyclerView.createCardView((CardsRecyclerView) obj);
            case 11:
                return WelcomeActivity.onOpenDeveloperActivity((WelcomeActivity) obj);
            case 12:
                return Page.createPageAnalyticsUtil((Page) obj);
            case 13:
                return StartSubmitMeterReadingsActivity.onChatClick((StartSubmitMeterReadingsActivity) obj);
            case 14:
                return MeterReadingsSubmittedActivity.viewModelParameters((MeterReadingsSubmittedActivity) obj);
            case 15:
                return CustomerCareActivity.createViewModelParameters((CustomerCareActivity) obj);
            case 16:
                return CustomerCareOpenBottomSheetActivity.setCancelledResult((CustomerCareOpenBottomSheetActivity) obj);
            case 17:
                // Each invoke runs performLogout again, and nothing in this class limits it to a
                // single call.
                return MyAccountViewModel.performLogout((MyAccountViewModel) obj);
            case 18:
                return PaymentBottomSheetActivity.createViewModelParameters((PaymentBottomSheetActivity) obj);
            case 19:
                // Variants 19 and 20 call same-named onNextClicked methods on two different
                // activity classes. Swapping the numbers makes the cast fail rather than reach the
                // other screen.
                return TalmeTecAmountOfTermsActivity.onNextClicked((TalmeTecAmountOfTermsActivity) obj);
            case 20:
                return TalmeTecSelectInvoicesActivity.onNextClicked((TalmeTecSelectInvoicesActivity) obj);
            case 21:
                return ProductDetailsActivity.createViewModelParameters((ProductDetailsActivity) obj);
            case 22:
                return ProductsRecyclerView.createItemView((ProductsRecyclerView) obj);
            case 23:
                return SeldavanHomeFragment.createBinding((SeldavanHomeFragment) obj);
            case 24:
                return AppDatabaseImpl.createRealm((AppDatabaseImpl) obj);
            case 25:
                return DongleConnectivityServiceImpl.handleScanFailure((DongleConnectivityServiceImpl) obj);
            case 26:
                return SeldavanComponentStyleProvider.shimmerStyleOf((SeldavanComponentStyleProvider) obj);
            case 27:
                return MeterDisruptionViewModelImpl.createParameters((MeterDisruptionViewModelImpl) obj);
            case 28:
                ((z_2) ((A_2) obj)).m(null);
                return Unit.INSTANCE;
            default:
                // Any variant above 28 or below 0 lands here. The target is treated as a
                // ShouldAskMandateUseCase and handed to a static method on
                // TormeVikButtonViewModelImpl.
                return TormeVikButtonViewModelImpl.createShouldAskMandateFlow((ShouldAskMandateUseCase) obj);
        }
    }

    /**
     * Arguments come as target first and variant second. The variant is not range-checked here, so
     * an unknown number only shows up as the default branch on invoke.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
