/*
 * Builds the Smart Heating section of the mock settings screen from a MockConfig, with one row per
 * TeldaDorOptionType, each carrying a subtitle, a colour and a detail page of choices. Each choice
 * holds a MockConfig-to-MockConfig function made by setPhase, setOn or setHolidayMode, which
 * returns an updated copy. Onboarding rows use smartHeatOverride.onboardingPhaseFinished, holiday
 * rows use the override's ISO date strings, and every other type toggles its entry in
 * teldaDorOptions. The holiday state shown is derived from those dates and the current clock, so
 * setHolidayMode writes dates that read back as the state picked.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.domain.mock.getTitle
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.off
import com.seldavan.enecoapp.shared.common.localization.on
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.common.mock.toMockColor
import com.seldavan.enecoapp.shared.common.mock.toMockText
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import mock.AdvanceCheckDetailsAction

/**
 * Rows follow the declaration order of TeldaDorOptionType.entries. All values are read when the
 * section is built, so a row only changes once the section is built again from a new config.
 */
internal fun MockConfig.teldaDorSection(): MockViewModel.Section {
    return MockViewModel.Section(
        header = "Smart Heating",
        items = MockConfig.TeldaDorOption.TeldaDorOptionType.entries.map {
            val title = it.getTitle()
            val option = teldaDorOptions.find { option -> option.type == it }
            // A type with no entry in teldaDorOptions counts as off; with duplicates, find
            // takes the first.
            val isOn = option?.enabled == true

            MockViewModel.Item(
                title = title,
                subtitle = when (it) {
                    // A null phase prints as the text null.
                    MockConfig.TeldaDorOption.TeldaDorOptionType.ONBOARDING_FINISHED -> smartHeatOverride.onboardingPhaseFinished.toString()
                    MockConfig.TeldaDorOption.TeldaDorOptionType.HOLIDAY_MODE -> {
                        // Needs both dates, otherwise EMPTY. A start before now and an end after
                        // now give ACTIVE, and both after now give PLANNED. Anything else gives
                        // DEFAULT, including a start exactly equal to now or an end already past.
                        // A date that is not an ISO-8601 instant makes toInstant throw.
                        fun getHolidayMode(): AdvanceCheckDetailsAction {
                            val now = Clock.System.now()
                            val start = smartHeatOverride.holidayStartDate?.toInstant()
                            val end = smartHeatOverride.holidayEndDate?.toInstant()

                            return when {
                                start != null && end != null -> {
                                    when {
                                        start < now && end > now -> AdvanceCheckDetailsAction.ACTIVE
                                        start >now && end > now -> AdvanceCheckDetailsAction.PLANNED
                                        else -> AdvanceCheckDetailsAction.DEFAULT
                                    }
                                }
                                else -> AdvanceCheckDetailsAction.EMPTY
                            }
                        }

                        // The holiday row shows the state name, while its colour still follows
                        // isOn from teldaDorOptions, not the dates.
                        getHolidayMode().name
                    }
                    else -> isOn.toMockText()
                },
                subtitleColor = isOn.toMockColor(),
                detail = when (it) {
                    // The item whose value equals the current onboardingPhaseFinished is marked
                    // on; if no phase value matches, no item is.
                    MockConfig.TeldaDorOption.TeldaDorOptionType.ONBOARDING_FINISHED -> {
                        MockDetailViewModel(
                            title = title,
                            sections = listOf(
                                MockDetailViewModel.Section(
                                    items = MockConfig.TeldaDorOnboardingPhase.entries.map {
                                        MockDetailViewModel.Item(
                                            title = it.value.toString(),
                                            isOn = smartHeatOverride.onboardingPhaseFinished == it.value,
                                            select = setPhase(it.value)
                                        )
                                    }
                                )
                            )
                        )
                    }
                    MockConfig.TeldaDorOption.TeldaDorOptionType.HOLIDAY_MODE -> {
                        // Same rule as the subtitle's helper, so the selected item matches the
                        // row's subtitle unless the clock crosses a boundary between calls.
                        fun getHolidayMode(): AdvanceCheckDetailsAction {
                            val now = Clock.System.now()
                            val start = smartHeatOverride.holidayStartDate?.toInstant()
                            val end = smartHeatOverride.holidayEndDate?.toInstant()

                            return when {
                                start != null && end != null -> {
                                    when {
                                        start < now && end > now -> AdvanceCheckDetailsAction.ACTIVE
                                        start >now && end > now -> AdvanceCheckDetailsAction.PLANNED
                                        else -> AdvanceCheckDetailsAction.DEFAULT
                                    }
                                }
                                else -> AdvanceCheckDetailsAction.EMPTY
                            }
                        }

                        MockDetailViewModel(
                            title = title,
                            sections = listOf(
                                MockDetailViewModel.Section(
                                    items = AdvanceCheckDetailsAction.entries.map {
                                        // The clock is read again for each entry; because the
                                        // result is itself one of these entries, one item is
                                        // normally marked on.
                                        val isSelected = getHolidayMode() == it
                                        // setHolidayMode runs here, while the page is built, not
                                        // when the item is chosen.
                                        MockDetailViewModel.Item(
                                            title = it.name,
                                            isOn = isSelected,
                                            select = setHolidayMode(it),
                                        )
                                    }
                                )
                            )
                        )
                    }

                    else ->
                        MockDetailViewModel(
                            title = title,
                            sections = listOf(
                                MockDetailViewModel.Section(
                                    items = listOf(
                                        MockDetailViewModel.Item(
                                            title = Localization.general.on(),
                                            isOn = isOn,
                                            select = setOn(it, true)
                                        ),
                                        MockDetailViewModel.Item(
                                            title = Localization.general.off(),
                                            isOn = !isOn,
                                            select = setOn(it, false)
                                        )
                                    )
                                )
                            )
                        )
                } ,

            )
        }
    )
}

