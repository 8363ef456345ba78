/*
 * Abstract contract for choosing a boiler comfort subscription. Callers either set or toggle the
 * maintenance and material options, read the output flow for the sections to render, and call
 * order. Results come back through the action, chosenOffer and offerDiscountCode flows.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort

import com.seldavan.enecoapp.shared.common.viewmodel.ViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.ChooseBoilerComfortSubscriptionState
import com.seldavan.enecoapp.shared.common.viewmodel.order.OrderCommonViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInterface
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

abstract class ChooseBoilerComfortSubscriptionCommonViewModel : ViewModel() {
    /**
     * Result of choosing: either an order view model to continue with, or Complete with no further
     * data.
     */
    sealed class Chosen {
        data class Order(val viewModel: OrderCommonViewModel) : Chosen()
        object Complete : Chosen()
    }

    enum class Action {
        ORDER,
        COMPLETE,
    }

    abstract fun order()

    abstract val state: ChooseBoilerComfortSubscriptionState
    abstract fun boilerComfortCheckCommonViewModel(): BoilerComfortCheckCommonViewModel

    /**
     * Sets the maintenance type and the material type together, whereas toggle changes one option
     * within one section.
     */
    abstract fun setState(
        maintenanceType: PromotionType.MaintenanceType,
        materialType: PromotionType.MaterialType
    )

    abstract fun toggle(
        option: ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option,
        inSection: ChooseBoilerComfortSubscriptionViewModelOutput.Section
    )

    abstract val output: CFlow<ChooseBoilerComfortSubscriptionViewModelOutput>

    abstract val action: CFlow<Action>
    abstract val chosenOffer: CFlow<BoilerComfortOfferInterface?>

    abstract val offerDiscountCode: CFlow<String?>
}
