/*
 * Links mode tokens and family tokens through appStyling's color family provider: a mode token
 * resolves to a color family, and a family token resolves either to its mode token or directly to
 * its color family.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TeldaDorColorFamily
import com.seldavan.enecoapp.shared.common.ui.design.provider.colorFamily

val TeldaDorModeColorToken.colorFamily: TeldaDorColorFamily
    get() = appStyling.componentColorProvider.teldaDorColorFamilyProvider.color(this)

/**
 * Reading colorFamily on the result reaches a family by way of the mode token, which is a second
 * route beside the direct colorFamily extension below.
 */
val TeldaDorColorFamilyToken.modeColorToken: TeldaDorModeColorToken
    get() = appStyling.componentColorProvider.teldaDorColorFamilyProvider.family(this)

val TeldaDorColorFamilyToken.colorFamily: TeldaDorColorFamily
    get() = appStyling.componentColorProvider.teldaDorColorFamilyProvider.colorFamily(this)
