/*
 * Supplies Compose preview parameters for selection cards, built by
 * MultiLabelPreviewParameterProvider from a SelectionCardDefinitionPreview.
 */
package com.seldavan.enecoapp.ui.components.card

import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

/**
 * VoidEvent fills the Event type parameter the definition requires.
 */
class SelectionCardPreviewProvider : MultiLabelPreviewParameterProvider<SelectionCardDefinition<VoidEvent>>(SelectionCardDefinitionPreview())
