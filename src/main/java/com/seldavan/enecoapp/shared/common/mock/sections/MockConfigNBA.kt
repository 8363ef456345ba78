/*
 * Builds the NBA part of the mock settings screen from the current MockConfig as three summary
 * rows. Each row opens a detail list of choices. Every choice holds a select function that returns
 * a changed copy of the config it is given and leaves the receiver untouched. The isOn flags and
 * subtitles are read from the receiver when the section is built, so the section must be built
 * again to show a new selection. Choosing the AFCO action also rewrites the various list.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.domain.mock.getTitle
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.titleDetail
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.labels.supportedNbaGroups

/**
 * Reads showUnsupportedNbaBanner, nbaActionGroup, nbaAction and various from the receiver.
 */
internal fun MockConfig.nbaSection(): MockViewModel.Section {
    // Exactly one of Yes and No is on, because the second item uses the negation of the same flag.
    val nbaUnsupportedSettings = MockDetailViewModel(
        title = "Show unsupported NBA banner",
        sections = listOf(
            MockDetailViewModel.Section(
                items = listOf(
                    MockDetailViewModel.Item(
                        title = "Yes",
                        isOn = showUnsupportedNbaBanner,
                        select = {
                            it.copy(showUnsupportedNbaBanner = true)
                        },
                    ),
                    MockDetailViewModel.Item(
                        title = "No",
                        isOn = showUnsupportedNbaBanner.not(),
                        select = {
                            it.copy(showUnsupportedNbaBanner = false)
                        },
                    ),
                ),
            ),
        ),
    )
    // Builds one item per string in supportedNbaGroups. An item is on only when its string equals
    // nbaActionGroup, so a group value that matches no entry leaves every item off.
    val nbaActionGroupSettings = MockDetailViewModel(
        title = "Group",
        sections = listOf(
            MockDetailViewModel.Section(
                items = supportedNbaGroups.map { action ->
                    MockDetailViewModel.Item(
                        title = action,
                        isOn = nbaActionGroup == action,
                        select = {
                            it.copy(nbaActionGroup = action)
                        },
                    )
                },
            ),
        ),
    )
    // Lists every NbaAction entry in declaration order, and the item whose action equals nbaAction
    // is marked on.
    val nbaSettings = MockDetailViewModel(
        title = Localization.demo.options.nba.titleDetail(),
        sections = listOf(
            MockDetailViewModel.Section(
                items = MockConfig.NbaAction.entries.map { action ->
                    MockDetailViewModel.Item(
                        title = action.getTitle(),
                        isOn = nbaAction == action,
                        select = {
                            val newConfig = it.copy(nbaAction = action)
                            // Choosing AFCO also switches the AFCO availability toggle on
                            if (action == MockConfig.NbaAction.AFCO) {
                                // Rebuilt as a new Various with enabled set to true, not
                                // copied from the old entry.
                                val updatedVariousItem = MockConfig.Various(
                                    enabled = true,
                                    type = MockConfig.Various.VariousType.AFCO_AVAILABLE,
                                )
                                // Removes every AFCO_AVAILABLE entry and then appends the new one,
                                // so the result holds exactly one such entry, at the end, and
                                // other entries keep their order. The list comes from the receiver
                                // captured when the section was built, not from the config passed
                                // to select.
                                val updatedVarious = various
                                    .filterNot { variousItem -> variousItem.type == MockConfig.Various.VariousType.AFCO_AVAILABLE }
                                    .plusElement(updatedVariousItem)
                                newConfig.copy(various = updatedVarious)
                            } else {
                                // Any other action keeps the various list of the passed config as
                                // it is.
                                newConfig
                            }
                        },
                    )
                },
            ),
        ),
    )
    // Only the first row's subtitle shows the current value. The other two rows reuse the fixed
    // title of their detail view.
    return MockViewModel.Section(
        header = "NBA",
        items = listOf(
            MockViewModel.Item(
                title = Localization.demo.options.nba.title(),
                subtitle = nbaAction.getTitle(),
                subtitleColor = colorDefinition.darkText(),
                detail = nbaSettings,
            ),
            MockViewModel.Item(
                title = "Show unsupported NBA banner",
                subtitle = nbaUnsupportedSettings.title,
                subtitleColor = colorDefinition.darkText(),
                detail = nbaUnsupportedSettings,
            ),
            MockViewModel.Item(
                title = "NBA Afco Group",
                subtitle = nbaActionGroupSettings.title,
                subtitleColor = colorDefinition.darkText(),
                detail = nbaActionGroupSettings,
            ),
        ),
    )
}
