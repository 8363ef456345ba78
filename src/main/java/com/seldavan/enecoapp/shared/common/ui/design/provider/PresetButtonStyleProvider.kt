/*
 * Resolves a PresetButtonToken into a PresetButtonDefinition.Style through buttonStyle; the
 * KoinComponent supertype lets implementations pull their dependencies from Koin.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.PresetButtonToken
import org.koin.core.component.KoinComponent

interface PresetButtonStyleProvider : KoinComponent {
    fun buttonStyle(token: PresetButtonToken): PresetButtonDefinition.Style
}
