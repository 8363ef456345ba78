/*
 * Reads a SpacingToken's spacing number from appStyling, either raw or wrapped as Compose dp.
 */
package com.seldavan.enecoapp.ui.extensions.token

import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken

val SpacingToken.dp
    get() =
        appStyling.spacingProvider.spacing(this).dp

val SpacingToken.value
    get() =
        appStyling.spacingProvider.spacing(this)
