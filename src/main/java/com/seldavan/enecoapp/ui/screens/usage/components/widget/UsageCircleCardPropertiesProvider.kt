/*
 * Feeds the sample definitions from UsageCircleCardPreview into
 * MultiLabelPreviewParameterProvider, typed as UsageCardDefinition with VoidEvent and
 * ComponentStyle, so Compose previews can take circle cards as parameters.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCircleCardPreview
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class UsageCircleCardPropertiesProvider: MultiLabelPreviewParameterProvider<UsageCardDefinition<VoidEvent, ComponentStyle>>(
    UsageCircleCardPreview()
)
