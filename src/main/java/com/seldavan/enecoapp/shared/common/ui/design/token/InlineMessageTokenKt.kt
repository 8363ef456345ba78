/*
 * Resolves an inline message level to its style through appStyling's component style provider on
 * each read; JvmName fixes the Java-facing class name.
 */
@file:JvmName("InlineMessageTokenKt")

package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition

val InlineMessageToken.style: InlineMessageDefinition.Style
    get() = appStyling.componentStyleProvider.inlineMessageStyleProvider.inlineMessageStyle(token = this)
