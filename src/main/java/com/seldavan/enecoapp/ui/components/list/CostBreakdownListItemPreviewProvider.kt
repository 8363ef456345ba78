/*
 * Feeds cost breakdown list item definitions from a preview source to Compose previews.
 */
package com.seldavan.enecoapp.ui.components.list

import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostBreakdownListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostBreakdownListItemDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

/**
 * The out projection accepts definitions whose event type is VoidEvent or a subtype, and this
 * class adds no members of its own.
 */
class CostBreakdownListItemPreviewProvider :
    MultiLabelPreviewParameterProvider<CostBreakdownListItemDefinition<out VoidEvent>>(CostBreakdownListItemDefinitionPreview())
