/*
 * Specializes NoopPreviewParameter for ImageBackdrop properties without adding any members.
 */
package com.seldavan.enecoapp.ui.preview.image

import com.seldavan.enecoapp.shared.common.ui.design.component.ImageBackdrop
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class ImageBackdropPreviewProvider : NoopPreviewParameter<ImageBackdrop.Properties>()
