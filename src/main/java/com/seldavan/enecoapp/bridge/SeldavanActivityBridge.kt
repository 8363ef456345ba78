/*
 * Turns navigation requests from shared code into concrete Android screens by implementing the
 * ActivityBridge contract. Three composable hooks hand off to feature wrappers. The get* methods
 * and openDeveloperOptions build an Intent and return it for the caller to start, while most open*
 * methods start the screen themselves from the given Context. Routes are mostly an explicit Intent
 * to an activity class, a ComposeActivity intent carrying a NavigationRoute, or an ACTION_VIEW
 * intent for a URL. The class holds no state, so each call depends only on its arguments and the
 * Context passed in.
 */
package com.seldavan.enecoapp.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import com.talvolin.seldavan.myeneco.ui.splash.SplashActivity
import com.seldavan.enecoapp.MainNavigator
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.advancepayment.AdvancePaymentV2Activity
import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroActivity
import com.seldavan.enecoapp.boilercomfort.maintenance.ServiceProductMaintenanceOverviewActivity
import com.seldavan.enecoapp.breakdown.profile.ElmeVelActivity
import com.seldavan.enecoapp.breakdown.profile.onboarding.ElmeVelOnboardingActivity
import com.seldavan.enecoapp.common.views.products.SuniverseIntakeBottomSheetActivity
import com.seldavan.enecoapp.common.views.products.SuniverseIntakeProduct
import com.seldavan.enecoapp.consumption.UsageContainerFragmentComposableWrapper
import com.seldavan.enecoapp.consumption.UsageHistoryActivity
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonProductPageActivity
import com.seldavan.enecoapp.excustomer.ExCustomerLandingPageActivity
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductPageActivity
import com.seldavan.enecoapp.heatpump.product.HeatPumpProductActivity
import com.seldavan.enecoapp.home.HomeFragmentComposableWrapper
import com.seldavan.enecoapp.home.nba.customerinfo.NbaFirstnameBottomSheetActivity
import com.seldavan.enecoapp.home.nba.customerinfo.NbaMobilePhoneNumberBottomSheetActivity
import com.seldavan.enecoapp.home.nba.web.NbaWebActivity
import com.seldavan.enecoapp.mandate.MandateActivity
import com.seldavan.enecoapp.messagecenter.InboxActivity
import com.seldavan.enecoapp.meterreadings.submit.adhoc.SubmitAdhocMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.submit.official.start.StartSubmitMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.viewreadings.ViewMeterReadingsActivity
import com.seldavan.enecoapp.more.changeusername.ChangeUsernameActivity
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.more.customercare.CustomerCareOpenBottomSheetActivity
import com.seldavan.enecoapp.more.developer.DeveloperActivity
import com.seldavan.enecoapp.notifications.NotificationUtil
import com.seldavan.enecoapp.selfservice.customerdetails.CustomerDetailsActivity
import com.seldavan.enecoapp.selfservice.customerservice.CustomerServiceActivity
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewActivity
import com.seldavan.enecoapp.selfservice.financialpreferences.FinancialPreferencesActivity
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.selfservice.menu.AdvancePaymentErrorPopupWindow
import com.seldavan.enecoapp.selfservice.paymentadvice.PaymentAdviceActivity
import com.seldavan.enecoapp.selfservice.paymentadvice.PaymentAdviceNeedReadingsActivity
import com.seldavan.enecoapp.selfservice.preferences.PreferencesActivity
import com.seldavan.enecoapp.selfservice.products.overview.ProductsActivity
import com.seldavan.enecoapp.selfservice.settings.SettingsActivity
import com.seldavan.enecoapp.selfservice.store.StoreFragmentComposableWrapper
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.advancepayment.advancePaymentsDataModel
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.nba.ActionType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.extensions.findActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.util.remote.RemoteActivity
import io.enode.link.SyteRio
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime

/**
 * Stateless mapping from bridge calls to screens, so one instance can serve every caller.
 */
class SeldavanActivityBridge : ActivityBridge {

    /**
     * Each composable override only calls its feature wrapper, so the screen's content and state
     * live in that wrapper, not here.
     */
    @Composable
    override fun HomeFragmentComposable() {
        HomeFragmentComposableWrapper()
    }

    @Composable
    override fun StoreFragmentComposable() {
        StoreFragmentComposableWrapper()
    }

