/*
 * Builds the Order State part of the mock settings screen with two rows. One row is for the
 * overall order state and one is for the active order step. Each row opens a detail list with one
 * item per enum entry, in declaration order. The item equal to the receiver's current value is
 * marked on. Selecting an item returns a copy of the given config with only that field replaced.
 * Subtitles show the current values' enum names, passed through capitalizedEnum.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.ext.capitalizedEnum
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.titleDetail
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepType

/**
 * Has no visibility modifier, so it is public, unlike nbaSection.
 */
fun MockConfig.orderStateSection(): MockViewModel.Section {
    // this.orderState is needed because the lambda parameter orderState shadows the receiver's
    // property of the same name.
    val orderStateSettings = MockDetailViewModel(
        title = Localization.demo.options.orderState.titleDetail(),
        sections = listOf(
            MockDetailViewModel.Section(
                items = OrderState.entries.map { orderState ->
                    MockDetailViewModel.Item(
                        title = orderState.name.capitalizedEnum(),
                        isOn = this.orderState == orderState,
                        select = {
                            it.copy(orderState = orderState)
                        },
                    )
                },
            ),
        ),
    )
    // Follows the same pattern over StepType, compared against activeOrderStep. That value is used
    // without a null check below, so exactly one item is on.
    val orderStepTypeSettings = MockDetailViewModel(
        title = Localization.demo.options.orderStepState.titleDetail(),
        sections = listOf(
            MockDetailViewModel.Section(
                items = StepType.entries.map { orderStepType ->
                    MockDetailViewModel.Item(
                        title = orderStepType.name.capitalizedEnum(),
                        isOn = this.activeOrderStep == orderStepType,
                        select = {
                            it.copy(activeOrderStep = orderStepType)
                        },
                    )
                },
            ),
        ),
    )
    // The second row's title uses titleDetail(), while the first row uses title().
    return MockViewModel.Section(
        header = "Order State",
        items = listOf(
            MockViewModel.Item(
                title = Localization.demo.options.orderState.title(),
                subtitle = orderState.name.capitalizedEnum(),
                subtitleColor = colorDefinition.darkText(),
                detail = orderStateSettings,
            ),
            MockViewModel.Item(
                title = Localization.demo.options.orderStepState.titleDetail(),
                subtitle = activeOrderStep.name.capitalizedEnum(),
                subtitleColor = colorDefinition.darkText(),
                detail = orderStepTypeSettings,
            ),
        )
    )
}
