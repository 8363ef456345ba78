/*
 * Combines four per-corner radius tokens into a single Radius via appStyling's border radius
 * provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius

data class CompositeBorderRadiusToken(
    val topLeft: BorderRadiusToken,
    val topRight: BorderRadiusToken,
    val bottomLeft: BorderRadiusToken,
    val bottomRight: BorderRadiusToken,
) {

    /**
     * Resolved once at construction rather than on each read; because it is declared in the body,
     * equals and hashCode ignore it.
     */
    val radius: Radius = appStyling.borderRadiusProvider.borderRadius(
        topLeft,
        topRight,
        bottomLeft,
        bottomRight
    )
}
