/*
 * Reads the Int for a size token from appStyling's size provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling

val SizeToken.value: Int
    get() = appStyling.sizeProvider.size(this)
