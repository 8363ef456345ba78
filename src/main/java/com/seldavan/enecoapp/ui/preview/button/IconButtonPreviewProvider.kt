/*
 * Binds NoopPreviewParameter to IconButton.Properties; the out projection lets properties typed
 * with any VoidEvent subtype fit.
 */
package com.seldavan.enecoapp.ui.preview.button

import com.seldavan.enecoapp.shared.common.ui.design.component.IconButton
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class IconButtonPreviewProvider : NoopPreviewParameter<IconButton.Properties<out VoidEvent>>()
