/*
 * Supplies widget definitions for Compose previews, passing a single WidgetDefinitionPreview
 * instance to its parent provider as the source of labelled values.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

internal class WidgetPreviewProvider : MultiLabelPreviewParameterProvider<WidgetDefinition<VoidEvent>>(
    WidgetDefinitionPreview(),
)
