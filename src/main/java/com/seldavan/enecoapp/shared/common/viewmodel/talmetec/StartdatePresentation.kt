/*
 * Builds the start-date screen model straight from the state's chosen date and its first and last
 * bounds. The chosen date appears twice: as short day-month-year text and as a readable date in a
 * two-part styled sentence. The first and last dates pass through unchanged as the bounds for
 * picking a date. All other strings come from localization lookups.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.arrangementStarts
import com.seldavan.enecoapp.shared.common.localization.buttonText
import com.seldavan.enecoapp.shared.common.localization.confirm
import com.seldavan.enecoapp.shared.common.localization.errorText
import com.seldavan.enecoapp.shared.common.localization.explanation
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor

/**
 * Creates the output for the user to select a start date.
 */
internal fun TalmeTecCommonViewModelImpl.createStartDateOutput(
    velmeTor: VelmeTor?,
    state: TalmeTecState
): TalmeTecCommonViewModelOutput.StartDate {
    // When state.date is null, dateText and the date part of arrangementStarts are both empty
    // strings while date stays null. The localized lead-in gets a trailing space so it does not
    // run into the date. Both parts use the strong small body font, but only the date part takes
    // the configured tint colour.
    return TalmeTecCommonViewModelOutput.StartDate(
        title = Localization.payment.arrangement.title(),
        errorTitle = Localization.talmetec.startdate.title(),
        explanation = Localization.talmetec.startdate.explanation(),
        dateText = state.date?.let { DateFormatter.dayMonthShortYear.formatDate(it) }.orEmpty(),
        arrangementStarts = AttributedText.Composition(
            "${Localization.talmetec.startdate.arrangementStarts()} ".attributed(
                FontToken.BODY_S_STRONG,
                ColorToken.TEXT_PRIMARY
            ),
            (state.date?.let { DateFormatter.readableDate.formatDate(it) }.orEmpty()).attributed(
                FontToken.BODY_S_STRONG,
                AttributedText.Attribute.Color(colorDefinition.tint())
            )
        ),
        date = state.date,
        firstDate = state.firstDate,
        lastDate = state.lastDate,
        buttonText = Localization.talmetec.startdate.confirm(),
        subtitle = Localization.talmetec.buttonText(),
        errorMessage = Localization.talmetec.selectInvoices.errorText()
    )
}
