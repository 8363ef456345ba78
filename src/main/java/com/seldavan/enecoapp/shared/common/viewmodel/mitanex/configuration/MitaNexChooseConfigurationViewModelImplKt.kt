/*
 * Builds the choose-configuration card for a MitaNex configuration's upcoming timeslot, or yields
 * null when getUpcomingTimeslot returns none. The footer is chosen first, from the editable flag,
 * the next timeslot and how far away the upcoming start is, and is then tinted dark grey. The
 * heading and card background switch to disabled colours when the configuration is not editable.
 */
@file:JvmName("MitaNexChooseConfigurationViewModelImplKt")

package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration

import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.domain.mitanex.formatted
import com.seldavan.enecoapp.shared.common.domain.mitanex.mitanexConfigurationTooltipImage
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.footerDate
import com.seldavan.enecoapp.shared.common.localization.footerNextWeek
import com.seldavan.enecoapp.shared.common.localization.notEditable
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment
import com.seldavan.enecoapp.shared.core.formatting.plus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.toLocalDateTime

/**
 * Recomputed on every read, because the footer compares the start date against the current clock.
 */
val MitaNexConfiguration.upcomingMoment: MitaNexChooseConfigurationViewModel.Output.Moment?
    get() = getUpcomingTimeslot()?.let { timeslot ->
            val footer = if (!editable) {
                // A non-editable configuration always gets this footer, whatever its timeslots
                // are.
                L.mitaNex.chooseConfiguration.notEditable()
            } else {
                nextTimeslot?.let { nextTimeslot ->
                    if (nextTimeslot.isSameTimeslot(timeslot)) {
                        // Returning null does not settle the footer: the elvis below catches it.
                        // So a next timeslot equal to the upcoming one falls through to the
                        // one-week date check, just as a missing next timeslot does.
                        null
                    } else {
                        L.mitaNex.dashboard.nextMoment.footerNextWeek(nextTimeslot.formatted)
                    }
                } ?: if (timeslot.startDate > Clock.System.now().toLocalDateTime(meterConnectionTimeZone)
                                .plus(DateTimeUnit.DayBased(7))) {
                    // Moments more than a week ahead show their date
                    L.mitaNex.dashboard.nextMoment.footerDate(
                            DateFormatter.dayOfMonth.formatDate(timeslot.startDate.date)
                    )
                } else {
                    // When the start is within seven days of now, measured in the meter connection
                    // time zone, there is no footer.
                    null
                }
            }.let { text ->
                text?.let {
                    // Only a present footer is wrapped; null is passed to the Moment unchanged.
                    AttributedText.Text(it, AttributedText.Attribute.Color(colorDefinition.darkGreyText()))
                }
            }
            // Arguments are positional: heading, footer, editable flag, tooltip body, tooltip
            // image (HAPPY_WITH_YOU_24 when none is set), the configuration reference, and the
            // card background.
            MitaNexChooseConfigurationViewModel.Output.Moment(
                    AttributedText.Text(
                            timeslot.formatted,
                            AttributedText.Attribute.Font(FontToken.HEADING_S),
                            AttributedText.Attribute.Color(
                                    if (editable) {
                                        colorDefinition.text()
                                    } else {
                                        colorDefinition.textDisabled()
                                    }
                            )
                    ),
                    footer,
                    editable,
                    mitanexConfigurationTooltipBody,
                    mitanexConfigurationTooltipImage ?: Images.HAPPY_WITH_YOU_24,
                    MitaNexMoment.Configuration(configurationId, getMitaNexType()),
                    if (editable) {
                        colorDefinition.cardBackground()
                    } else {
                        colorDefinition.cardBackgroundDisabled()
                    }
            )
        }
