/*
 * Describes one immutable radio-style list entry: its id, enabled and selected flags, a required
 * title, an optional body and an optional event carried for clicks. It extends ListDefinition.Item
 * by overriding id, and the nested Style groups the visual values for drawing the entry.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.OpacityToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * List item with a radio selection state.
 *
 * ##List Item Content:
 * | Title (Required) |
 * | Body (Default absent). |
 */
data class RadioListItemDefinition<Event : AbstractEvent>(
    override val id: String,
    val enabled: Boolean = true,
    val selected: Boolean = false,
    val title: String,
    val body: String? = null,
    val onClick: Event?,
) : ListDefinition.Item() {

    /**
     * Holds the text styles for title and body, three spacing tokens, the opacity for the disabled
     * state, a background colour and a minimum height given as a plain Int with no unit declared
     * here.
     */
    data class Style(
        val titleTextStyle: Text.Style,
        val bodyTextStyle: Text.Style,
        val verticalSpacing: SpacingToken,
        val horizontalSpacing: SpacingToken,
        val contentSpacing: SpacingToken,
        val disabledOpacity: OpacityToken,
        val backgroundColor: SharedColor,
        val minHeight: Int
    )
}
