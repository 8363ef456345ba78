/*
 * Maps a preset button token to its button style through the preset button provider nested in
 * appStyling's component style provider, read on every access.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonDefinition

val PresetButtonToken.buttonStyle: PresetButtonDefinition.Style
    get() = appStyling.componentStyleProvider.presetButtonStyleProvider.buttonStyle(this)
