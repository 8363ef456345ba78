/*
 * Specializes NoopPreviewParameter for toast properties and adds no members.
 */
package com.seldavan.enecoapp.ui.preview.toast

import com.seldavan.enecoapp.ui.components.toast.ToastProperties
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class ToastPreviewProvider : NoopPreviewParameter<ToastProperties>()
