/*
 * Specializes NoopPreviewParameter for UsageTotalCard values without adding any members.
 */
package com.seldavan.enecoapp.ui.preview.usage

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageTotalCard
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

class UsageTotalPropertiesProvider : NoopPreviewParameter<UsageTotalCard>()
