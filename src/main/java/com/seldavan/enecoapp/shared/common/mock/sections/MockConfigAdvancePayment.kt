/*
 * Builds the advance-payment part of the mock settings screen from a MockConfig snapshot. Each of
 * the four rows shows the current value as its subtitle and carries a MockDetailViewModel that
 * lists the choices. A choice is flagged on when it equals the snapshot's value. Choices do not
 * change state themselves: each holds a select function that takes a MockConfig and returns an
 * updated copy, so the caller decides which config it is applied to and what happens to the
 * result. The Force Error row offers a fixed Yes and No pair whose isOn flags negate each other,
 * so exactly one is on.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.ext.capitalizedEnum
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

/**
 * Reads adviceStatus, advanceStatusToggleError, forceToggleError and advancePaymentUpdateStatus
 * from the receiver only to fill subtitles and isOn flags. A later change to the config is not
 * shown until the section is built again.
 */
fun MockConfig.advancePaymentSection() =
    MockViewModel.Section(
        "Advance Payment",
        listOf(
            MockViewModel.Item(
                "Status Type",
                this.adviceStatus.name,
                colorDefinition.darkText(),
                MockDetailViewModel(
                    title = "Status Type",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = AdviceStatus.entries.map {
                                // There is one item per AdviceStatus entry, in declaration order.
                                // The select lambda captures the entry, not the receiver, so
                                // applying it to any config sets adviceStatus to that entry and
                                // keeps every other field of that config as it is.
                                MockDetailViewModel.Item(
                                    title = it.name,
                                    isOn = this.adviceStatus == it,
                                    select = { config ->
                                        config.copy(adviceStatus = it)
                                    },
                                )
                            }
                        )
                    )
                )
            ),
            MockViewModel.Item(
                "Error Type",
                this.advanceStatusToggleError?.name ?: "",
                colorDefinition.darkText(),
                MockDetailViewModel(
                    title = "Error Type",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = AdviceStatus.entries.map {
                                // This row also offers the AdviceStatus entries. When
                                // advanceStatusToggleError is null, the subtitle is empty and none
                                // of these items is on, because null equals no entry.
                                MockDetailViewModel.Item(
                                    title = it.name,
                                    isOn = this.advanceStatusToggleError == it,
                                    select = { config ->
                                        config.copy(advanceStatusToggleError = it)
                                    },
                                )
                            }
                        )
                    )
                )
            ),
            MockViewModel.Item(
                "Force Error Type",
                this.forceToggleError.toString(),
                colorDefinition.darkText(),
                MockDetailViewModel(
                    title = "Force Error Type",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = listOf(
                                MockDetailViewModel.Item(
                                    title = "Yes",
                                    isOn = forceToggleError,
                                    select = { it.copy(forceToggleError = true) },
                                ),
                                MockDetailViewModel.Item(
                                    title = "No",
                                    isOn = !forceToggleError,
                                    select = { it.copy(forceToggleError = false) },
                                )
                            )
                        )
                    )
                )
            ),
            MockViewModel.Item(
                "Update Status Type",
                this.advancePaymentUpdateStatus.name,
                colorDefinition.darkText(),
                MockDetailViewModel(
                    title = "Update Status Type",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = AdvancePaymentUpdateStatusType.entries.map {
                                // Titles go through capitalizedEnum, while the row subtitle shows
                                // the raw enum name. isOn and select still compare and store the
                                // enum value itself, so the display form has no effect on
                                // matching.
                                MockDetailViewModel.Item(
                                    title = it.name.capitalizedEnum(),
                                    isOn = this.advancePaymentUpdateStatus == it,
                                    select = { config ->
                                        config.copy(advancePaymentUpdateStatus = it)
                                    },
                                )
                            }
                        )
                    )
                )
            )
        )
    )
