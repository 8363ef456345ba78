/*
 * Declares the lookup that turns a UsageIndicatorSize token into a concrete
 * UsageIndicatorDefinition.Size. Because it is a KoinComponent, implementations can inject their
 * own dependencies.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorSize
import org.koin.core.component.KoinComponent

interface UsageIndicatorSizeProvider : KoinComponent {
    fun usageIndicatorSize(token: UsageIndicatorSize): UsageIndicatorDefinition.Size
}
