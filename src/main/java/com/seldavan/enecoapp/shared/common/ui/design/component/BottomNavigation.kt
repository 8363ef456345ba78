/*
 * Builds the bottom tab bar from a ModelData describing the customer. Properties.create and the
 * generic create both start from every MenuItem in declaration order. They drop tabs by the
 * selected account's profile type and the app configuration, then pass the rest to
 * filterMenuItems, which picks the tab variants for ex, track-and-trace, dynamic-pricing or plain
 * customers. Properties.create returns the chosen items with the first as default, while create
 * maps each into a BottomNavigationDefinition.Item with label, icons and test tag and attaches the
 * selection callback. Both builders repeat the same removal steps, so a change to one must be
 * copied to the other.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.home
import com.seldavan.enecoapp.shared.common.localization.arrange
import com.seldavan.enecoapp.shared.common.localization.prices
import com.seldavan.enecoapp.shared.common.localization.products
import com.seldavan.enecoapp.shared.common.localization.usage
import com.seldavan.enecoapp.shared.common.localization.yearcheck
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationTestTag.HOME_TEST_TAG
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationTestTag.PRICES_TEST_TAG
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationTestTag.SERVICE_TEST_TAG
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationTestTag.SUSTAINABLE_TEST_TAG
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationTestTag.USAGE_TEST_TAG
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationTestTag.YEARCHECK_TEST_TAG
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType

/**
 * Holds the tab catalogue and the rules that turn a ModelData into visible tabs; it keeps no
 * state, so each call works only from its input.
 */
object BottomNavigation {

    /**
     * BottomNavigationDefinition of tabs
     * Order of the enums == order of the tabs
     */
    enum class MenuItem(
        val order: Int,
        internal val isLorveZo: Boolean,
        internal val requiresDynamicPricing: Boolean,
        internal val isDynamicPricing: Boolean,
        internal val visibleForExCustomer: Boolean,
        internal val visibleOnlyForExCustomer: Boolean
    ) {
        /**
         * The flags are, in order, isLorveZo, requiresDynamicPricing, isDynamicPricing,
         * visibleForExCustomer and visibleOnlyForExCustomer. A tab variant per customer kind
         * shares one label and icon; see create below.
         */
        DASHBOARD_EX_CUSTOMER(5, false, false, false, true, true),
        /**
         * Tabs appear in declaration order because values() returns entries that way, and the
         * order numbers rise with it. HOME has both ex flags false, so it is never shown to ex
         * customers, who get DASHBOARD_EX_CUSTOMER instead.
         */
        HOME(10, false, false, false, false, false),
        USAGE(20, false, false, false, true, false),
        STORE(30, false, false, false, false, false),
        YEARCHECK(35, false, false, false, false, false),
        SELF_SERVICE(40, false, false, false, true, false),
        DASHBOARD_TRACK_AND_TRACE(45, true, false, false, false, false),
        /**
         * PRICES and the three dynamic-pricing variants are the only entries with isDynamicPricing
         * set, so they make up the whole bar for a dynamic-pricing customer who is neither ex nor
         * track-and-trace.
         */
        DASHBOARD_DYNAMIC_PRICING(50, false, true, true, false, false),
        PRICES(55, true, true, true, false, false),
        SELF_SERVICE_TRACK_AND_TRACE(60, true, false, false, false, false),
        USAGE_DYNAMIC_PRICING(65, false, true, true, true, false),
        SELF_SERVICE_DYNAMIC_PRICING(70, false, true, true, true, false);

        companion object {
            /**
             * Turns a tab id back into its MenuItem; create uses the enum name as the id, so ids
             * round-trip. An unknown name makes valueOf throw IllegalArgumentException.
             */
            fun fromName(name: String): MenuItem = valueOf(name)
        }
    }

    data class Item(
        val id: String,
        val body: String,
        val iconActive: Image,
        val iconInactive: Image,
    )

