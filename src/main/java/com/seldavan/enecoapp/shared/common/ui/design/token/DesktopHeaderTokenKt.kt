/*
 * Looks up the DesktopHeaderDefinition.Style for a header token from appStyling's provider each
 * time it is read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition

val DesktopHeaderToken.style: DesktopHeaderDefinition.Style
    get() = appStyling.desktopHeaderStyleProvider.style(this)
