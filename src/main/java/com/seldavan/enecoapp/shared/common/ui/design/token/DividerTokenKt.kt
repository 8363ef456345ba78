/*
 * Maps a DividerToken to its DividerDefinition.Style by querying appStyling's divider style
 * provider on each read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition

val DividerToken.style: DividerDefinition.Style
    get() = appStyling.dividerStyleProvider.dividerStyle(this)
