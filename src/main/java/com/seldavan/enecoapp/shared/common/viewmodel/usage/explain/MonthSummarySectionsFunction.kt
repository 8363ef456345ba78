/*
 * Turns a month summary into a list holding one text section with the summary's product-list info
 * body, styled as default medium body text in the primary text colour.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary

object MonthSummarySectionsFunction : (MonthSummary) -> List<TextSection> {

    /**
     * A null body text becomes an empty string, so the list always holds exactly one section, even
     * when the summary carries no text.
     */
    override fun invoke(notNullSummary: MonthSummary) =
            listOf(
                TextSection(
                        "body",
                        null,
                        TextSection.Item(
                                notNullSummary.monthSummaryUsageProductListInfoBody.orEmpty().attributed(
                                        FontToken.BODY_M_DEFAULT,
                                        ColorToken.TEXT_PRIMARY
                                )
                        )
                )
        )
}
