package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.ExplanationDefinition
import org.koin.core.component.KoinComponent

/**
 * Gives the style of the explanation component.
 */
interface ExplanationStyleProvider : KoinComponent {
    fun defaultExplanationStyle(): ExplanationDefinition.Style
}
