/*
 * Builds the dynamic pricing mock section, a single row that toggles hasEndedFixedCostsContract
 * through a two-choice detail screen.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.off
import com.seldavan.enecoapp.shared.common.localization.on
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.common.mock.toMockColor
import com.seldavan.enecoapp.shared.common.mock.toMockText
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

fun MockConfig.dynamicPricingSection(): MockViewModel.Section {
    // Built first so the row below can refer to it. The On and Off items use localized titles and
    // opposite isOn flags, so exactly one is marked. Each select sets the flag to a fixed value
    // instead of inverting it, so choosing the option that is already active leaves the config
    // unchanged.
    val hasEndedFixedCostsContractModel = MockDetailViewModel(
        title = "Has Ended Fixed Costs Contract",
        sections = listOf(
            MockDetailViewModel.Section(
                items = listOf(
                    MockDetailViewModel.Item(
                        title = Localization.general.on(),
                        isOn = hasEndedFixedCostsContract,
                        select = { it.copy(hasEndedFixedCostsContract = true) },
                    ),
                    MockDetailViewModel.Item(
                        title = Localization.general.off(),
                        isOn = !hasEndedFixedCostsContract,
                        select = { it.copy(hasEndedFixedCostsContract = false) },
                    )
                )
            )
        ),
    )

    // Subtitle text and color both come from the same boolean through toMockText and toMockColor,
    // so they change together.
    return MockViewModel.Section(
        header = "Dynamic Pricing",
        items = listOf(
            MockViewModel.Item(
                title = "Has Ended Fixed Costs Contract",
                subtitle = hasEndedFixedCostsContract.toMockText(),
                subtitleColor = hasEndedFixedCostsContract.toMockColor(),
                detail = hasEndedFixedCostsContractModel
            )
        )
    )
}
