/*
 * Adds a helper to Style that returns a copy with the padding reset to a default Padding().
 */
@file:JvmName("CardDefinitionKt")

package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import kotlin.jvm.JvmName

internal val CardDefinition.Style.withoutPadding
    get(): CardDefinition.Style =
        copy(padding = Padding())
