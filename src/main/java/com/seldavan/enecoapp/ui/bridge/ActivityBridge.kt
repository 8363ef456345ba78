/*
 * Declares the entry points that UI code calls to open other features, leaving how each
 * destination is reached to the implementation. Most members take a Context and return nothing, so
 * the implementation both builds and starts the destination. The get...Intent members instead hand
 * back an Intent for the caller to launch, for example through its own result launcher. The
 * @Composable members emit UI content into the caller's composition, and one member works on a
 * ViewGroup rather than a Context. The interface itself imposes no call order.
 */
package com.seldavan.enecoapp.ui.bridge

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.nba.ActionType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import kotlinx.datetime.LocalDateTime

/**
 * Abstraction of the way fragments open different features.
 */
interface ActivityBridge {
    fun openTeldaDor(context: Context)
    fun openInvoices(context: Context)
    fun openDallaVia(context: Context)
    fun openUsageHistory(context: Context, type: UsageOverviewType, interval: Interval, date: LocalDateTime)
    fun openYearCheck(context: Context)
    fun openCustomerCareBottomSheet(context: Context, customerCareEnum: CustomerCareEnum)
    fun openCustomerCare(context: Context, customerCareEnum: CustomerCareEnum)
    /**
     * externalUrl is nullable, so implementations may receive a banner action without any link.
     */
    fun openFixedPricingSelfServiceBannerAction(context: Context, externalUrl: String?)
    fun openPaymentAdvice(context: Context, appModel: AppModel)
    fun openCustomerService(context: Context)
    fun openProducts(context: Context)
    fun openCreateElmeVel(context: Context)
    fun openElmeVelOnboarding(context: Context)
    fun openElmeVel(context: Context)
    fun openSettings(context: Context)
    fun openCustomerDetails(context: Context)
    fun openPaymentInformation(context: Context)
    fun openServiceMaintenanceActivity(context: Context)
    fun openMessageCenter(context: Context)
    /**
     * Unlike its neighbours this takes no Context, so the implementation has only the AppModel to
     * work from.
     */
    fun onNotificationPermissionGranted(appModel: AppModel)
    fun restartApp(context: Context)
    /**
     * The launcher comes from the calling composable, so an activity started through it reports
     * its result back to that caller.
     */
    fun openNbaBannerAction(
        context: Context,
        bannerUrl: String?,
        actionType: ActionType?,
        bannerTitle: String,
        bannerDescription: String,
        managedActivityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    )

    fun openAdvancePayment(context: Context, isLorveZo: Boolean)
    fun openExCustomerLandingPage(context: Context)

    fun getPaymentAdviceNeedReadingsIntent(context: Context): Intent
    fun getPaymentAdviceIntent(context: Context): Intent
    fun getMandateIntent(context: Context, mandateType: Mandate.MandateType): Intent
    fun getInsightsMandateIntent(context: Context): Intent
    fun getSuniverseIntent(context: Context): Intent
    fun getEnodeSyteRioIntent(context: Context, token: String): Intent
    fun getSubmitAdhocMeterReadings(context: Context): Intent
    fun openMeterReadingsActivity(context: Context)
    /**
     * Despite the open prefix this returns an Intent, and the caller has to start it.
     */
    fun openDeveloperOptions(context: Context): Intent
    /**
     * Both readingId and houseNumber may be null.
     */
    fun openMeterReadings(context: Context, readingId: String?, houseNumber: Int?)
    fun openContactPreferences(context: Context)

    fun openAdvancePaymentNotPossibleDialog(view: ViewGroup)
    @Composable
    fun HomeFragmentComposable()
    @Composable
    fun StoreFragmentComposable()

    @Composable
    fun UsageContainerFragmentComposable(initialUsageOverview: UsageOverviewType?, initialUsageDate: UsageDateTime?, initialInterval: Interval?, showLabel: Boolean)
}
