/*
 * Turns a usage indicator size token into padding made from spacing tokens. Both sizes share X_3
 * in the second and fourth positions and differ only in the first and third.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.UsageIndicatorSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorSize

internal class DefaultUsageIndicatorSizeProvider : UsageIndicatorSizeProvider {
    override fun usageIndicatorSize(token: UsageIndicatorSize): UsageIndicatorDefinition.Size {
        return when (token) {
            UsageIndicatorSize.MEDIUM -> UsageIndicatorDefinition.Size(
                Padding(
                    SpacingToken.X_4,
                    SpacingToken.X_3,
                    SpacingToken.X_4,
                    SpacingToken.X_3
                )
            )

            // SMALL uses X_2 instead of X_4 in the first and third padding positions and keeps X_3
            // in the others, the same as MEDIUM.
            UsageIndicatorSize.SMALL -> UsageIndicatorDefinition.Size(
                Padding(
                    SpacingToken.X_2,
                    SpacingToken.X_3,
                    SpacingToken.X_2,
                    SpacingToken.X_3
                )
            )
        }
    }
}
