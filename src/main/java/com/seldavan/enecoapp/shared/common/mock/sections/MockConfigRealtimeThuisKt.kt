/*
 * Builds the Realtime Thuis section with three rows: the dongle agreement status, whether
 * Bluetooth connectivity is mocked, and whether the pair call succeeds. Each row's detail screen
 * lists choices whose select functions return a MockConfig with an updated realtimeThuisSettings.
 * The status choice edits the settings of the config passed to select. The two on/off style
 * choices instead rebuild the settings from the snapshot the section was built from, so the result
 * of a select depends on which path it takes.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.ext.capitalizedEnum
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.off
import com.seldavan.enecoapp.shared.common.localization.on
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.common.mock.toMockColor
import com.seldavan.enecoapp.shared.common.mock.toMockText
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.RGBColor
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

internal fun MockConfig.realtimeThuisSection(): MockViewModel.Section {
    // Local helper that adds a readable suffix for three statuses. Any other status gets an empty
    // string, so its detail title is just the capitalized name.
    fun suffix(dongleAgreementStatus: DongleAgreementStatus) = when (dongleAgreementStatus) {
        DongleAgreementStatus.READY_FOR_SUPPLY -> " (Ready for Onboarding)"
        DongleAgreementStatus.IN_SUPPLY -> " (Onboarded and connected)"
        DongleAgreementStatus.OUT_OF_SUPPLY -> " (Not longer connected)"
        else -> ""
    }

    // The header and row titles here are literal strings, while the on/off labels come from
    // Localization.
    return MockViewModel.Section(
        header = "Realtime Thuis",
        items = listOf(
            MockViewModel.Item(
                title = "Dongle Status",
                subtitle = realtimeThuisSettings.dongleAgreementStatus.name.capitalizedEnum(),
                subtitleColor = LightAndDarkColor(
                    RGBColor(
                        when {
                            // READY_FOR_SUPPLY and IN_SUPPLY share the first colour value. Every
                            // other status, OUT_OF_SUPPLY included, falls to the second.
                            realtimeThuisSettings.dongleAgreementStatus in listOf(
                                DongleAgreementStatus.READY_FOR_SUPPLY,
                                DongleAgreementStatus.IN_SUPPLY
                            ) -> 0x7EC389

                            else -> 0xEB4356
                        }
                    )
                ),
                detail = MockDetailViewModel(
                    title = "Dongle status",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = DongleAgreementStatus.entries.map { status ->
                                MockDetailViewModel.Item(
                                    title = "${status.name.capitalizedEnum()}${suffix(status)}",
                                    isOn = realtimeThuisSettings.dongleAgreementStatus == status,
                                    select = { config -> config.withDongleAgreementStatus(status) }
                                )
                            }
                        )
                    )
                )
            ),
            MockViewModel.Item(
                title = "Mock Dongle Connectivity",
                subtitle = realtimeThuisSettings.isMockingBluetoothConnectivity.toMockText(),
                subtitleColor = realtimeThuisSettings.isMockingBluetoothConnectivity.toMockColor(),
                detail = MockDetailViewModel(
                    title = "Mock Dongle Connectivity",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = Localization.general.on(),
                                    isOn = realtimeThuisSettings.isMockingBluetoothConnectivity,
                                    select = { config -> config.enableBluetoothMock(realtimeThuisSettings) }
                                ),
                                MockDetailViewModel.Item(
                                    title = Localization.general.off(),
                                    isOn = !realtimeThuisSettings.isMockingBluetoothConnectivity,
                                    select = { config -> config.disableBluetoothMock(realtimeThuisSettings) }
                                )
                            )
                        )
                    )
                )
            ),
            MockViewModel.Item(
                title = "Pair Call",
                subtitle = if (realtimeThuisSettings.pairCallSucceeds) "Success" else "Failure",
                subtitleColor = realtimeThuisSettings.pairCallSucceeds.toMockColor(),
                detail = MockDetailViewModel(
                    title = "Result of pair call",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = "Success",
                                    isOn = realtimeThuisSettings.pairCallSucceeds,
                                    select = { config -> config.enablePairCallSuccess(realtimeThuisSettings) }
                                ),
                                MockDetailViewModel.Item(
                                    title = "Failure",
                                    isOn = !realtimeThuisSettings.pairCallSucceeds,
                                    select = { config -> config.disablePairCallSuccess(realtimeThuisSettings) }
                                )
                            )
                        )
                    )
                )
            ),
        )
    )
}

/**
 * Starts from the settings of the config passed in and swaps only the status, so any Bluetooth or
 * pair-call value already in that config is kept.
 */
private fun MockConfig.withDongleAgreementStatus(status: DongleAgreementStatus): MockConfig = copy(
    realtimeThuisSettings = realtimeThuisSettings.copy(
        dongleAgreementStatus = status
    )
)

// The settings passed in are the ones the section was built from, not the receiver's.
private fun MockConfig.enableBluetoothMock(settings: MockConfig.RealtimeThuisSettings): MockConfig = copy(
    realtimeThuisSettings = settings.copy(
        isMockingBluetoothConnectivity = true
    )
)

/**
 * Like enableBluetoothMock, this starts from the build-time settings. Every other field of
 * realtimeThuisSettings therefore takes the snapshot's value, whatever the passed config holds.
 */
private fun MockConfig.disableBluetoothMock(settings: MockConfig.RealtimeThuisSettings): MockConfig = copy(
    realtimeThuisSettings = settings.copy(
        isMockingBluetoothConnectivity = false
    )
)

/**
 * Sets pairCallSucceeds on the snapshot. The dongle status and Bluetooth flag in the result are
 * the ones the section was built with, not those of the passed config.
 */
private fun MockConfig.enablePairCallSuccess(settings: MockConfig.RealtimeThuisSettings): MockConfig = copy(
    realtimeThuisSettings = settings.copy(
        pairCallSucceeds = true
    )
)

/**
 * Mirror of enablePairCallSuccess. With this flag false, the row's subtitle reads Failure and its
 * colour comes from toMockColor on false.
 */
private fun MockConfig.disablePairCallSuccess(settings: MockConfig.RealtimeThuisSettings): MockConfig = copy(
    realtimeThuisSettings = settings.copy(
        pairCallSucceeds = false
    )
)
