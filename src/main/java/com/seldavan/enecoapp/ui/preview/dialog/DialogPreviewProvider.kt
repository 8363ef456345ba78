/*
 * Binds NoopPreviewParameter to Dialog.Properties of VoidEvent, with every member inherited from
 * the parent.
 */
package com.seldavan.enecoapp.ui.preview.dialog

import com.seldavan.enecoapp.shared.common.ui.design.component.Dialog
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class DialogPreviewProvider : NoopPreviewParameter<Dialog.Properties<VoidEvent>>()
