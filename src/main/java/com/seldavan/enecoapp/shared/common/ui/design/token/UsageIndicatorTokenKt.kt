/*
 * Resolves usage indicator tokens and sizes to concrete style and size definitions through
 * providers on the shared appStyling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition

/**
 * Computed on every read, so a changed provider applies at once.
 */
val UsageIndicatorToken.style: UsageIndicatorDefinition.Style
    get() = appStyling.usageIndicatorStyleProvider.usageIndicatorStyle(this)

val UsageIndicatorSize.style: UsageIndicatorDefinition.Size
    get() = appStyling.usageIndicatorSizeProvider.usageIndicatorSize(this)
