/*
 * Builds sample TileListItemDefinition values typed with VoidEvent for a preview provider; the
 * fully populated item is the one exposed through previews, under the name "test".
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class TileListItemDefinitionPreview : PreviewProvider<TileListItemDefinition<VoidEvent>>() {

    val properties = TileListItemDefinition<VoidEvent>(
        id = "id",
        title = TextDefinition(
            text = "Title",
            textId = "title"
        ),
        body = TextDefinition(
            text = "Body",
            textId = "body"
        ),
        rightText = TextDefinition(
            text = "Right Value",
            textId = "rightValue"
        )
    )

    /**
     * Leaves body, rightText and onClick null and sets hideDivider to false, covering the
     * title-only row with a visible divider that the default item does not show.
     */
    val singleTitleWithDivider = TileListItemDefinition<VoidEvent>(
        id = "id",
        title = TextDefinition(
            text = "Title",
            textId = "title"
        ),
        hideDivider = false
    )

    override val previews: List<Preview<TileListItemDefinition<VoidEvent>>>
        get() = listOf(
            Preview("test", properties)
        )
}