    @Composable
    override fun UsageContainerFragmentComposable(
        type: UsageOverviewType?,
        time: UsageDateTime?,
        interval: Interval?,
        showEditButton: Boolean,
    ) {
        // Arguments are forwarded in the same order and unchanged, including nulls for type, time
        // and interval, so any defaulting for a missing value happens inside the wrapper.
        UsageContainerFragmentComposableWrapper(
            type,
            time,
            interval,
            showEditButton
        )
    }

    /**
     * The token is passed under the "LinkToken" extra key. Changing that key would stop SyteRio
     * from finding the token.
     */
    override fun getEnodeSyteRioIntent(context: Context, token: String): Intent {
        return Intent(context, SyteRio::class.java).apply {
            putExtra("LinkToken", token)
        }
    }

    override fun getInsightsMandateIntent(context: Context): Intent {
        return MandateActivity.getIntent(context, Mandate.MandateType.INSIGHTS)
    }

    /**
     * Unlike getInsightsMandateIntent, which always uses INSIGHTS, this lets the caller pick the
     * mandate type.
     */
    override fun getMandateIntent(context: Context, mandateType: Mandate.MandateType): Intent {
        return MandateActivity.getIntent(context, mandateType)
    }

    override fun getPaymentAdviceIntent(context: Context): Intent {
        return PaymentAdviceActivity.getIntent(context)
    }

    /**
     * Builds a plain explicit Intent with no extras, which is the same screen openPaymentAdvice
     * opens when readings must be updated first.
     */
    override fun getPaymentAdviceNeedReadingsIntent(context: Context): Intent {
        return Intent(context, PaymentAdviceNeedReadingsActivity::class.java)
    }

    override fun getSubmitAdhocMeterReadings(context: Context): Intent {
        return SubmitAdhocMeterReadingsActivity.getIntent(context)
    }

    override fun getSuniverseIntent(context: Context): Intent {
        // The intake product is fixed to SOLAR_HEATPUMP whatever the caller's context, so callers
        // cannot choose another product through this method.
        return SuniverseIntakeBottomSheetActivity.getIntent(
            context,
            SuniverseIntakeProduct.SOLAR_HEATPUMP
        )
    }

    /**
     * Always passes true, so this path can only enable push notifications; disabling has to go
     * through another call.
     */
    override fun onNotificationPermissionGranted(appModel: AppModel) {
        NotificationUtil.enableOrDisablePushNotifications(true, appModel)
    }

