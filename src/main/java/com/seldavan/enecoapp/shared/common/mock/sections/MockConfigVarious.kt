/*
 * Builds the Various section of the mock settings screen, with one row per VariousType showing on
 * or off and a detail page offering an On and an Off choice. Each choice holds a
 * MockConfig-to-MockConfig function made by setOn that rewrites the various list for that type.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.domain.mock.getTitle
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.off
import com.seldavan.enecoapp.shared.common.localization.on
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.common.mock.toMockColor
import com.seldavan.enecoapp.shared.common.mock.toMockText
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

internal fun MockConfig.variousSection(): MockViewModel.Section {
    return MockViewModel.Section(
        header = Localization.demo.options.various.title(),
        items = MockConfig.Various.VariousType.entries.map { type ->
            val title = type.getTitle()
            // One enabled entry is enough for a type to count as on, even alongside disabled
            // duplicates, and a type with no entry is off.
            val isOn = various.any { it.enabled && it.type == type }
            MockViewModel.Item(
                title = title,
                subtitle = isOn.toMockText(),
                subtitleColor = isOn.toMockColor(),
                detail = MockDetailViewModel(
                    title = title,
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = Localization.general.on(),
                                    isOn = isOn,
                                    select = setOn(type, true)
                                ),
                                MockDetailViewModel.Item(
                                    title = Localization.general.off(),
                                    isOn = !isOn,
                                    select = setOn(type, false)
                                )
                            )
                        )
                    )
                )
            )
        }
    )
}

/**
 * Drops every various entry of type and appends one with the given flag, so after either choice
 * the list holds exactly one entry for that type, placed last.
 */
private fun MockConfig.setOn(
    type: MockConfig.Various.VariousType,
    enabled: Boolean
): (MockConfig) -> MockConfig {
    return { config ->
        config
            .copy(various =
                various
                    .filter { it.type != type }
                    .plus(MockConfig.Various(enabled, type))
            )
    }
}