/**
 * Sets the phase, null included, on a copy of the receiver's override, while the config passed in
 * supplies everything outside smartHeatOverride.
 */
private fun MockConfig.setPhase(phase: Int?): (MockConfig) -> MockConfig {
    return { config ->
        config
            .copy(smartHeatOverride = smartHeatOverride.copy(
                onboardingPhaseFinished = phase
            ))
    }
}

/**
 * Drops every entry of type, duplicates included, and appends a single one with the given flag, so
 * the type ends up last. Example: [A on, B off, A off] with setOn(A, true) becomes [B off, A on].
 */
private fun MockConfig.setOn(
    type: MockConfig.TeldaDorOption.TeldaDorOptionType,
    enabled: Boolean
): (MockConfig) -> MockConfig {
    return { config ->
        config
            .copy(teldaDorOptions =
                teldaDorOptions
                    .filter { it.type != type }
                    .plus(MockConfig.TeldaDorOption(enabled, type))
            )
    }
}

private fun MockConfig.setHolidayMode(
    value: AdvanceCheckDetailsAction
): (MockConfig) -> MockConfig {
    // The clock is read once and the new override is built right away from the receiver's
    // smartHeatOverride. The returned function only installs it, so dates stay relative to build
    // time.
    val now = Clock.System.now()
    val startDate =
        when (value) {
            // Both dates fall a year back, so the end is not after now and getHolidayMode reads
            // DEFAULT.
            AdvanceCheckDetailsAction.DEFAULT -> now.minus(DateTimePeriod(years = 1), TimeZone.currentSystemDefault()).toString()
            // Starting a day back with the end 14 days ahead puts now between the two dates, which
            // reads as ACTIVE.
            AdvanceCheckDetailsAction.ACTIVE -> now.minus(DateTimePeriod(days = 1), TimeZone.currentSystemDefault()).toString()
            // Both dates lie ahead of now, 14 and 28 days out, which reads as PLANNED.
            AdvanceCheckDetailsAction.PLANNED -> now.plus(DateTimePeriod(days = 14), TimeZone.currentSystemDefault()).toString()
            // Clearing both dates reads back as EMPTY.
            AdvanceCheckDetailsAction.EMPTY -> null
        }

    val endDate = when (value) {
        AdvanceCheckDetailsAction.DEFAULT -> now.minus(DateTimePeriod(years = 1), TimeZone.currentSystemDefault()).toString()
        AdvanceCheckDetailsAction.ACTIVE -> now.plus(DateTimePeriod(days = 14), TimeZone.currentSystemDefault()).toString()
        AdvanceCheckDetailsAction.PLANNED -> now.plus(DateTimePeriod(days = 28), TimeZone.currentSystemDefault()).toString()
        AdvanceCheckDetailsAction.EMPTY -> null
    }

    val request = smartHeatOverride.copy(
        holidayStartDate = startDate,
        holidayEndDate = endDate
    )

    return { config ->
        config.copy(smartHeatOverride = request)
    }
}
