/*
 * Hosts the app's bottom-navigation tabs, showing each as a fragment swapped into one container by
 * doNavigate, which also records the active item in MainViewModel and reports the screen name.
 * onCreate builds the menu from appModel.data and picks the start tab from the TAB extra, then
 * from a fragment already in the manager, then from the menu default. The navigator callbacks
 * select a tab without firing the tab listener and then navigate themselves so they can pass
 * arguments. One-shot intent extras (info message, tab, deep link) are removed after use so
 * reading the intent again does not repeat them.
 */
package com.seldavan.enecoapp

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.commit
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.toSerializableUsageDateTime
import com.seldavan.enecoapp.common.extensions.ui.getMenuId
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.common.views.messages.SavingsTriggerBottomSheet
import com.seldavan.enecoapp.common.views.messages.SavingsTriggerInfoMessage
import com.seldavan.enecoapp.consumption.UsageContainerFragment
import com.seldavan.enecoapp.consumption.UsageFragment
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.databinding.ActivityMainBinding
import com.seldavan.enecoapp.excustomer.ExCustomerLandingPageActivity
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.success
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigation
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.teldador.TeldaDorActivity
import com.seldavan.enecoapp.util.isNotProduction
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity(), MainNavigator {

    companion object {
        private const val KEY_TELDADOR_SETUP_SUCCESS = "mainActivity.teldaDorSuccess"
        const val KEY_TAB = "TAB"
        const val KEY_DEEPLINK = "mainActivity.deeplink"

        /**
         * Builds a start bundle carrying the TeldaDor success flag, which onCreate reads to show
         * the success toast; the default false shows nothing.
         */
        fun getBundle(isTeldaDorSuccess: Boolean = false): Bundle = Bundle().apply {
            putBoolean(KEY_TELDADOR_SETUP_SUCCESS, isTeldaDorSuccess)
        }

        /**
         * Builds a start bundle carrying a deep link target, which fragments read back through
         * getDeepLink.
         */
        fun getBundle(deepLink: DeepLink): Bundle = Bundle().apply {
            putSerializable(KEY_DEEPLINK, deepLink)
        }
    }

    /**
     * Deeplink targets that can be passed to MainActivity in its start bundle
     */
    enum class DeepLink {
        INTERCOM,
        USAGE_DETAIL
    }

    private lateinit var binding: ActivityMainBinding

    private var deepLinkHandled: Boolean = false

    private val viewModel: MainViewModel by viewModel()

    /**
     * Maps the tapped menu item to the NavigatorItem with the same itemId; first throws
     * NoSuchElementException if no entry matches. The tab position is stored in the view model.
     */
    private val onTabSelected: (MenuItem, Int) -> Unit = { item, position ->
        doNavigate(NavigatorItem.values().first { it.itemId == item.itemId })
        viewModel.selectedMenuItemIndex.value = position
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed. It is launched from observeNavigationState, and a true result shows the success
     * toast.
     */
    val startTeldaDor: ActivityResultLauncher<Unit> = registerForActivityResult(TeldaDorActivity.Contract()) { isCompleted ->
        if (isCompleted) {
            showTeldaDorSuccessToast()
        }
    }

    // Checking for info message data in the intent and start 'bottom sheet'
    private fun checkInfoMessages() {
        val message = if (intent.hasExtra("InfoMessageBottomSheet.infoMessage")) {
            // This cast is not a safe cast, so an extra of another type under this key throws
            // ClassCastException.
            intent.getSerializableExtra("InfoMessageBottomSheet.infoMessage") as SavingsTriggerInfoMessage
        } else {
            null
        }
        if (message != null) {
            SavingsTriggerBottomSheet.start(this, message)
            // Once opened, remove from intent so it is shown only once
            intent.removeExtra("InfoMessageBottomSheet.infoMessage")
        }
    }

    // Show selected screen
    private fun doNavigate(item: NavigatorItem, bundleProvider: (() -> Bundle?) = { null }, keepInBackStack: Boolean = false) {
        // Reuses the fragment already registered under the item's tag, otherwise creates one for
        // the current customer kind. The bundle from bundleProvider replaces the arguments of
        // either.
        val fragment = supportFragmentManager.findFragmentByTag(item.tag)
            ?: item.creator(viewModel.isExCustomer)
        bundleProvider()?.let { fragment.arguments = it }

        supportFragmentManager.commit {
            replace(R.id.mainViewHolder, fragment, item.tag)
            if (keepInBackStack) {
                // With the default false the replace adds no back-stack entry, so Back does not
                // return to the previous tab.
                addToBackStack(null)
            }
        }
        // Set after the commit is queued, so observers of activeNavigatorItem see the new item
        // even though the fragment transaction runs asynchronously.
        viewModel.activeNavigatorItem.value = item
        analyticsScreenName = item.screenName
        countScreenName(item.screenName)
        showChatTooltip()
    }

    /**
     * Checks NavigatorItem entries in declaration order and takes the first whose fragment is
     * present, which after recreation is the restored one. Otherwise it maps the menu's default
     * entry to its item; first throws if that id has no NavigatorItem.
     */
    private fun findActiveNavigatorItemOrDefault(properties: BottomNavigation.Properties): NavigatorItem =
        NavigatorItem.values()
            .firstOrNull { supportFragmentManager.findFragmentByTag(it.tag) != null }
            ?: properties.defaultActive.getMenuId().let { id -> NavigatorItem.values().first { it.itemId == id } }

    private fun showTeldaDorSuccessToast() = InfoToast.showAsSuccess(this, L.teldador.thermostat.notification.success())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // Enable weather comparison and register weather settings on first use
        val shouldRegisterWeatherSettings = appModel.notWeatherSettingsFirstTimeEnabled()
        if (shouldRegisterWeatherSettings) {
            appModel.usageGraphModel.toggleGraphComparisonType(GraphComparisonType.WEATHER)
            appModel.registerWeatherSettings(true)
        }

        // When appModel.data is null, no menu, listener or fragment is set up.
        appModel.data?.let {
            val properties = BottomNavigation.Properties.create(it)
            // The safe cast turns a missing or wrongly typed extra into null, which falls back to
            // the restored or default tab.
            val tabExtra = intent.getSerializableExtra(KEY_TAB) as? NavigatorItem
            val tab = tabExtra ?: findActiveNavigatorItemOrDefault(properties)
            // Remove deeplink tab source
            if (tabExtra != null) {
                intent.removeExtra(KEY_TAB)
            }
            updateNavigationMenu(properties, tab)
            // The listener is attached after the menu and initial item are set, and the first tab
            // is shown by the explicit doNavigate call below.
            binding.bottomNavigationPlusView.itemSelectedListener = onTabSelected
            doNavigate(tab)
        }

        checkInfoMessages()
        observeNavigationState()

        // Check ExLandingPage at App start
        if (viewModel.shouldShowExCustomerLandingPage) {
            startActivity(ExCustomerLandingPageActivity.getIntent(this))
        }
        if (intent.extras?.getBoolean(KEY_TELDADOR_SETUP_SUCCESS, false) == true) {
            showTeldaDorSuccessToast()
        }
    }

    override fun onResume() {
        super.onResume()
        // Badges are refreshed on every resume, but only outside production.
        if (isNotProduction()) {
            binding.bottomNavigationPlusView.updateBadge()
        }
    }

    override fun openUsageDetail(
        type: UsageEnergyType,
        dateOfUsage: UsageDateTime,
        usagePeriod: UsagePeriod,
        showSolarInsight: Boolean,
        showComparison: Boolean
    ) {
        // Any other energy type yields a null overview type, which is passed to the container
        // bundle as is.
        val overviewType = when (type) {
            UsageEnergyType.TOTAL -> UsageOverviewType.TOTAL
            UsageEnergyType.ENERGY -> UsageOverviewType.ELECTRICITY
            UsageEnergyType.GAS -> UsageOverviewType.GAS
            UsageEnergyType.SOLAR -> UsageOverviewType.REDELIVERY
            else -> null
        }
        val item = NavigatorItem.USAGE
        // Selecting without the listener avoids onTabSelected calling doNavigate a second time
        // without the usage bundle. selectedMenuItemIndex is not updated on this path.
        binding.bottomNavigationPlusView.selectItemWithoutInvokingNavigationListener(item.itemId)

        // Update SolarInsight status
        AppPreferences.isShowSolarInsight = showSolarInsight

        doNavigate(item, {
            // The UsageFragment arguments are nested inside the container's bundle, so the
            // container can hand them on to its child.
            UsageContainerFragment.getBundle(
                overviewType,
                showComparison,
                UsageFragment.getBundle(
                    type.code,
                    dateOfUsage.toSerializableUsageDateTime(),
                    usagePeriod,
                    showSolarInsight
                )
            )
        })
    }

    override fun openYearCheck() {
        val item = NavigatorItem.YEARCHECK
        binding.bottomNavigationPlusView.selectItemWithoutInvokingNavigationListener(item.itemId)
        doNavigate(item)
    }

    /**
     * Sets the menu before the initial item, because the item id must exist in the menu being
     * shown.
     */
    fun updateNavigationMenu(menu: BottomNavigation.Properties, initial: NavigatorItem) {
        binding.bottomNavigationPlusView.navigationMenu = menu
        binding.bottomNavigationPlusView.setInitialItem(initial.itemId)
    }

    private fun observeNavigationState() {
        viewModel.navigation.observe(this, {
            // Only the ToTeldaDor state is acted on; other navigation values are ignored here.
            if (it == MainViewModel.Navigation.ToTeldaDor) startTeldaDor.launch(Unit)
        })
    }

    /**
     * Returns the view's height in pixels, which is 0 until the view has been laid out.
     */
    fun getBottomNavigationHeight(): Int = binding.bottomNavigationPlusView.height

    /**
     * Returns the deep link from the start extras only until onDeepLinkHandled is called, which
     * sets the flag and removes the extra from the intent. The flag lives on the instance and is
     * not saved, so a recreated activity relies on the extra being gone.
     */
    fun getDeepLink(): DeepLink? =
        (intent?.extras?.getSerializable(KEY_DEEPLINK) as? DeepLink?)
            // Allow Deeplink handling once
            ?.takeIf { !deepLinkHandled }

    override fun onBackPressed() {
        // Exceptions from the default back handling are ignored
        try {
            // Any exception thrown by the default back handling is caught here and dropped, so the
            // activity stays open.
            super.onBackPressed()
        } catch (e: Exception) {
        }
    }

    fun onDeepLinkHandled() {
        // Setting the flag makes getDeepLink return null for the rest of this instance's life,
        // even if the intent still carries the extra.
        deepLinkHandled = true
        // Remove deeplink source so it is handled only once
        intent?.removeExtra(KEY_DEEPLINK)
    }

}
