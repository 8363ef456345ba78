/*
 * Handles the user picking an option in a boiler comfort section. It first sends a statistics
 * event, then rewrites the selected account in the view model's app model data. It waits on the
 * combined offers and output flows and finds the subscription section that follows the given
 * section. It marks the chosen variation and subscription as checked in place and stores the
 * chosen subscription state on the account. Other accounts are carried over unchanged.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take

internal suspend fun selectBoilerComfortSubscription(
    option: ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option,
    section: ChooseBoilerComfortSubscriptionViewModelOutput.Section,
    viewModel: ChooseBoilerComfortSubscriptionViewModelImpl,
) {
    // Picking an option that is already checked reports the value "empty"; otherwise the option's
    // own statistics string is reported.
    val statistics =
        mapOf("value" to if (option.isChecked) "empty" else option.statistics)
    sendEvent(section.statistics, statistics)

    val modelDataContainer = viewModel.appModel.modelData
    val modelData = modelDataContainer.data ?: run {
        modelDataContainer.data = null
        return
    }
    modelDataContainer.data = modelData.copy(
        accountData = modelData.accountData.mapValues { (id, account) ->
            if (id != modelData.selectedAccountId) account
            else {
                // Updated by the collector below, then stored on the selected account
                var chosenSubscription = account.boilerComfortChosenSubscriptionState
                // combine emits only once both flows have produced a value, and take(2) stops
                // after two combined values. Each non-null output overwrites chosenSubscription,
                // so the last one wins; if none arrives, the account keeps its previous state.
                combine(viewModel.offers, viewModel._output) { offers, output ->
                    Pair(offers, output)
                }.take(2).collect { (_, output) ->
                    if (output == null) return@collect
                    // The subscription section must sit directly after the option's section; the
                    // check guarantees that index + 1 is a valid position, so with three sections
                    // an index of 1 reads section 2.
                    val index = output.sections.indexOf(section)
                    check(index < output.sections.lastIndex) { "No subscription section found? $index $section | $output" }
                    val subscriptionSection =
                        output.sections[index + 1] as SubscriptionSection
                    chosenSubscription =
                        ChooseBoilerComfortSubscriptionState(
                            subscriptionSection.id,
                            option.variationId
                        )
                    section.options.flatMap { it.items }.forEach {
                        val variationId =
                            (it as ChooseBoilerComfortSubscriptionViewModelOutput.Item.Variation).variationId
                        (it as
                                ChooseBoilerComfortSubscriptionViewModelOutput.Item.Variation)
                            .isChecked = variationId == option.variationId
                    }
                    subscriptionSection.options.forEach {
                        it.isChecked =
                            it.subscriptionId == subscriptionSection.selectedId
                    }
                }
                account.copy(
                    boilerComfortChosenSubscriptionState = chosenSubscription
                )
            }
        }
    )
}
