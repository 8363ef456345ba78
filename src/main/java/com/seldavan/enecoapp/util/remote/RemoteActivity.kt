/*
 * Routes an incoming deeplink to the right tab and screens, or falls back to the dashboard.
 * launchIntent takes the path from an explicit string extra or, failing that, from the intent's
 * data URI lowercased, hands it to openActivity, and then finishes. openActivity first logs any
 * utm campaign parameters as an analytics event. It then strips one trailing slash from the URI
 * path and picks the first matching branch: the two account paths gated on a logged-in extra, any
 * path registered in the shared remoteActivityHandler table, a payment-return prefix that opens
 * the payment status screen, or the dashboard fallback.
 */
package com.seldavan.enecoapp.util.remote

import logging.AppLogger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.advancepayment.AdvancePaymentV2Activity
import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroActivity
import com.seldavan.enecoapp.boilercomfort.maintenance.ServiceProductMaintenanceOverviewActivity
import com.seldavan.enecoapp.breakdown.profile.ElmeVelActivity
import com.seldavan.enecoapp.common.activity.LaunchActivity
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardActivity
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductPageActivity
import com.seldavan.enecoapp.ketelcheck.KetelCheckActivity
import com.seldavan.enecoapp.mandate.MandateActivity
import com.seldavan.enecoapp.meterreadings.submit.adhoc.SubmitAdhocMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.submit.official.start.StartSubmitMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.viewreadings.ViewMeterReadingsActivity
import com.seldavan.enecoapp.more.appsupport.AppSupportActivity
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.more.privacy.PrivacyActivity
import com.seldavan.enecoapp.payment.status.PaymentStatusActivity
import com.seldavan.enecoapp.register.RegisterBaseActivity
import com.seldavan.enecoapp.register.RegisterZipcodeActivity
import com.seldavan.enecoapp.selfservice.customerdetails.CustomerDetailsActivity
import com.seldavan.enecoapp.selfservice.customerservice.CustomerServiceActivity
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewActivity
import com.seldavan.enecoapp.selfservice.financialpreferences.FinancialPreferencesActivity
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecExplanationActivity
import com.seldavan.enecoapp.selfservice.preferences.PreferencesActivity
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsActivity
import com.seldavan.enecoapp.selfservice.products.overview.ProductsActivity
import com.seldavan.enecoapp.selfservice.settings.SettingsActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.teldador.TeldaDorActivity
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.util.analytics.countEvent
import java.util.Locale

/**
 * Final destination of deeplinks.
 *
 * When a deeplink uses a path that is registered in [remoteActivityHandler], the matching tab and
 * activities are opened. Unknown paths fall back to the dashboard.
 */
class RemoteActivity : LaunchActivity() {

