/*
 * Resolves a link emphasis token to its style through appStyling's component style provider on
 * every access.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition

val LinkToken.style: LinkDefinition.Style
    get() = appStyling.componentStyleProvider.linkStyleProvider.linkStyle(this)
