/*
 * Holds the texts, breakdown category and signed percentage shown by the savings trigger sheet; it
 * is Serializable so it can travel as an intent extra.
 */
package com.seldavan.enecoapp.common.views.messages

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import java.io.Serializable

data class SavingsTriggerInfoMessage(
    val title: String,
    val description: String,
    val buttonText: String,
    val category: BreakdownCategoryType,
    val percentage: Double
) : Serializable