    /**
     * Holds the keys, the routing table and openActivity without needing an instance; openActivity
     * receives its Context as a parameter, so it can start screens from any caller's context.
     */
    companion object {
        /**
         * Read first in launchIntent. When present it wins over the intent's data URI and is used
         * exactly as given, without the lowercasing applied to the data URI.
         */
        const val INTENT_PATH_EXTRA = "RemoteActivity:path"
        const val FROM_DEEPLINK_EXTRA = "FromDeeplink"

        /**
         * Boolean extra read from the incoming intent by openActivity. If it is absent it counts
         * as false, so both account paths send the user into the registration flow.
         */
        const val IS_LOGGED_IN = "isLoggedIn"

        /**
         * Query parameter read by the chat matcher's bundleBuilder to choose the customer care
         * topic.
         */
        const val CHATBOT_TOPIC = "topic"

        /**
         * Also registered as a matcher below. openActivity tests this prefix before the table
         * lookup, so the matcher is only reached when IS_LOGGED_IN is true.
         */
        const val CREATE_ACCOUNT_PATH = "/welcome/register"
        /**
         * Same gating as CREATE_ACCOUNT_PATH. A logged-out user is sent to the account-reset
         * registration flow instead of the matcher.
         */
        const val CHANGE_LOGIN_DETAILS_PATH = "/login/change_login_details"

        /**
         * Maps deeplink paths to the tab to activate and the activities to start.
         */
        val remoteActivityHandler: Handler = remoteActivityHandler {
            // Dashboard pages
            matcher {
                // Matchers with only a tab and no activities just select that tab. The table is
                // looked up with the path after one trailing slash is removed and without its
                // query string, so patterns carry no trailing slash.
                pattern = "/home"
                tab = StartViewModel.Tab.DASHBOARD
            }
            matcher {
                pattern = "/usage"
                tab = StartViewModel.Tab.USAGE
            }
            matcher {
                pattern = "/advance_check"
                tab = StartViewModel.Tab.YEARCHECK
            }
            matcher {
                pattern = "/ketelcheck"
                tab = StartViewModel.Tab.DASHBOARD
                // Starts KetelCheckActivity with the dashboard tab selected beneath it.
                activities = listOf(KetelCheckActivity::class.java)
            }
            // Chat
            matcher {
                pattern = "/tabs/home/chat"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(CustomerCareActivity::class.java)
                // Builds the bundle from the path itself rather than a fixed bundle. For
                // "/tabs/home/chat?topic=x", topicString is "x"; a missing topic becomes an empty
                // string. If CustomerCareEnum.create returns null for that text,
                // forUnsupportedTopic receives the raw topic text instead.
                bundleBuilder = { path ->
                    AppLogger.i("Received path: $path")
                    val topicString = Uri.parse(path).getQueryParameter(CHATBOT_TOPIC).orEmpty()
                    AppLogger.i("topicString = $topicString")
                    val customerCareEnum = CustomerCareEnum.create(topicString)
                    AppLogger.i("customerCareEnum = $customerCareEnum")
                    customerCareEnum?.let { CustomerCareActivity.getBundle(it) } ?: CustomerCareActivity.forUnsupportedTopic(
                            topicString
                    )
                }
            }
            matcher {
                pattern = "/inbox_and_chat"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(CustomerCareActivity::class.java)
                // Fixed bundle that always opens the customer service topic, unlike the
                // topic-driven chat matcher above.
                bundle = CustomerCareActivity.getBundle(CustomerCareEnum.CUSTOMER_SERVICE)
            }
            matcher {
                pattern = "/my_account"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(CustomerDetailsActivity::class.java)
            }
            // Self service pages
            matcher {
                pattern = "/selfservice"
                tab = StartViewModel.Tab.SELF_SERVICE
            }
            matcher {
                pattern = "/selfservice/customer_service"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(CustomerServiceActivity::class.java)
            }
            matcher {
                pattern = "/selfservice/settings"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(SettingsActivity::class.java)
            }
            matcher {
                pattern = "/addmeterreadings"
                tab = StartViewModel.Tab.SELF_SERVICE
                // Lists two activities in order: the readings overview, then the ad hoc submit
                // screen.
                activities = listOf(ViewMeterReadingsActivity::class.java, SubmitAdhocMeterReadingsActivity::class.java)
            }
            // Submit meter readings starts a flow
            matcher {
                pattern = "/submitmeterreadings"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(StartSubmitMeterReadingsActivity::class.java)
            }
            // Products
            matcher {
                pattern = "/products"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(ProductsActivity::class.java)
            }
            // Payment advice
            matcher {
                pattern = "/paymentadvice"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(ComposeActivity::class.java)
                // This pattern and "/advancepaymentoverview" build the same paymentAdvice compose
                // route.
                bundle = ComposeActivity.createBundle(NavigationRoutes.paymentAdvice)
            }
            // Advance payment
            matcher {
                pattern = "/advancePayment"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(AdvancePaymentV2Activity::class.java)
            }
            matcher {
                pattern = "/advancepaymentoverview"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(ComposeActivity::class.java)
                bundle = ComposeActivity.createBundle(NavigationRoutes.paymentAdvice)
            }
            // Payment information
            matcher {
                pattern = "/paymentInformation"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(FinancialPreferencesActivity::class.java)
            }
            // ENP payment arrangement explanation
            matcher {
                pattern = "/talmetec"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(InvoicesActivity::class.java, TalmeTecExplanationActivity::class.java)
            }
            // Invoices
            matcher {
                pattern = "/invoices"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(InvoicesActivity::class.java)
            }
            // Customer information
            matcher {
                pattern = "/customerInformation"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(CustomerDetailsActivity::class.java)
            }
            matcher {
                pattern = "/app_support"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(AppSupportActivity::class.java)
            }
            // Privacy
            matcher {
                pattern = "/privacy"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(PrivacyActivity::class.java)
            }
            // BREAKDOWN mandate
            matcher {
                pattern = "/settings/privacy/mandate_p4"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(ComposeActivity::class.java)
                // This pattern and its "/breakdown" variant both build the BREAKDOWN mandate
                // bundle for ComposeActivity.
                bundle = MandateActivity.getBundle(Mandate.MandateType.BREAKDOWN)
            }
            matcher {
                pattern = "/settings/privacy/mandate_p4/breakdown"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(ComposeActivity::class.java)
                bundle = MandateActivity.getBundle(Mandate.MandateType.BREAKDOWN)
            }
            // INSIGHTS mandate
            matcher {
                pattern = "/settings/privacy/mandate_p4/insights"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(ComposeActivity::class.java)
                // Same activity as the breakdown mandate paths; only the mandate type in the
                // bundle differs.
                bundle = MandateActivity.getBundle(Mandate.MandateType.INSIGHTS)
            }
            // Energy profile
            matcher {
                pattern = "/energy_profile"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(ElmeVelActivity::class.java)
            }
            // Energy reports
            matcher {
                pattern = "/selfservice/energy_reports"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(EnergyReportOverviewActivity::class.java)
            }
            // Maintenance products
            matcher {
                pattern = "/selfservice/maintenance"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(ServiceProductMaintenanceOverviewActivity::class.java)
            }
            // Settings
            matcher {
                pattern = "/selfservice/contact_preferences"
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(PreferencesActivity::class.java)
            }
            matcher {
                // Selects only the usage tab; nothing in this entry carries breakdown onboarding
                // data.
                pattern = "/usage_detail/breakdown-onboarding"
                tab = StartViewModel.Tab.USAGE
            }
            matcher {
                pattern = "/kc_productpage"
                tab = StartViewModel.Tab.DASHBOARD
                activities = listOf(BoilerComfortIntroActivity::class.java)
            }
            matcher {
                pattern = "/home/happy_power_product"
                tab = StartViewModel.Tab.DASHBOARD
                activities = listOf(MitaNexProductPageActivity::class.java)
            }
            matcher {
                pattern = "/home/happy_power_dashboard"
                tab = StartViewModel.Tab.DASHBOARD
                activities = listOf(MitaNexDashboardActivity::class.java)
            }
            matcher {
                pattern = "/home/afco"
                tab = StartViewModel.Tab.DASHBOARD
                activities = listOf(ComposeActivity::class.java)
                bundle = ComposeActivity.createBundle(NavigationRoutes.afco)
            }
            matcher {
                pattern = "/home/afco_choices_period"
                tab = StartViewModel.Tab.DASHBOARD
                activities = listOf(ComposeActivity::class.java)
                // Shares the energyInsightsDetail route with "/energyinsights/details" further
                // down.
                bundle = ComposeActivity.createBundle(NavigationRoutes.energyInsightsDetail)
            }
            matcher {
                pattern = CHANGE_LOGIN_DETAILS_PATH
                tab = StartViewModel.Tab.SELF_SERVICE
                // Only reached for logged-in users, because openActivity intercepts this prefix
                // first.
                activities = listOf(SettingsActivity::class.java)
            }
            matcher {
                pattern = CREATE_ACCOUNT_PATH
                tab = StartViewModel.Tab.SELF_SERVICE
                activities = listOf(SettingsActivity::class.java)
            }
            matcher {
                pattern = "/home/thermostat/onboarding"
                tab = StartViewModel.Tab.DASHBOARD
                activities = listOf(TeldaDorActivity::class.java)
            }
            matcher {
                pattern = "/dynamicpricing"
                tab = StartViewModel.Tab.PRICES
            }
            matcher {
                pattern = "/energyinsights/details"
                tab = StartViewModel.Tab.DASHBOARD
                activities = listOf(ComposeActivity::class.java)
                // Same compose route as "/home/afco_choices_period", on the dashboard tab.
                bundle = ComposeActivity.createBundle(NavigationRoutes.energyInsightsDetail)
            }
            matcher {
                pattern = "/energyinsights/onboarding"
                tab = StartViewModel.Tab.DASHBOARD
                activities = listOf(ComposeActivity::class.java)
                // Opens the dongle flow route, not the insights detail route used by
                // "/energyinsights/details".
                bundle = ComposeActivity.createBundle(NavigationRoutes.dongleFlow)
            }

            // ENP product details
            ProductNameEnum.values().filterNot { it == ProductNameEnum.UNKNOWN }.forEach { product ->
                matcher {
                    // One matcher is generated per ProductNameEnum value except UNKNOWN, each with
                    // its own product bundle. The path uses the lowercased code, so a product with
                    // code "ABC" would register "/selfservice/products/detail/abc".
                    pattern = "/selfservice/products/detail/${product.code.lowercase()}"
                    tab = StartViewModel.Tab.SELF_SERVICE
                    activities = listOf(ProductDetailsActivity::class.java)
                    bundle = ProductDetailsActivity.getBundle(product)
                }
            }
        }

        /**
         * Copies each utm_ query parameter that is present into a bundle, with the "utm_" prefix
         * dropped from the key. For "?utm_source=mail&utm_campaign=spring" the event gets
         * source=mail and campaign=spring. With none present, takeIf yields null and no event is
         * counted. Values from a data URI arrive already lowercased by launchIntent.
         */
        private fun checkCampaignParams(context: Context, path: String){
            val uri = Uri.parse(path)
            val bundle = Bundle().apply {
                uri.getQueryParameter("utm_source")?.let { putString("source", it) }
                uri.getQueryParameter("utm_medium")?.let{ putString("medium", it) }
                uri.getQueryParameter("utm_campaign")?.let{ putString("campaign", it) }
                uri.getQueryParameter("utm_term")?.let{ putString("term", it) }
                uri.getQueryParameter("utm_content")?.let{ putString("content", it) }
            }.takeIf { !it.isEmpty }
            if(bundle != null){
                context.countEvent("firebase_campaign", bundle)
            }

        }

        /**
         * Branch order matters: the two account prefixes are checked before the table lookup so
         * that their login gate applies, and the payment-return test runs only for paths not in
         * the table. The campaign check runs for every path, including unknown ones.
         */
        fun openActivity(path: String, context: Context, intent: Intent) {
            AppLogger.i("Received path: $path")
            checkCampaignParams(context, path)

            val uri = Uri.parse(path)
            // Requires the parsed URI to have a path, because !! throws otherwise. removeSuffix
            // strips only one slash: "/home/" becomes "/home", while "/home//" becomes "/home/"
            // and then misses the table.
            val endPoint = uri.path!!.removeSuffix("/")
            when {
                // A prefix test, so "/login/change_login_details/extra" also takes this branch.
                // For a logged-in user it is handed to the handler with the full URI.
                endPoint.startsWith(CHANGE_LOGIN_DETAILS_PATH) -> {
                    if (intent.getBooleanExtra(IS_LOGGED_IN, false)) {
                        remoteActivityHandler.execute(uri, context)
                    } else {
                        // The account-reset purpose separates this flow from the plain
                        // registration started for CREATE_ACCOUNT_PATH.
                        val accountResetIntent = RegisterZipcodeActivity.getIntent(context, RegisterBaseActivity.Purpose.ACCOUNT_RESET)
                        context.startActivity(accountResetIntent)
                    }
                }
                endPoint.startsWith(CREATE_ACCOUNT_PATH) -> {
                    if (intent.getBooleanExtra(IS_LOGGED_IN, false)) {
                        remoteActivityHandler.execute(uri, context)
                    } else {
                        val registerIntent = RegisterZipcodeActivity.getIntent(context, RegisterBaseActivity.Purpose.REGISTRATION)
                        context.startActivity(registerIntent)
                    }
                }
                // Looks up the trimmed path without its query, but execute receives the full URI
                // so bundle builders can still read query parameters.
                remoteActivityHandler.contains(endPoint) -> {
                    // Use handler for finding and executing endpoint
                    remoteActivityHandler.execute(uri, context)
                }
                // This check ignores case, so "PaymentReturn" also matches. It is a plain prefix
                // test on the path, which starts with a slash as the handler's patterns do.
                endPoint.startsWith("/paymentreturn", true) -> {
                    // Read from the original intent's data, not from path. So the value keeps its
                    // original case and is missing when the path came only from INTENT_PATH_EXTRA
                    // on an intent without data.
                    val trxId = intent.data?.getQueryParameter("trxid")
                    if (trxId != null) {
                        PaymentStatusActivity.start(context, trxId)
                    } else {
                        // The scope parameter carries the transaction id before the first ':'
                        val scope = intent.data?.getQueryParameter("scope")?.let {
                            // Decodes the Base64 text with the platform default charset and keeps
                            // the text before the first ':'. A decoded value of "abc:def" gives
                            // "abc"; text without ':' is used whole.
                            String(Base64.decode(it.toByteArray(), Base64.DEFAULT)).split(":").first()
                        }
                        // If neither trxid nor scope is present, no screen is started and the
                        // activity still finishes.
                        if (scope != null) {
                            PaymentStatusActivity.start(context, scope)
                        }
                    }
                }
                else -> {
                    // Logs the trimmed path of any unrecognized link before falling back.
                    AppLogger.e("Remote url cannot be found $endPoint")
                    val startIntent =
                        StartActivity
                            .getIntent(context, StartViewModel.Tab.DASHBOARD)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // CLEAR_TOP brings the start screen to the front on the dashboard tab,
                    // clearing activities above an existing instance.
                    context.startActivity(startIntent)
                }
            }

        }
    }

    /**
     * Extra first, then the lowercased data URI using the default locale; with neither, an empty
     * string is passed on. finish runs right after routing, so this activity does not remain on
     * the back stack.
     */
    override fun launchIntent(intent: Intent) {
        val path = intent.getStringExtra(INTENT_PATH_EXTRA) ?: intent.data?.toString()?.lowercase(Locale.getDefault()).orEmpty()

        openActivity(path, this, intent)
        finish()
    }

    /**
     * Overrides the flag inherited from LaunchActivity to false for this routing screen.
     */
    override val performInAppUpdate: Boolean = false
}
