/*
 * Resolves a BorderRadiusToken to a Radius by querying appStyling's border radius provider on each
 * access, with no caching.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius

@Suppress("unused")
public val BorderRadiusToken.radius: Radius
    get() = appStyling.borderRadiusProvider.borderRadius(this)
