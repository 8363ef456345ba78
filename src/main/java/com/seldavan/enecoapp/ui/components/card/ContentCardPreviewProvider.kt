/*
 * Offers content card definitions from ContentCardDefinitionPreview to Compose previews through
 * MultiLabelPreviewParameterProvider.
 */
package com.seldavan.enecoapp.ui.components.card

import com.seldavan.enecoapp.shared.common.ui.design.component.card.ContentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.card.ContentCardDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

/**
 * The out VoidEvent projection matches the out Event parameter of ContentCardComponent.
 */
class ContentCardPreviewProvider : MultiLabelPreviewParameterProvider<ContentCardDefinition<out VoidEvent>>(
    ContentCardDefinitionPreview(),
)
