/*
 * Builds a one-row mock settings section for the customer profile type: the subtitle shows the
 * current type, and the detail lists every CustomerProfileType entry to pick from.
 */
package com.seldavan.enecoapp.shared.common.mock.sections

import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.ext.capitalizedEnum
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

fun MockConfig.customerProfileSection() =
    MockViewModel.Section(
        "Customer Profile Type",
        listOf(
            MockViewModel.Item(
                "Profile Type",
                this.customerProfileType.name,
                colorDefinition.darkText(),
                MockDetailViewModel(
                    title = "Update Profile Type",
                    sections = listOf(
                        MockDetailViewModel.Section(
                            items = CustomerProfileType.entries.map {
                                // Exactly one item is on, since customerProfileType matches a
                                // single entry. select returns a copy of whichever config it is
                                // given with only customerProfileType replaced, leaving storage of
                                // the result to the caller.
                                MockDetailViewModel.Item(
                                    title = it.name.capitalizedEnum(),
                                    isOn = this.customerProfileType == it,
                                    select = { config ->
                                        config.copy(customerProfileType = it)
                                    },
                                )
                            }
                        )
                    )
                )
            )
        )
    )
