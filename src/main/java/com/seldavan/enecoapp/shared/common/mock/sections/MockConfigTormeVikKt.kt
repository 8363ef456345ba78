/*
 * Turns the smart-charging part of a MockConfig into one settings section for the mock screen.
 * Each row shows the current value as its subtitle and opens a detail page of choices. Each choice
 * carries an isOn flag and a function that maps a config to an edited copy. The subtitles and isOn
 * flags are worked out from the receiver when the section is built. The select and changed
 * functions read only the config handed to them, so they edit whichever config the caller passes
 * in at the moment of selection. The file holds a single extension function, and the list it
 * builds is the whole section.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.off
import com.seldavan.enecoapp.shared.common.localization.on
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.common.mock.toMockColor
import com.seldavan.enecoapp.shared.common.mock.toMockText
import com.seldavan.enecoapp.shared.core.model.tormevik.ContractType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNotificationType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateTypeNetworkModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

/**
 * Builds the "Smart Charging" section of the mock settings screen from the current MockConfig.
 * Each row's value and detail state are read once, when the section is built, so the section must
 * be rebuilt after a toggle to show the new value. Each didToggle or didChange returns a copied
 * config with one tormeVikSettings field replaced and leaves the receiver untouched.
 */
internal fun MockConfig.tormeVikSection(): MockViewModel.Section {
    // The rows are added unconditionally, so the list always holds thirteen items, in the order of
    // the add calls below. To move a row, move its add call.
    val mockItems = buildList {

        // This is the on/off pattern used by most rows here. The subtitle is the flag's text, and
        // the detail has an On and an Off item whose isOn values are negations of the same flag,
        // so exactly one of them is on. For example, with hasTormeVikFeature false the Off item is
        // on, and choosing On returns a copy whose tormeVikSettings has hasTormeVikFeature set to
        // true and every other field unchanged.
        add(
            MockViewModel.Item(
                title = "Smart Charging Product",
                subtitle = tormeVikSettings.hasTormeVikFeature.toMockText(),
                subtitleColor = colorDefinition.darkText(),
                detail = MockDetailViewModel(
                    title = "Smart Charging Product",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = Localization.general.on(),
                                    isOn = tormeVikSettings.hasTormeVikFeature,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(hasTormeVikFeature = true))
                                    }
                                ),
                                MockDetailViewModel.Item(
                                    title = Localization.general.off(),
                                    isOn = !tormeVikSettings.hasTormeVikFeature,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(hasTormeVikFeature = false))
                                    }
                                )
                            )
                        )
                    )
                )
            )
        )
        // Same on/off pattern for hasOnboardedACar. Like the feature row, its subtitle colour is
        // always darkText. The rows further down use toMockColor instead, so their colour follows
        // the value.
        add(
            MockViewModel.Item(
                title = "Has onboarded a car",
                subtitle = tormeVikSettings.hasOnboardedACar.toMockText(),
                subtitleColor = colorDefinition.darkText(),
                detail = MockDetailViewModel(
                    title = "Has onboarded a car",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = Localization.general.on(),
                                    isOn = tormeVikSettings.hasOnboardedACar,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(hasOnboardedACar = true))
                                    }
                                ),
                                MockDetailViewModel.Item(
                                    title = Localization.general.off(),
                                    isOn = !tormeVikSettings.hasOnboardedACar,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(hasOnboardedACar = false))
                                    }
                                )
                            )
                        )
                    )
                )
            )
        )
        // The run block keeps title local, so the same string labels both the row and its detail
        // page. Each later run can declare its own title without clashing with this one.
        run {
            val title = "Vehicle state"
            // The detail has one item per TormeVikStateTypeNetworkModel entry, in declaration
            // order, so adding an enum constant adds a choice with no edit here.
            // this@tormeVikSection names the MockConfig receiver explicitly, because inside
            // buildList the nearest implicit receiver is the list builder. isOn compares against
            // chargeState, so only the current state is marked. Each select function captures its
            // own state value and writes it into chargeState.
            add(
                MockViewModel.Item(
                    title = title,
                    subtitle = tormeVikSettings.chargeState.name,
                    subtitleColor = colorDefinition.darkText(),
                    detail = MockDetailViewModel(
                        title = title,
                        sections = listOf(MockDetailViewModel.Section(
                            items = TormeVikStateTypeNetworkModel.entries.map { state ->
                                MockDetailViewModel.Item(
                                    title = state.name,
                                    isOn = this@tormeVikSection.tormeVikSettings.chargeState == state,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(chargeState = state))
                                    }
                                )
                            }
                        ))
                    )
                )
            )
        }
        // The row is labelled "Charging state" but it edits chargeMode. The choices are every
        // TormeVikChargeModeTypeNetworkModel entry, and the enum name is used as both the
        // value and the label.
        run {
            val title = "Charging state"
            // As with the vehicle state row, the subtitle and the item labels are both the enum
            // name. Selecting an item captures that item's mode and writes it into the config
            // passed to select.
            add(
                MockViewModel.Item(
                    title = title,
                    subtitle = tormeVikSettings.chargeMode.name,
                    subtitleColor = colorDefinition.darkText(),
                    detail = MockDetailViewModel(
                        title = title,
                        sections = listOf(MockDetailViewModel.Section(
                            items = TormeVikChargeModeTypeNetworkModel.entries.map { mode ->
                                MockDetailViewModel.Item(
                                    title = mode.name,
                                    isOn = this@tormeVikSection.tormeVikSettings.chargeMode == mode,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(chargeMode = mode))
                                    }
                                )
                            }
                        ))
                    )
                )
            )
        }
        // This on/off row edits acceptChargingCommands. Its subtitle colour comes from toMockColor
        // on the same flag, so the text and the colour always reflect the same value.
        add(
            MockViewModel.Item(
                title = "Accept start/stop commands",
                subtitle = tormeVikSettings.acceptChargingCommands.toMockText(),
                subtitleColor = tormeVikSettings.acceptChargingCommands.toMockColor(),
                detail = MockDetailViewModel(
                    title = "Accept start/stop commands",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = Localization.general.on(),
                                    isOn = tormeVikSettings.acceptChargingCommands,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(acceptChargingCommands = true))
                                    }
                                ),
                                MockDetailViewModel.Item(
                                    title = Localization.general.off(),
                                    isOn = !tormeVikSettings.acceptChargingCommands,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(acceptChargingCommands = false))
                                    }
                                )
                            )
                        )
                    )
                )
            )
        )
        // This on/off row edits hasIntervention, with the colour again taken from the flag.
        add(
            MockViewModel.Item(
                title = "Contains intervention",
                subtitle = tormeVikSettings.hasIntervention.toMockText(),
                subtitleColor = tormeVikSettings.hasIntervention.toMockColor(),
                detail = MockDetailViewModel(
                    title = "Contains intervention",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = Localization.general.on(),
                                    isOn = tormeVikSettings.hasIntervention,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(hasIntervention = true))
                                    }
                                ),
                                MockDetailViewModel.Item(
                                    title = Localization.general.off(),
                                    isOn = !tormeVikSettings.hasIntervention,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(hasIntervention = false))
                                    }
                                )
                            )
                        )
                    )
                )
            )
        )
        // notificationType is nullable, so null gets its own choice. The list concatenation puts a
        // "None" item first and then one item per TormeVikChargeStateNotificationType entry,
        // labelled by its value rather than its name.
        run {
            val title = "Notification type"
            // The elvis operator shows "None" when notificationType is null. In that case the None
            // item's isOn is true, and every entry item's isOn is false because no entry equals
            // null. Choosing None writes null back into the copy.
            add(
                MockViewModel.Item(
                    title = title,
                    subtitle = tormeVikSettings.notificationType?.value ?: "None",
                    subtitleColor = colorDefinition.darkText(),
                    detail = MockDetailViewModel(
                        title = title,
                        sections = listOf(MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = "None",
                                    isOn = tormeVikSettings.notificationType == null,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(notificationType = null))
                                    }
                                )
                            ) + TormeVikChargeStateNotificationType.entries.map { type ->
                                MockDetailViewModel.Item(
                                    title = type.value,
                                    isOn = tormeVikSettings.notificationType == type,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(notificationType = type))
                                    }
                                )
                            }
                        ))
                    )
                )
            )
        }
        // The detail uses a slider instead of items. The row's subtitle appends a percent sign to
        // the raw level, so 45 shows as "45%". The slider is given 0 and 100 as its bounds. The
        // changed function stores the level it receives as chargingLevel without any clamping of
        // its own, so the range depends on those bounds alone.
        add(
            MockViewModel.Item(
                title = "Current charging level",
                subtitle = "${tormeVikSettings.chargingLevel}%",
                subtitleColor = colorDefinition.darkText(),
                detail = MockDetailViewModel(
                    title = "Set Current charging level",
                    sections = listOf(MockDetailViewModel.Section(
                        header = "Set current charging level",
                        sliders = listOf(
                            MockDetailViewModel.Slider(
                                title = "Current charging level",
                                value = tormeVikSettings.chargingLevel,
                                minimumValue = 0,
                                maximumValue = 100,
                                changed = { config, level ->
                                    config.copy(tormeVikSettings = config.tormeVikSettings.copy(chargingLevel = level))
                                }
                            )
                        )
                    ))
                )
            )
        )

        // Shares the schedule fetch flag with the fetch/put item below.
        add(
            MockViewModel.Item(
                title = "Successful state polling call",
                subtitle = tormeVikSettings.successScheduleFetchCall.toMockText(),
                subtitleColor = tormeVikSettings.successScheduleFetchCall.toMockColor(),
                detail = MockDetailViewModel(
                    title = "Successful polling of state call",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = Localization.general.on(),
                                    isOn = tormeVikSettings.successScheduleFetchCall,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(successScheduleFetchCall = true))
                                    }
                                ),
                                MockDetailViewModel.Item(
                                    title = Localization.general.off(),
                                    isOn = !tormeVikSettings.successScheduleFetchCall,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(successScheduleFetchCall = false))
                                    }
                                )
                            )
                        )
                    )
                )
            )
        )
        // This row reads and writes successScheduleFetchCall, the same field as the polling row
        // above. Choosing On or Off in either row changes both subtitles once the section is
        // rebuilt, and the two rows always show the same value.
        add(
            MockViewModel.Item(
                title = "Successful fetch/put call",
                subtitle = tormeVikSettings.successScheduleFetchCall.toMockText(),
                subtitleColor = tormeVikSettings.successScheduleFetchCall.toMockColor(),
                detail = MockDetailViewModel(
                    title = "Successful schedule fetch/put call",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = Localization.general.on(),
                                    isOn = tormeVikSettings.successScheduleFetchCall,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(successScheduleFetchCall = true))
                                    }
                                ),
                                MockDetailViewModel.Item(
                                    title = Localization.general.off(),
                                    isOn = !tormeVikSettings.successScheduleFetchCall,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(successScheduleFetchCall = false))
                                    }
                                )
                            )
                        )
                    )
                )
            )
        )
        // This on/off row edits successStateTransitionInto, with the subtitle colour following the
        // flag.
        add(
            MockViewModel.Item(
                title = "Changing state should succeed",
                subtitle = tormeVikSettings.successStateTransitionInto.toMockText(),
                subtitleColor = tormeVikSettings.successStateTransitionInto.toMockColor(),
                detail = MockDetailViewModel(
                    title = "Changing state should succeed",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = Localization.general.on(),
                                    isOn = tormeVikSettings.successStateTransitionInto,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(successStateTransitionInto = true))
                                    }
                                ),
                                MockDetailViewModel.Item(
                                    title = Localization.general.off(),
                                    isOn = !tormeVikSettings.successStateTransitionInto,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(successStateTransitionInto = false))
                                    }
                                )
                            )
                        )
                    )
                )
            )
        )
        // ContractType is not nullable here, so there is no None choice and every item is an enum
        // entry. The subtitle and the labels use each entry's value. isOn matches only the current
        // contractType, and choosing an item writes that captured type into the copy.
        add(
            MockViewModel.Item(
                title = "Contract type",
                subtitle = tormeVikSettings.contractType.value,
                subtitleColor = colorDefinition.darkText(),
                detail = MockDetailViewModel(
                    title = "Contract type",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = ContractType.entries.map { type ->
                                MockDetailViewModel.Item(
                                    title = type.value,
                                    isOn = tormeVikSettings.contractType == type,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(contractType = type))
                                    }
                                )
                            }
                        )
                    )
                )
            )
        )
        // This on/off row edits successRewardFetchCall. It is the last row, so it appears at the
        // end of the list.
        add(
            MockViewModel.Item(
                title = "Fetching savings rewards successfully",
                subtitle = tormeVikSettings.successRewardFetchCall.toMockText(),
                subtitleColor = tormeVikSettings.successRewardFetchCall.toMockColor(),
                detail = MockDetailViewModel(
                    title = "Fetching savings rewards successfully",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = Localization.general.on(),
                                    isOn = tormeVikSettings.successRewardFetchCall,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(successRewardFetchCall = true))
                                    }
                                ),
                                MockDetailViewModel.Item(
                                    title = Localization.general.off(),
                                    isOn = !tormeVikSettings.successRewardFetchCall,
                                    select = {
                                        it.copy(tormeVikSettings = it.tormeVikSettings.copy(successRewardFetchCall = false))
                                    }
                                )
                            )
                        )
                    )
                )
            )
        )
    }

    // The header string "Smart Charging" and the finished item list are passed to the Section
    // constructor positionally, in that order.
    return MockViewModel.Section("Smart Charging", mockItems)
}
