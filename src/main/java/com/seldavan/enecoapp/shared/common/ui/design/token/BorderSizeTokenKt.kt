/*
 * Reads a BorderSizeToken's integer width from appStyling's border size provider on every access.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling

@Suppress("unused")
public val BorderSizeToken.value: Int
    get() = appStyling.borderSizeProvider.borderSize(this)
