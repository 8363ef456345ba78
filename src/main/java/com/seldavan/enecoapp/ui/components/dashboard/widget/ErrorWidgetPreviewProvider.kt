/*
 * Supplies preview data for the error widget by giving the shared preview provider a single error
 * widget definition preview.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ErrorWidgetDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

/**
 * The type argument matches what ErrorWidgetComponent accepts when its Event is VoidEvent.
 */
class ErrorWidgetPreviewProvider : MultiLabelPreviewParameterProvider<WidgetDefinition<out VoidEvent>>(
    ErrorWidgetDefinitionPreview()
)
