/*
 * Binds NoopPreviewParameter to PresetActionCard.Properties of VoidEvent, relying wholly on the
 * inherited values getter.
 */
package com.seldavan.enecoapp.ui.preview.card

import com.seldavan.enecoapp.shared.common.ui.design.component.PresetActionCard
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class PresetActionCardPreviewProvider : NoopPreviewParameter<PresetActionCard.Properties<VoidEvent>>()
