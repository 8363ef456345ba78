/*
 * Maps model data to the screen output. The selected account's profile type goes to
 * SelfServiceViewModelSectionHelper with the flags to build the sections; it is UNKNOWN when no
 * account is selected. The banner passes through unchanged.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType

internal fun ModelData.selfServiceViewModel(
    hideInterimWhenUnavailable: Boolean,
    intercomUnreadCount: Int? = null,
    banner: BannerViewModelOutput?,
    disableIntercom: Boolean
): SelfServiceViewModelOutput {
    val customerProfileType = selectedAccount?.customerProfileType ?: CustomerProfileType.UNKNOWN
    // with makes the helper the receiver, so getSections can be called without qualification.
    val sections = with(SelfServiceViewModelSectionHelper) {
        getSections(
            hideInterimWhenUnavailable,
            intercomUnreadCount,
            customerProfileType,
            disableIntercom
        )
    }
    return SelfServiceViewModelOutput(
        topBanner = banner,
        sections = sections,
    )
}
