/*
 * Lets Compose rows and columns space children by a design spacing token.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken

fun Arrangement.spacedBy(
    spacingToken: SpacingToken
): Arrangement.HorizontalOrVertical {
    // The provider's numeric spacing is treated as dp.
    val spacing = appStyling.spacingProvider.spacing(spacingToken)
    return Arrangement.spacedBy(spacing.dp)
}
