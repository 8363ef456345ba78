/*
 * Supplies preview data for the product usage widget by giving the shared preview provider a
 * single product usage definition preview.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

/**
 * It uses the same WidgetDefinition<out VoidEvent> type as ErrorWidgetPreviewProvider, differing
 * only in the preview passed in.
 */
class ProductUsagePreviewProvider : MultiLabelPreviewParameterProvider<WidgetDefinition<out VoidEvent>>(
    ProductUsageDefinitionPreview()
)
