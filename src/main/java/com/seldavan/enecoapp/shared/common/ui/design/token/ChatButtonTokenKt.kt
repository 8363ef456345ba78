/*
 * Resolves a ChatButtonToken to its ChatButtonDefinition.Style through the chat button style
 * provider in appStyling, recomputed on each read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition

@Suppress("unused")
public val ChatButtonToken.style: ChatButtonDefinition.Style
    get() = appStyling.componentStyleProvider.chatButtonStyleProvider.style(this)
