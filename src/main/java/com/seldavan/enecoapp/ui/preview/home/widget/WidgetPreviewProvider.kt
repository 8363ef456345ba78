/*
 * Binds NoopPreviewParameter to widget component properties; the out projection accepts any
 * VoidEvent subtype as the event type.
 */
package com.seldavan.enecoapp.ui.preview.home.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetComponent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class WidgetPreviewProvider : NoopPreviewParameter<WidgetComponent.Properties<out VoidEvent>>()
