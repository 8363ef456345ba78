/*
 * Declares BannerWidgetPreviewProvider, a NoopPreviewParameter over widget component properties
 * whose event type may be any VoidEvent subtype.
 */
package com.seldavan.enecoapp.ui.preview.home.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetComponent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class BannerWidgetPreviewProvider : NoopPreviewParameter<WidgetComponent.Properties<out VoidEvent>>()
