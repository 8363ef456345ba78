/*
 * Groups the two navigation callbacks the warning explanation screen calls: leaving it and opening
 * customer care chat.
 */
package com.seldavan.enecoapp.ui.screens.warningexplanation

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum

data class WarningExplanationScreenNavigation(
    val navigateUp: () -> Unit,
    val navigateToChat: (CustomerCareEnum) -> Unit
)