    /**
     * The activity is looked up from the context so the fade transition applies to the activity
     * that starts the screen. isLorveZo is not used here.
     */
    override fun openAdvancePayment(context: Context, isLorveZo: Boolean) {
        context.findActivity().run {
            startActivity(AdvancePaymentV2Activity.getIntent(context))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun openAdvancePaymentNotPossibleDialog(view: ViewGroup) {
        val advancePaymentErrorPopupWindow = AdvancePaymentErrorPopupWindow(view)
        // The popup is placed against the window that view belongs to, using the start edge and
        // zero x and y offsets, so view must already be attached to a window.
        advancePaymentErrorPopupWindow.showAtLocation(view, Gravity.START, 0, 0)
    }

    override fun openContactPreferences(context: Context) {
        context.startActivity(Intent(context, PreferencesActivity::class.java))
    }

    override fun openCreateElmeVel(context: Context) {
        context.startActivity(Intent(context, ElmeVelActivity::class.java))
    }

    override fun openCustomerCare(context: Context, customerCareEnum: CustomerCareEnum) {
        // No startActivity call is made here; whatever forCustomerCareEnum does with the context
        // is the whole effect of this method.
        CustomerCareActivity.forCustomerCareEnum(context, customerCareEnum)
    }

    override fun openCustomerCareBottomSheet(context: Context, customerCareEnum: CustomerCareEnum) {
        CustomerCareOpenBottomSheetActivity.forCustomerCareEnum(
            context,
            customerCareEnum
        )
    }

    override fun openCustomerDetails(context: Context) {
        context.startActivity(CustomerDetailsActivity.getIntent(context))
    }

    override fun openCustomerService(context: Context) {
        context.startActivity(CustomerServiceActivity.getIntent(context))
    }

    /**
     * Despite the open prefix, this only returns the Intent, and the developer screen appears only
     * if the caller starts it.
     */
    override fun openDeveloperOptions(context: Context): Intent {
        return Intent(context, DeveloperActivity::class.java)
    }

    /**
     * This opens the same activity as openCreateElmeVel, but the extra switches it to edit
     * the existing profile.
     */
    override fun openElmeVel(context: Context) {
        context.startActivity(Intent(context, ElmeVelActivity::class.java).apply {
            putExtra("ElmeVelActivity.editExistingProfile", true)
        })
    }

    override fun openElmeVelOnboarding(context: Context) {
        context.startActivity(Intent(context, ElmeVelOnboardingActivity::class.java))
    }

    override fun openDallaVia(context: Context) {
        context.startActivity(Intent(context, EnergyReportOverviewActivity::class.java))
    }

    override fun openExCustomerLandingPage(context: Context) {
        context.startActivity(ExCustomerLandingPageActivity.getIntent(context))
    }

    override fun openFixedPricingSelfServiceBannerAction(context: Context, externalUrl: String?) {
        // A non-null externalUrl takes precedence. For example, a URL string opens an ACTION_VIEW
        // intent for that link, while null falls back to the afco Compose route, the same route
        // the AFCO and ALWAYSON banner actions use.
        val intent =
            if (externalUrl != null) {
                Intent(Intent.ACTION_VIEW)
                    .apply { setData(Uri.parse(externalUrl)) }
            } else {
                ComposeActivity.createIntent(
                    context = context,
                    route = NavigationRoute(NavigationRoutes.afco.destination),
                )
            }

        // ACTION_VIEW has no target class, so when no installed app handles the URI, Android's
        // startActivity throws ActivityNotFoundException.
        context.startActivity(intent)
    }

    override fun openInvoices(context: Context) {
        context.startActivity(InvoicesActivity.getIntent(context))
    }

    override fun openMessageCenter(context: Context) {
        context.startActivity(Intent(context, InboxActivity::class.java))
    }

    override fun openMeterReadings(context: Context, readingId: String?, houseNumber: Int?) {
        // readingId and houseNumber may both be null and are forwarded as they are, so the submit
        // screen decides how to behave without them.
        context.startActivity(StartSubmitMeterReadingsActivity.getIntent(context, readingId, houseNumber))
    }

    override fun openMeterReadingsActivity(context: Context) {
        context.startActivity(Intent(context, ViewMeterReadingsActivity::class.java))
    }

    /**
     * Dispatches a next-best-action banner tap. The two customer-info actions need the launcher so
     * their result comes back to the caller; every other branch starts its screen directly or does
     * nothing.
     */
    override fun openNbaBannerAction(
        context: Context,
        bannerUrl: String?,
        actionType: ActionType?,
        bannerTitle: String,
        bannerDescription: String,
        managedActivityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        // A URL wins over the action type. For example, a KETELCOMFORT banner that also carries a
        // URL opens only the URL, and the early return skips the when block entirely.
        if (bannerUrl != null) {
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                setData(Uri.parse(bannerUrl))
            })
            return
        }

        // actionType is nullable, so a null type, like any type not listed, reaches else and the
        // tap does nothing.
        when (actionType) {
            ActionType.KETELCOMFORT -> {
                context.startActivity(Intent(context, BoilerComfortIntroActivity::class.java))
            }
            ActionType.AFCO, ActionType.ALWAYSON -> {
                context.startActivity(
                    ComposeActivity.createIntent(
                        context = context,
                        route = NavigationRoute(NavigationRoutes.afco.destination),
                    )
                )
            }
            // Both price cap signals open customer care with the same PRICE_CAP_80_PERCENT topic.
            ActionType.PRICECAPSIGNAL, ActionType.OXXIOPRICECAPSIGNAL -> {
                CustomerCareActivity.forCustomerCareEnum(context, CustomerCareEnum.PRICE_CAP_80_PERCENT)
            }
            ActionType.USERNAMEASEMAILADDRESS -> {
                context.startActivity(Intent(context, ChangeUsernameActivity::class.java))
            }
            ActionType.HEATPUMP -> {
                context.startActivity(HeatPumpProductActivity.getIntent(context))
            }
            ActionType.CUSTOMERFIRSTNAME -> {
                // The bottom sheet is launched through the caller's launcher so its result is
                // delivered back to that caller's callback. The fade transition is then applied
                // only when context is itself an Activity, so it must come after the launch call.
                managedActivityResultLauncher.launch(NbaFirstnameBottomSheetActivity.getIntent(context, bannerTitle, bannerDescription))

                (context as? Activity)?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            ActionType.CUSTOMERPHONENUMBER -> {
                managedActivityResultLauncher.launch(
                    NbaMobilePhoneNumberBottomSheetActivity.getIntent(context,
                        bannerTitle,
                        bannerDescription
                    ))

                (context as? Activity)?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            ActionType.SOLARPANELS -> {

                // The year and month of the current instant choose the month shown. monthNumber
                // counts from 1, which is the form UsageDateTime receives here.
                val todayLocalDate = Clock.System.now().localDate
                // A safe cast means that when context is not a MainNavigator, the call is skipped
                // and nothing opens, with no error.
                val current = (context as? MainNavigator)
                current?.openUsageDetail(
                    type = UsageEnergyType.ENERGY,
                    dateOfUsage = UsageDateTime(
                        year = todayLocalDate.year,
                        month = todayLocalDate.monthNumber,
                    ),
                    usagePeriod = UsagePeriod.MONTH,
                    enableSolarInsight = true,
                )
            }
            // Opens the same screen as openPaymentInformation.
            ActionType.BANKACCOUNTNUMBER -> {
                context.startActivity(Intent(context, FinancialPreferencesActivity::class.java))
            }
            ActionType.SOLARMONITORING, ActionType.OMSCHAKELAAR, ActionType.GASBESPAARBUBBEL -> {
                context.startActivity(NbaWebActivity.getIntent(context, bannerUrl))
            }
            ActionType.ISMA -> {
                context.startActivity(MandateActivity.getIntent(context, Mandate.MandateType.ISMA))
            }
            ActionType.MITANEX -> {
                context.startActivity(Intent(context, MitaNexProductPageActivity::class.java))
            }
            // bannerUrl is always null on this branch for the same reason, so there is no link
            // to open and nothing is started (Uri.parse(null) would throw).
            ActionType.TOONREACTIVATION -> {
                bannerUrl?.let {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(it)
                        }
                    )
                }
            }
            // The piece-of-sun product page is always opened in the SALES flow from a banner.
            ActionType.STUKJEZON -> {
                context.startActivity(
                    StukjeZonProductPageActivity.getIntent(
                        context,
                        PieceOfSunCommonViewModel.FlowType.SALES
                    )
                )
            }
            else -> {
                // Nothing
            }
        }
    }

