/*
 * Fetches the ErrorComponentDefinition.Style for an ErrorToken from appStyling's error style
 * provider on each read, and JvmName sets the class name Java callers see.
 */
@file:JvmName("ErrorTokenKt")

package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition

val ErrorToken.style: ErrorComponentDefinition.Style
    get() = appStyling.errorStyleProvider.style(this)
