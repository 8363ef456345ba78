/*
 * Turns an advance payment advice into the single text section shown on its details info screen.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice

object AdviceDetailsInfoSectionMapper : (AdvancePaymentAdvice) -> List<TextSection> {
    /**
     * A null adviceDetailsInfoText becomes an empty body, so the list always holds exactly one
     * untitled section with id "body", styled BODY_M_DEFAULT in TEXT_PRIMARY, whatever the advice
     * contains.
     */
    override fun invoke(advice: AdvancePaymentAdvice): List<TextSection> =
        listOf(
            TextSection(
                id = "body",
                title = null,
                body = TextSection.Item(
                    advice.adviceDetailsInfoText.orEmpty().attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)
                )
            )
        )

}
