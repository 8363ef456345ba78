/*
 * Binds NoopPreviewParameter directly to TextImageContent itself rather than to a nested
 * Properties type.
 */
package com.seldavan.enecoapp.ui.preview.content

import com.seldavan.enecoapp.shared.common.ui.design.component.TextImageContent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class TextImageContentPreviewProvider : NoopPreviewParameter<TextImageContent>()
