/*
 * Builds the readings section of the mock options: a single row whose subtitle shows the config's
 * current latest reading. Its detail screen lists every LatestReading entry, and each entry's
 * select function returns a copy of the given config with that value set.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.domain.mock.getTitle
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.readings
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

/**
 * Inside the map lambda the parameter shadows the receiver's property, so this.latestReading is
 * needed to compare against the current value. Because the list covers all entries, exactly one
 * item is on.
 */
internal fun MockConfig.readingsSection(): MockViewModel.Section = MockViewModel.Section(
    header = Localization.demo.options.readings(),
    items = listOf(
        MockViewModel.Item(
            title = Localization.demo.options.latestReading.title(),
            subtitle = latestReading.getTitle(),
            subtitleColor = colorDefinition.darkText(),
            detail = MockDetailViewModel(
                title = Localization.demo.options.latestReading.title(),
                sections = listOf(
                    MockDetailViewModel.Section(
                        items = MockConfig.LatestReading.entries.map { latestReading ->
                            MockDetailViewModel.Item(
                                title = latestReading.getTitle(),
                                isOn = this.latestReading == latestReading,
                                select = { config -> config.withLatestReading(latestReading) }
                            )
                        }
                    )
                )
            )
        )
    )
)

/**
 * Only latestReading changes. The copy is made from the config handed to select, not from the one
 * the section was built from.
 */
private fun MockConfig.withLatestReading(latestReading: MockConfig.LatestReading): MockConfig = copy(
    latestReading = latestReading
)
