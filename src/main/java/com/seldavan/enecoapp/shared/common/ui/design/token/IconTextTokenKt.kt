/*
 * Resolves an icon-text token to its style via appStyling's icon-text style provider on each
 * access.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition

val IconTextToken.style: IconTextDefinition.Style
    get() = appStyling.iconTextStyleProvider.style(this)
