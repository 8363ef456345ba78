package com.seldavan.enecoapp.shared.common.productswitch

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.russhwolf.settings.Settings
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Manager class responsible for handling the logic of the Product Switcher flow.
 *
 * This class manages the Product Switcher flow: when a user changes the product they have in their selected account, it determines if the user switched from a non-dynamic pricing product to
 * a dynamic pricing supporting product or if the user switched from dynamic pricing product to a non-dynamic pricing product.
 *
 * @param appModel A model that provides the current state data for a product switch.
 * @param settings A settings store in which the previous state is kept.
 */
internal class ProductSwitchManager(appModel: AppModel, settings: Settings) {
    /**
     * distinctUntilChanged keeps repeated identical data emissions from re-running the comparison
     * below, but the stored previous values still decide the result.
     */
    private val stateChangeFlow = appModel.modelData.dataFlow.map {
        StateChange(
            hasDynamicPricing = it?.selectedAccount?.hasDynamicPricing,
            isLorveZoSwitch = it?.isLorveZoCustomer
        )
    }.distinctUntilChanged()

    /**
     * Emits the current status of performed product switch.
     * 1) If the track-and-trace state changed to false, the emitted status is [ProductSwitchStatus.DEFAULT]
     * 2) If the track-and-trace state changed to true, the emitted status is [ProductSwitchStatus.NONE]
     * 3) Otherwise, if transition is from non-dynamic pricing to dynamic pricing, the emitted status is [ProductSwitchStatus.DYNAMIC_PRICING]
     * 4) Otherwise, if transition is from dynamic pricing to non-dynamic pricing, the emitted status is [ProductSwitchStatus.DEFAULT]
     * 5) If nothing changed, the emitted status is [ProductSwitchStatus.NONE]
     */
    val productSwitchStatus: CFlow<ProductSwitchStatus> = stateChangeFlow.map { stateChange ->
        val hasDynamicPricing = stateChange.hasDynamicPricing ?: false
        // The previous value lives in settings, so a switch is detected across app restarts; a
        // missing entry counts as false.
        val dynamicPricingPrevious = settings.getBoolean(HAS_DYNAMIC_PRICING_KEY, false)
        val isLorveZoSwitch = stateChange.isLorveZoSwitch ?: false
        val lorveZoPrevious = settings.getBoolean(IS_TRACK_AND_TRACE_KEY, false)
        // A track-and-trace change takes priority; when both change in one emission, only the
        // track-and-trace value is stored and the pricing change is reported on a later distinct
        // emission.
        when {
            // If the customer's track-and-trace state changed
            isLorveZoSwitch != lorveZoPrevious -> {
                // Storing the new value first means the same state yields NONE next time.
                settings.putBoolean(IS_TRACK_AND_TRACE_KEY, isLorveZoSwitch)
                if (!isLorveZoSwitch)
                    ProductSwitchStatus.DEFAULT
                else
                    ProductSwitchStatus.NONE
            }
            // If the customer's dynamic pricing state changed
            dynamicPricingPrevious != hasDynamicPricing -> {
                // Only the pricing key is updated here; the track-and-trace key already matches.
                settings.putBoolean(HAS_DYNAMIC_PRICING_KEY, hasDynamicPricing)
                if (hasDynamicPricing)
                    ProductSwitchStatus.DYNAMIC_PRICING
                else
                    ProductSwitchStatus.DEFAULT
            }
            else -> ProductSwitchStatus.NONE
        }
    }.wrap()

    companion object {
        private const val IS_TRACK_AND_TRACE_KEY = "isLorveZo"
        private const val HAS_DYNAMIC_PRICING_KEY = "hasDynamicPricing"
        // This key is written but never read by the manager.
        private const val IS_PRODUCT_SWITCHER_KEY = "isProductSwitcher"

        // These write through a new Settings instance, so they only affect the manager if it was
        // built with the same default store.
        fun setInitialHasDynamicPricingProperty(hasDynamicPricing: Boolean) {
            Settings().putBoolean(HAS_DYNAMIC_PRICING_KEY, hasDynamicPricing)
        }

        fun setInitialIsProductSwitcherProperty(isProductSwitcher: Boolean) {
            Settings().putBoolean(IS_PRODUCT_SWITCHER_KEY, isProductSwitcher)
        }
    }
}
