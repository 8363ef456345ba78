/*
 * Specializes NoopPreviewParameter for the usage screen's RedeliveryProperties without adding any
 * members.
 */
package com.seldavan.enecoapp.ui.preview.usage

import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter
import com.seldavan.enecoapp.ui.screens.usage.components.widget.RedeliveryProperties

class RedeliveryPropertiesProvider : NoopPreviewParameter<RedeliveryProperties>()
