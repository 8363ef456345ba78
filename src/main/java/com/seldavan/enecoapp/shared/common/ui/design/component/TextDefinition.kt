package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment

/**
 * maxLines defaults to Int.MAX_VALUE, meaning no line limit unless one is given.
 */
data class TextDefinition(
    val text: String,
    val maxLines: Int = Int.MAX_VALUE,
    val alignment: Alignment = Alignment.START,
    val strikethrough: Boolean = false,
    val textId: String,
) : ComponentDefinition<ComponentStyle>() {
    // A text component is identified by its text id.
    override val componentId: String = textId
}
