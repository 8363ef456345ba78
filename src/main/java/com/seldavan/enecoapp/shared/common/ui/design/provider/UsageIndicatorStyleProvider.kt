/*
 * Declares the lookup that turns a UsageIndicatorToken into a concrete
 * UsageIndicatorDefinition.Style. Because it is a KoinComponent, implementations can inject their
 * own dependencies.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorToken
import org.koin.core.component.KoinComponent

interface UsageIndicatorStyleProvider : KoinComponent {
    fun usageIndicatorStyle(token: UsageIndicatorToken): UsageIndicatorDefinition.Style
}
