/*
 * Main host activity that renders NavigationHostContent on the tab chosen through its intent. It
 * implements MainNavigator by forwarding pages to the injected StartNavigator. On creation it
 * syncs Airship push settings and contact identity, and opens any savings info message passed as
 * an extra. It also shows a success toast when the TeldaDor setup flag is set, and hands the
 * fragment manager to Lorrovia. Callers build launch intents with the companion's getIntent or
 * getBundle, which write the same keys that onCreate reads back.
 */
package com.seldavan.enecoapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.seldavan.enecoapp.common.activity.InAppUpdateActivity
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.common.views.messages.SavingsTriggerBottomSheet
import com.seldavan.enecoapp.common.views.messages.SavingsTriggerInfoMessage
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.success
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import com.seldavan.enecoapp.teldador.TeldaDorActivity
import com.seldavan.enecoapp.ui.screens.start.StartNavigator
import com.urbanairship.UAirship
import com.lorrovia.sdk.ubform.Lorrovia
import org.koin.android.ext.android.inject

class StartActivity :
    InAppUpdateActivity(),
    MainNavigator {
    private val appModel: AppModel by inject()
    private val startNavigator: StartNavigator by inject()

    private fun checkInfoMessages() {
        // The info message arrives as a Serializable extra under this fixed key and is shown in a
        // bottom sheet.
        if (intent.hasExtra("InfoMessageBottomSheet.infoMessage")) {
            val infoMessage =
                intent.getSerializableExtra(
                    "InfoMessageBottomSheet.infoMessage",
                ) as SavingsTriggerInfoMessage
            SavingsTriggerBottomSheet.start(this, infoMessage)
            // Removing the extra means a later check against this same intent finds nothing, so
            // the sheet opens once per intent.
            intent.removeExtra("InfoMessageBottomSheet.infoMessage")
        }
    }

    private fun initLorrovia() {
        Lorrovia.updateFragmentManager(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeAirship()
        // The safe cast yields null for a missing intent, a missing extra or a null tab written by
        // getBundle, so all of these fall back to DASHBOARD.
        val selectedTab = intent?.getSerializableExtra(KEY_SELECTED_TAB) as? StartViewModel.Tab ?: StartViewModel.Tab.DASHBOARD
        checkInfoMessages()

        setContent {
            NavigationHostContent(selectedTab)
        }

        // extras may be null, which gives a null Boolean, so comparing with true treats a missing
        // bundle the same as false.
        val isTeldaDorSetupSuccess = intent.extras?.getBoolean(KEY_TELDADOR_SETUP_SUCCESS, false)
        if (isTeldaDorSetupSuccess == true) {
            showTeldaDorSuccessToast()
        }
        initLorrovia()
    }

    /**
     * The push toggle is copied from AppPreferences on every creation, so a preference changed
     * elsewhere applies the next time this activity is created.
     */
    private fun initializeAirship() {
        UAirship
            .shared()
            .pushManager
            .isUserNotificationsEnabled = AppPreferences.isPushNotificationEnabled()
        // Identify the Airship contact by the customer id, or reset it when there is none

        val authToken = appModel.data?.profileData?.customerId?.toString()

        authToken?.let { UAirship.shared().contact.identify(it) } ?: UAirship.shared().contact.reset()
    }

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; the contract's Boolean result decides whether the toast is
     * shown.
     */
    private val startTeldaDor =
        registerForActivityResult(TeldaDorActivity.Contract()) { isSuccess ->
            if (isSuccess) {
                showTeldaDorSuccessToast()
            }
        }

    /**
     * Shared by the launch-flag path in onCreate and the activity-result path.
     */
    private fun showTeldaDorSuccessToast() {
        InfoToast.showAsSuccess(context = this, message = Localization.teldador.thermostat.notification.success())
    }

    fun openTeldaDor() {
        startTeldaDor.launch(Unit)
    }

    /**
     * Fixed bottom bar height of 56 units converted to pixels with convertToPixels for the current
     * display.
     */
    fun getBottomNavigationHeight(): Int = convertToPixels(56f)

    companion object {
        private const val KEY_SELECTED_TAB = "TAB"
        private const val KEY_TELDADOR_SETUP_SUCCESS = "KEY_TELDADOR_SETUP_SUCCESS"

        // Stores the tab as a Serializable, null included, plus the setup flag, which defaults to
        // false.
        fun getBundle(
            selectedTab: StartViewModel.Tab? = null,
            isTeldaDorSetupSuccess: Boolean = false,
        ) = Bundle().apply {
            putSerializable(KEY_SELECTED_TAB, selectedTab)
            putBoolean(KEY_TELDADOR_SETUP_SUCCESS, isTeldaDorSetupSuccess)
        }

        fun getIntent(
            context: Context,
            selectedTab: StartViewModel.Tab? = null,
            isTeldaDorSetupSuccess: Boolean = false,
        ) = Intent(context, StartActivity::class.java).apply {
            putExtras(getBundle(selectedTab, isTeldaDorSetupSuccess))
        }
    }

    /**
     * Maps the energy type to its overview type and the period to an interval through
     * UsagePeriod.toInterval before navigating.
     */
    override fun openUsageDetail(
        type: UsageEnergyType,
        dateOfUsage: UsageDateTime,
        usagePeriod: UsagePeriod,
        enableSolarInsight: Boolean,
        withMonthOverview: Boolean,
    ) {
        startNavigator.navigate(
            StartViewModel.Page.DefaultUsage(
                type.usageOverviewType,
                dateOfUsage,
                UsagePeriod.toInterval(usagePeriod),
                withMonthOverview,
            ),
        )
    }

    override fun openYearCheck() {
        startNavigator.navigate(StartViewModel.Page.YearCheck)
    }
}
