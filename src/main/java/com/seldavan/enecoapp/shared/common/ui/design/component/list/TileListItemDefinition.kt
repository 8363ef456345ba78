/*
 * Describes one list row as immutable data: a required title, optional body and right-hand text,
 * an optional event to emit on click, analytics and a style token, with id and hideDivider
 * fulfilling the ListDefinition.Item overrides.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TileListItemToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class TileListItemDefinition<Event: AbstractEvent>(
    override val id: String,
    override val hideDivider: Boolean = true,
    val title: TextDefinition,
    val body: TextDefinition? = null,
    val rightText: TextDefinition? = null,
    val onClick: Event? = null,
    val analytics: MenuListItemDefinition.Analytics = MenuListItemDefinition.Analytics(title.text),
    val styleToken: TileListItemToken = TileListItemToken.DEFAULT
) : ListDefinition.Item() {

    data class Style(
        val titleTextStyle: Text.Style,
        val bodyTextStyle: Text.Style,
        val rightValueTextStyle: Text.Style,
        val border: Border.Style? = null,
        val backgroundColor: SharedColor,
        val verticalSpacing: SpacingToken,
        val horizontalSpacing: SpacingToken,
        val minHeight: Int
    )
}
