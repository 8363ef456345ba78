/*
 * Specializes NoopPreviewParameter for MarkdownText properties without adding any members.
 */
package com.seldavan.enecoapp.ui.preview.text

import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownText
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class MarkdownTextPreviewProvider : NoopPreviewParameter<MarkdownText.Properties>()
