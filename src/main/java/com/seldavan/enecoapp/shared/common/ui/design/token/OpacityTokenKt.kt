/*
 * Reads the Float for an opacity token from appStyling's opacity provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling

val OpacityToken.value: Float
    get() = appStyling.opacityProvider.opacity(this)
