/*
 * Binds NoopPreviewParameter to PresetButton.Properties of exactly VoidEvent, with no projection,
 * and declares nothing further.
 */
package com.seldavan.enecoapp.ui.preview.button

import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButton
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class PresetButtonPreviewProvider : NoopPreviewParameter<PresetButton.Properties<VoidEvent>>()
