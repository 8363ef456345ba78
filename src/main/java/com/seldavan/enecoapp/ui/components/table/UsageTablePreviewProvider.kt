/*
 * Feeds usage table definitions to Compose previews: the labelled samples from
 * UsageTableDefinitionPreview, with their events typed as VoidEvent.
 */
package com.seldavan.enecoapp.ui.components.table

import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class UsageTablePreviewProvider : MultiLabelPreviewParameterProvider<UsageTableDefinition<VoidEvent>>(
    UsageTableDefinitionPreview(),
)
