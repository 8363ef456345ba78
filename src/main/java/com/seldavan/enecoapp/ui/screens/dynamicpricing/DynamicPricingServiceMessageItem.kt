/*
 * Shows the service message content targeted at the dynamic pricing overview as a lazy list entry,
 * padded X_5 on every side.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.extensions.token.toDp

object DynamicPricingServiceMessageItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) =
        com.seldavan.enecoapp.ui.screens.servicemessage.ServiceMessage(
            target = ServiceMessage.Target.DYNAMIC_PRICING_OVERVIEW,
            modifier =
                Modifier.padding(
                    SpacingToken.X_5.toDp(),
                ),
        )
}
