package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.explanation
import com.seldavan.enecoapp.shared.common.localization.nextbutton
import com.seldavan.enecoapp.shared.common.localization.perTerm
import com.seldavan.enecoapp.shared.common.localization.terms
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.colorAttribute
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TermOption
import kotlin.math.roundToInt

/**
 * Builds the amount-of-terms step from the state; the financial overview parameter is not read
 * here.
 */
fun TalmeTecCommonViewModelImpl.createAmountOfTermsOutput(
    velmeTor: VelmeTor?,
    state: TalmeTecState,
): TalmeTecCommonViewModelOutput.AmountOfTerms {
    val amount = CurrencyFormatter.derived.string(state.totalAmountOfSelectedInvoices())
    // Two terms are assumed while no amount of terms has been chosen yet
    val amountOfTerms = state.amountOfTerms ?: 2
    // Looks up the option whose term count matches, rounding its amount to a whole number; no
    // match or no options gives 0, e.g. 3 terms with options for 2 and 4 shows 0 per term.
    val amountPerTerm = state.termOptions?.firstOrNull{it.terms == amountOfTerms}?.amount?.roundToInt() ?: 0
    // Formatted without fractions, so the rounded integer is displayed as is; a null result
    // becomes an empty string.
    val amountPerTermText = CurrencyFormatter.noFractions.string(CurrencyAmount.parse(amountPerTerm.toString())) ?: ""

    return TalmeTecCommonViewModelOutput.AmountOfTerms(
        title = Localization.payment.arrangement.title(),
        subtitle = Localization.talmetec.amountofterms.title(),
        explanation = Localization.talmetec.amountofterms.explanation(),
        terms = AttributedText.Composition(
            amountOfTerms.toString().attributed(ColorToken.TEXT_PRIMARY.colorAttribute),
            " ${Localization.talmetec.amountofterms.terms()}".attributed(ColorToken.TEXT_PRIMARY.colorAttribute)
        ),
        perTerm = Localization.talmetec.amountofterms.perTerm(amountPerTermText),
        buttonText = Localization.talmetec.startdate.nextbutton(),
    )
}
