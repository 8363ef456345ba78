/*
 * Builds the month summary mock section, a single row for choosing how many days ago the last
 * reading was.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.lastestReading
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

/**
 * The options are fixed at 1 to 100, one item each. For example, a stored value of 7 marks item 7
 * on, and selecting 30 returns a copy holding 30. A value outside that range still shows as the
 * subtitle but leaves no item on.
 */
fun MockConfig.monthSummarySection() = MockViewModel.Section(
    header = "Month Summary",
    items = listOf(
        MockViewModel.Item(
            Localization.demo.options.summary.title(),
            subtitle = summaryLastReadingDaysAgo.toString(),
            subtitleColor = colorDefinition.darkText(),
            detail = MockDetailViewModel(
                title = Localization.demo.options.summary.lastestReading(),
                sections = listOf(
                    MockDetailViewModel.Section(
                        items = (1..100).map { value ->
                            MockDetailViewModel.Item(
                                title = value.toString(),
                                isOn = summaryLastReadingDaysAgo == value,
                                select = { it.copy(summaryLastReadingDaysAgo = value) }
                            )
                        }
                    )
                )
            )
        ),
    )
)