    override fun openPaymentAdvice(context: Context, appModel: AppModel) {
        // The safe-call chain compared with true means a null data model, advance payment model or
        // advice all count as false. For example, with no advice loaded, the user goes to the
        // Compose payment advice route instead of the need-readings screen.
        if (appModel.data?.advancePaymentsDataModel?.advancePaymentAdvice?.shouldUpdateMeterReadings() == true) {
            context.startActivity(Intent(context, PaymentAdviceNeedReadingsActivity::class.java))
        } else {
            context.startActivity(
                ComposeActivity.createIntent(
                    context = context,
                    route = NavigationRoutes.paymentAdvice,
                )
            )
        }
    }

    /**
     * Shares its target with the BANKACCOUNTNUMBER banner action, so changing this screen affects
     * both entry points.
     */
    override fun openPaymentInformation(context: Context) {
        context.startActivity(Intent(context, FinancialPreferencesActivity::class.java))
    }

    override fun openProducts(context: Context) {
        context.startActivity(Intent(context, ProductsActivity::class.java))
    }

    override fun openServiceMaintenanceActivity(context: Context) {
        context.startActivity(Intent(context, ServiceProductMaintenanceOverviewActivity::class.java))
    }

    override fun openSettings(context: Context) {
        context.startActivity(SettingsActivity.getIntent(context))
    }

    /**
     * Works only when context is a StartActivity; for any other context the safe cast yields null
     * and the call does nothing.
     */
    override fun openTeldaDor(context: Context) {
        (context as? StartActivity)?.openTeldaDor()
    }

    /**
     * Note the argument order: this method takes interval before date, but getIntent receives date
     * before interval, so the two must not be swapped when editing either side.
     */
    override fun openUsageHistory(context: Context, type: UsageOverviewType, interval: Interval, date: LocalDateTime) {
        context.startActivity(UsageHistoryActivity.getIntent(context, type, date, interval))
    }

    override fun openYearCheck(context: Context) {
        // The deep link comes from a string resource, so changing the destination needs no code
        // change. It is handed to RemoteActivity with an empty Intent carrying no extras.
        val deeplink = context.getString(R.string.yearcheck_deeplink)
        RemoteActivity.openActivity(deeplink, context, Intent())
    }

    override fun restartApp(context: Context) {
        val intent = Intent(context, SplashActivity::class.java).apply {
            // CLEAR_TASK only works together with NEW_TASK. Together they remove the existing task
            // and make SplashActivity its new root, so back cannot return to old screens, and the
            // start also works from a non-Activity context.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
