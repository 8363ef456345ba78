/*
 * Holds one TextDefinition sample in which every optional field differs from its default.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment

class TextDefinitionPreview {
    /**
     * The text has one newline, so it spans two lines, which exactly matches maxLines = 2.
     */
    val fixedSize = TextDefinition(
        text = "Line 01\nLine 002",
        maxLines = 2,
        alignment = Alignment.CENTER,
        strikethrough = true,
        textId = "preview",
    )
}
