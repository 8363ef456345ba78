/*
 * Builds the mandates mock section with one row per titled mandate in the config, each letting the
 * user choose a Mandate.Status. Row and option titles come from getTitle on the type and the
 * status, and the section header is localized.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.domain.mock.getTitle
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.common.mock.toMockColor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

/**
 * mapNotNull drops any mandate whose type has no title, so the section can have fewer rows than
 * the mandates list. The setStatus closures still rewrite the full list, hidden mandates included,
 * leaving those unchanged.
 */
fun MockConfig.mandatesSection() =
    MockViewModel.Section(
        Localization.demo.options.mandates.title(),
        items = mandates.mapNotNull {
            // Builds the new mandate list from this config and puts it into the dispatched config
            fun setStatus(mandate: MockConfig.Mandate, status: MockConfig.Mandate.Status): (MockConfig) -> MockConfig =
                { config: MockConfig ->
                    config.copy(
                        mandates = mandates.map {
                            // Mandates are matched by type, not by identity. Every mandate
                            // of that type gets the new status, and list order and length stay the
                            // same.
                            if (it.type == mandate.type) {
                                it.copy(status = status)
                            } else {
                                it
                            }
                        }
                    )
                }

            // The subtitle color depends only on whether the status is ACTIVE, so every other
            // status gets the false color. The detail shows one option per Status entry, and
            // choosing one produces a config in which all mandates of this type carry that status.
            it.type.getTitle()?.let { mandateTitle ->
                MockViewModel.Item(
                    title = mandateTitle,
                    subtitle = it.status.getTitle(),
                    subtitleColor = (it.status == MockConfig.Mandate.Status.ACTIVE).toMockColor(),
                    detail = MockDetailViewModel(
                        mandateTitle,
                        sections = listOf(
                            MockDetailViewModel.Section(
                                items = MockConfig.Mandate.Status.entries.map { status ->
                                    MockDetailViewModel.Item(
                                        title = status.getTitle(),
                                        isOn = it.status == status,
                                        select = setStatus(it, status),
                                    )
                                }
                            )
                        )
                    )
                )
            }
        }
    )
