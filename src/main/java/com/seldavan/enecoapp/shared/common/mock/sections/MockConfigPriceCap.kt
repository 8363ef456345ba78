/*
 * Builds the Price Cap section with a single row that toggles showPriceCapServiceMessage through a
 * Yes/No detail list. Each choice returns a copy of the given config with the flag set. The row's
 * subtitle shows the current flag as Yes or No.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

fun MockConfig.priceCapSection(): MockViewModel.Section {
    // Exactly one of the two items is on, because the second uses the negation of the flag.
    val priceCapServiceMessageSettings = MockDetailViewModel(
        title = "Show Service Message",
        sections = listOf(
            MockDetailViewModel.Section(
                items = listOf(
                    MockDetailViewModel.Item(
                        title = "Yes",
                        isOn = showPriceCapServiceMessage,
                        select = { it.copy(showPriceCapServiceMessage = true) },
                    ),
                    MockDetailViewModel.Item(
                        title = "No",
                        isOn = showPriceCapServiceMessage.not(),
                        select = { it.copy(showPriceCapServiceMessage = false) },
                    ),
                ),
            ),
        ),
    )
    // The labels here are fixed strings and are not taken from Localization.
    return MockViewModel.Section(
        header = "Price Cap",
        items = listOf(
            MockViewModel.Item(
                title = "Show service message",
                subtitle = if (showPriceCapServiceMessage) "Yes" else "No",
                subtitleColor = colorDefinition.darkText(),
                detail = priceCapServiceMessageSettings,
            ),
        ),
    )
}
