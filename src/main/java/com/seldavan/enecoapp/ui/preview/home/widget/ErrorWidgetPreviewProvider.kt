/*
 * Specializes NoopPreviewParameter for error widget properties that carry VoidEvent events, and
 * declares no members of its own.
 */
package com.seldavan.enecoapp.ui.preview.home.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BaseWidget
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class ErrorWidgetPreviewProvider : NoopPreviewParameter<BaseWidget.Error.Properties<VoidEvent>>()
