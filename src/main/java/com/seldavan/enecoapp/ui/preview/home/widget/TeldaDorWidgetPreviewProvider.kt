/*
 * Specializes NoopPreviewParameter for TeldaDorWidget properties with VoidEvent events, and
 * declares no members of its own.
 */
package com.seldavan.enecoapp.ui.preview.home.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.TeldaDorWidget
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class TeldaDorWidgetPreviewProvider : NoopPreviewParameter<TeldaDorWidget.Properties<VoidEvent>>()