    /**
     * Keep stops code shrinking from removing or renaming this class. The defaults list every
     * MenuItem with DASHBOARD_EX_CUSTOMER, the first entry, as active; create replaces both with
     * the filtered result.
     */
    @androidx.annotation.Keep
    data class Properties(
        val menuItems: List<MenuItem> = MenuItem.values().toList(),
        val defaultActive: MenuItem = MenuItem.values().first(),
    ) {

        companion object {
            /**
             * Returns the filtered tabs with the first as default. The removal step never touches
             * DASHBOARD_EX_CUSTOMER, DASHBOARD_TRACK_AND_TRACE, DASHBOARD_DYNAMIC_PRICING or
             * SELF_SERVICE, and each filter branch keeps one of them, so first() never meets an
             * empty list.
             */
            fun create(data: ModelData): Properties {
                val selectedAccount = data.selectedAccount
                // A missing account gives a null profile type, which fails the OFFBOARDING check
                // and lands in the non-ACTIVE_ENERGY branch below.
                val activeProfileType = selectedAccount?.customerProfileType
                val isLorveZo = data.isLorveZoCustomer
                val isDynamicPricing = data.isDynamicPricingCustomer
                val isExCustomer = data.isExCustomer

                val menuItems = MenuItem.values().toMutableList()
                // Exactly one branch runs. Offboarding with ex support drops STORE and YEARCHECK.
                // Any other non-ACTIVE_ENERGY profile, including offboarding without ex support,
                // also drops HOME and USAGE. An ACTIVE_ENERGY profile keeps YEARCHECK or STORE,
                // depending on hasYearCheckTab. STORE and YEARCHECK therefore never survive
                // together.
                if (appConfiguration.hasExCustomerSupport && activeProfileType == CustomerProfileType.OFFBOARDING) {
                    menuItems.remove(MenuItem.YEARCHECK)
                    menuItems.remove(MenuItem.STORE)
                } else if (activeProfileType != CustomerProfileType.ACTIVE_ENERGY) {
                    menuItems.removeAll(listOf(MenuItem.HOME, MenuItem.USAGE, MenuItem.STORE, MenuItem.YEARCHECK))
                } else if (appConfiguration.hasYearCheckTab) {
                    menuItems.remove(MenuItem.STORE)
                } else {
                    menuItems.remove(MenuItem.YEARCHECK)
                }

                // Example: a plain customer with an ACTIVE_ENERGY profile and hasYearCheckTab set
                // loses STORE here. Filtering then leaves HOME, USAGE, YEARCHECK and SELF_SERVICE,
                // and HOME becomes the default.
                val filteredMenuItems = filterMenuItems(menuItems, isLorveZo, isDynamicPricing, isExCustomer)

                return Properties(
                    menuItems = filteredMenuItems.toList(),
                    defaultActive = filteredMenuItems.first()
                )
            }
        }
    }

    /**
     * Chooses one branch by priority: ex customer, then track-and-trace, then dynamic pricing,
     * then plain, so a customer flagged both ex and track-and-trace gets the ex tabs. Each branch
     * keeps at most one variant each of the home, usage and self-service tabs, so no shared test
     * tag occurs twice in one bar.
     */
    private fun filterMenuItems(
        menuItemsNotFiltered: MutableList<MenuItem>,
        isLorveZoCustomer: Boolean,
        isDynamicPricingCustomer: Boolean,
        isExCustomer: Boolean
    ): List<MenuItem> =
        if (isExCustomer) {
            // Keeps ex-visible tabs whose dynamic flag matches the customer, plus
            // DASHBOARD_EX_CUSTOMER in all cases. A non-dynamic ex customer gets
            // DASHBOARD_EX_CUSTOMER, USAGE and SELF_SERVICE. A dynamic one gets
            // DASHBOARD_EX_CUSTOMER, USAGE_DYNAMIC_PRICING and SELF_SERVICE_DYNAMIC_PRICING. USAGE
            // is also absent if the profile step removed it.
            menuItemsNotFiltered.filter { (it.isDynamicPricing == isDynamicPricingCustomer && it.visibleForExCustomer) || it.visibleOnlyForExCustomer }
        } else if (isLorveZoCustomer) {
            // Track-and-trace keeps only items flagged isLorveZo. PRICES is flagged both
            // track-and-trace and dynamic-pricing, so it survives the first filter and is dropped
            // by the second only when the customer is not also dynamic pricing. The result is
            // DASHBOARD_TRACK_AND_TRACE and SELF_SERVICE_TRACK_AND_TRACE, plus PRICES for combined
            // customers.
            menuItemsNotFiltered
                .filter { it.isLorveZo == isLorveZoCustomer }.toMutableList().let { if (!isDynamicPricingCustomer) it.filter { !it.requiresDynamicPricing } else it }
        } else if (isDynamicPricingCustomer) {
            // Yields DASHBOARD_DYNAMIC_PRICING, PRICES, USAGE_DYNAMIC_PRICING and
            // SELF_SERVICE_DYNAMIC_PRICING whatever the profile type, since the removal step never
            // touches these entries.
            menuItemsNotFiltered
                .filter { it.isDynamicPricing == isDynamicPricingCustomer }
        } else {
            // Since isExCustomer is false here, this keeps entries with isLorveZo,
            // isDynamicPricing and visibleOnlyForExCustomer all false: HOME, USAGE, STORE,
            // YEARCHECK and SELF_SERVICE, minus what the profile step removed. For a
            // non-ACTIVE_ENERGY profile only SELF_SERVICE is left.
            menuItemsNotFiltered
                .filter { it.isLorveZo == isLorveZoCustomer && it.isDynamicPricing == isDynamicPricingCustomer && it.visibleOnlyForExCustomer == isExCustomer }
        }

