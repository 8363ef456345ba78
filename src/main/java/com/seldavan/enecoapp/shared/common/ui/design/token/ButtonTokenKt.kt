/*
 * Looks up a ButtonToken's ButtonDefinition.Style from appStyling's button style provider on each
 * read. JvmName fixes the name of the Java facade class.
 */
@file:JvmName("ButtonTokenKt")

package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition

@Suppress("unused")
public val ButtonToken.style: ButtonDefinition.Style
    get() = appStyling.componentStyleProvider.buttonStyleProvider.buttonStyle(this)
