/*
 * Lets any String become a TextDefinition whose text is the receiver. JvmName fixes the class name
 * seen from Java.
 */
@file:JvmName("TextDefinitionKt")

package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment

/**
 * Only textId is required, and the other defaults match those of TextDefinition.
 */
fun String.asTextDefinition(
    textId: String,
    maxLines: Int = Int.MAX_VALUE,
    alignment: Alignment = Alignment.START,
    strikethrough: Boolean = false,
): TextDefinition =
    TextDefinition(
        text = this,
        maxLines = maxLines,
        alignment = alignment,
        strikethrough = strikethrough,
        textId = textId,
    )