    /**
     * Creates [BottomNavigationDefinition] with proper localization and icons for specified menu items.
     */
    fun <Event : AbstractEvent> create(
        data: ModelData,
        onItemSelected: (BottomNavigationDefinition.Item) -> Event,
    ): BottomNavigationDefinition<Event> {
        // These steps match Properties.create line for line, so both builders produce the same
        // tabs in the same order for a given ModelData.
        val selectedAccount = data.selectedAccount
        val activeProfileType = selectedAccount?.customerProfileType
        val isLorveZo = data.isLorveZoCustomer
        val isDynamicPricing = data.isDynamicPricingCustomer
        val isExCustomer = data.isExCustomer

        val menuItems = MenuItem.values().toMutableList()
        if (appConfiguration.hasExCustomerSupport && activeProfileType == CustomerProfileType.OFFBOARDING) {
            menuItems.remove(MenuItem.YEARCHECK)
            menuItems.remove(MenuItem.STORE)
        } else if (activeProfileType != CustomerProfileType.ACTIVE_ENERGY) {
            menuItems.removeAll(listOf(MenuItem.HOME, MenuItem.USAGE, MenuItem.STORE, MenuItem.YEARCHECK))
        } else if (appConfiguration.hasYearCheckTab) {
            menuItems.remove(MenuItem.STORE)
        } else {
            menuItems.remove(MenuItem.YEARCHECK)
        }

        val filteredMenuItems = filterMenuItems(menuItems, isLorveZo, isDynamicPricing, isExCustomer)

        // The when covers every MenuItem and is used as an expression, so a new enum entry fails
        // to compile until it gets a branch here. The id is the enum name, which fromName
        // reverses.
        return BottomNavigationDefinition(
            items = filteredMenuItems.map { menuItem ->
                when (menuItem) {
                    // USAGE and USAGE_DYNAMIC_PRICING render identically; only the id differs, and
                    // that id travels with the item passed to onItemSelected.
                    MenuItem.USAGE -> BottomNavigationDefinition.Item(
                        id = menuItem.name,
                        body = Localization.tab_bar.item.usage(),
                        iconActive = Images.TAB_USAGE_ACTIVE,
                        iconInactive = Images.TAB_USAGE_INACTIVE,
                        testTag = USAGE_TEST_TAG.testTag,
                    )

                    MenuItem.USAGE_DYNAMIC_PRICING -> BottomNavigationDefinition.Item(
                        id = menuItem.name,
                        body = Localization.tab_bar.item.usage(),
                        iconActive = Images.TAB_USAGE_ACTIVE,
                        iconInactive = Images.TAB_USAGE_INACTIVE,
                        testTag = USAGE_TEST_TAG.testTag,
                    )

                    // PRICES reaches this mapping only for dynamic-pricing customers, including
                    // track-and-trace ones who are also dynamic. Ex customers never see it,
                    // because both of its ex flags are false.
                    MenuItem.PRICES -> BottomNavigationDefinition.Item(
                        id = menuItem.name,
                        body = Localization.tab_bar.item.prices(),
                        iconActive = Images.TAB_PRICES_ACTIVE,
                        iconInactive = Images.TAB_PRICES_INACTIVE,
                        testTag = PRICES_TEST_TAG.testTag,
                    )

                    // HOME and the three DASHBOARD variants share the home label, dashboard icons
                    // and HOME_TEST_TAG; filterMenuItems passes only one of them into any bar.
                    MenuItem.HOME -> BottomNavigationDefinition.Item(
                        id = menuItem.name,
                        body = Localization.tab_bar.item.home(),
                        iconActive = Images.TAB_DASHBOARD_ACTIVE,
                        iconInactive = Images.TAB_DASHBOARD_INACTIVE,
                        testTag = HOME_TEST_TAG.testTag,
                    )

                    MenuItem.DASHBOARD_TRACK_AND_TRACE -> BottomNavigationDefinition.Item(
                        id = menuItem.name,
                        body = Localization.tab_bar.item.home(),
                        iconActive = Images.TAB_DASHBOARD_ACTIVE,
                        iconInactive = Images.TAB_DASHBOARD_INACTIVE,
                        testTag = HOME_TEST_TAG.testTag,
                    )

                    MenuItem.DASHBOARD_DYNAMIC_PRICING -> BottomNavigationDefinition.Item(
                        id = menuItem.name,
                        body = Localization.tab_bar.item.home(),
                        iconActive = Images.TAB_DASHBOARD_ACTIVE,
                        iconInactive = Images.TAB_DASHBOARD_INACTIVE,
                        testTag = HOME_TEST_TAG.testTag,
                    )

                    // Specific for the home screen for ex customers
                    MenuItem.DASHBOARD_EX_CUSTOMER -> BottomNavigationDefinition.Item(
                        id = menuItem.name,
                        body = Localization.tab_bar.item.home(),
                        iconActive = Images.TAB_DASHBOARD_ACTIVE,
                        iconInactive = Images.TAB_DASHBOARD_INACTIVE,
                        testTag = HOME_TEST_TAG.testTag,
                    )

                    // STORE and YEARCHECK never both arrive here, because the profile step always
                    // removes at least one of them.
                    MenuItem.STORE -> BottomNavigationDefinition.Item(
                        id = menuItem.name,
                        body = Localization.tab_bar.item.products(),
                        iconActive = Images.TAB_SUSTAINABLE_ACTIVE,
                        iconInactive = Images.TAB_SUSTAINABLE_INACTIVE,
                        testTag = SUSTAINABLE_TEST_TAG.testTag,
                    )

                    MenuItem.YEARCHECK -> BottomNavigationDefinition.Item(
                        id = menuItem.name,
                        body = Localization.tab_bar.item.yearcheck(),
                        iconActive = Images.TAB_YEARCHECK_ACTIVE,
                        iconInactive = Images.TAB_YEARCHECK_INACTIVE,
                        testTag = YEARCHECK_TEST_TAG.testTag,
                    )

                    // The three self-service variants map to the same arrange label, icons and
                    // SERVICE_TEST_TAG, so the tab looks the same whichever customer kind it was
                    // chosen for.
                    MenuItem.SELF_SERVICE -> BottomNavigationDefinition.Item(
                        id = menuItem.name,
                        body = Localization.tab_bar.item.arrange(),
                        iconActive = Images.TAB_SELFSERVICE_ACTIVE,
                        iconInactive = Images.TAB_SELFSERVICE_INACTIVE,
                        testTag = SERVICE_TEST_TAG.testTag,
                    )

                    MenuItem.SELF_SERVICE_DYNAMIC_PRICING -> BottomNavigationDefinition.Item(
                        id = menuItem.name,
                        body = Localization.tab_bar.item.arrange(),
                        iconActive = Images.TAB_SELFSERVICE_ACTIVE,
                        iconInactive = Images.TAB_SELFSERVICE_INACTIVE,
                        testTag = SERVICE_TEST_TAG.testTag,
                    )

                    MenuItem.SELF_SERVICE_TRACK_AND_TRACE -> BottomNavigationDefinition.Item(
                        id = menuItem.name,
                        body = Localization.tab_bar.item.arrange(),
                        iconActive = Images.TAB_SELFSERVICE_ACTIVE,
                        iconInactive = Images.TAB_SELFSERVICE_INACTIVE,
                        testTag = SERVICE_TEST_TAG.testTag,
                    )
                }
            },
            onItemSelected = onItemSelected
        )
    }
}
