/*
 * Fills the monthly budget title into the given localized yearcheck body and turns the result into
 * attributed text by calling attributed() with its default arguments.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed

class YearcheckBodyFunction(private val yearcheck: Localization.Budget.Explanation.Yearcheck) : (String) -> AttributedText {
    override fun invoke(monthlyBudgetTitle: String): AttributedText = yearcheck.body(monthlyBudgetTitle).attributed()
}
