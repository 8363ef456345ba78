/*
 * Maps each repository emission of MitaNex configurations to exactly one landing-page Output for a
 * single configuration id and forwards it to a downstream collector. The configuration is looked
 * up in actual or stale data. A missing configuration gives Loading while the container is
 * loading, otherwise a localized failure. A configuration that has ended, or that has no upcoming
 * moment, gives its own expired texts. Any other configuration gives Content, whose moment card is
 * rebuilt with a duration title and a time range. No state is kept between emissions, so each
 * value is mapped on its own.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.domain.mitanex.mitanexConfigurationLandingpageActiveImage
import com.seldavan.enecoapp.shared.common.domain.mitanex.mitanexConfigurationLandingpageExpiredImage
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.error
import com.seldavan.enecoapp.shared.common.localization.everyWeekday
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.weeks
import com.seldavan.enecoapp.shared.common.localization.year
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration.upcomingMoment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Adapter that receives CommonDataContainer values and pushes mapped outputs into the wrapped
 * collector; configurationID is fixed for the adapter's lifetime.
 */
class MappingCollector(
    private val collector: FlowCollector<MitaNexLandingPageCommonViewModel.Output>,
    private val configurationID: Int,
) : FlowCollector<CommonDataContainer<List<MitaNexConfiguration>>> {
    override suspend fun emit(value: CommonDataContainer<List<MitaNexConfiguration>>) {
        // find returns the first matching configuration; a null data list and a list without the
        // id both fall into the null branch.
        val _output = when (val configuration = value.actualOrStaleData?.find { it.configurationId == configurationID }) {
            null -> {
                // Loading is shown only when there is no matching data yet; finished loading with
                // no match is treated as failure.
                if (value.isLoading)
                    MitaNexLandingPageCommonViewModel.Output.Loading
                else {
                    MitaNexLandingPageCommonViewModel.Output.Failure(
                        title = Localization.mitaNex.landingPage.failure.title().attributed(FontToken.HEADING_L),
                        body = Localization.mitaNex.landingPage.failure.error().attributed(FontToken.BODY_M_DEFAULT),
                        image = Images.HAPPY_POWER_UNFORTUNATE
                    )
                }
            }
            else -> {
                // endDate is compared as a local date-time against now in the device's default
                // time zone, so the expiry verdict depends on that zone; the strict comparison
                // means an end equal to now still counts as active.
                val endDate = configuration.getEndDate()
                val now = Clock.System.now()
                if (endDate < now.toLocalDateTime(TimeZone.Companion.currentSystemDefault())) {
                    // The current configuration has passed already
                    MitaNexLandingPageCommonViewModel.Output.Failure(
                        title = configuration.mitanexConfigurationLandingpageExpiredTitle.orEmpty().attributed(FontToken.HEADING_L),
                        body = configuration.mitanexConfigurationLandingpageExpiredBody.orEmpty().attributed(FontToken.BODY_M_DEFAULT),
                        image = configuration.mitanexConfigurationLandingpageExpiredImage
                    )
                } else {
                    when (val moment = configuration.upcomingMoment) {
                        // A null moment makes this whole branch null, and the elvis at the end
                        // turns that into the same expired Failure as a past end date.
                        null -> null
                        else -> {
                            val durationText =
                                when (configuration.futureDates.size) {
                                    // With a single future date the title is just the weekday of
                                    // the current timeslot, or of the next one when none is
                                    // current, or empty when neither exists.
                                    1 -> {
                                        val currentTimeslot =
                                            configuration.currentTimeslot
                                                ?: configuration.nextTimeslot

                                        (
                                            currentTimeslot
                                                ?.startDate
                                                ?.let { DateFormatter.weekday.formatDate(it.date) }
                                            ).orEmpty()
                                    }
                                    else -> {
                                        // Every count other than one, including zero, comes here,
                                        // and the list size is used as the number of weeks shown.
                                        val duration =
                                            configuration.futureDates
                                        val currentTimeslot =
                                            configuration.currentTimeslot
                                                ?: configuration.nextTimeslot

                                        // Falls back to an empty day text, so the result can start
                                        // with a space, e.g. " (…)".
                                        val day = currentTimeslot?.startDate
                                            ?.let { Localization.mitaNex.confirm.everyWeekday(DateFormatter.weekday.formatDate(it.date)) }
                                            ?: ""

                                        val week =
                                            when (duration.size) {
                                                // Exactly 52 dates are shown as a year; for example,
                                                // 8 dates give "<every-weekday text> (<weeks text
                                                // with "8">)".
                                                52 -> Localization.mitaNex.confirm.duration.year()
                                                else -> Localization.mitaNex.confirm.duration.weeks(duration.size.toString())
                                            }

                                        "$day ($week)"
                                    }
                                }

                            // This title is styled BODY_L_STRONG for the moment card, separate
                            // from the page title below.
                            val title = durationText.attributed(FontToken.BODY_L_STRONG)

                            // Formats the upcoming timeslot as "start - end" times; stays null
                            // when the configuration has no upcoming timeslot.
                            val content: AttributedText.Text? =
                                configuration.getUpcomingTimeslot()?.let { upcomingTimeslot ->
                                    "${
                                    TimeFormatter.time.formatTime(upcomingTimeslot.startDate)
                                    } - ${TimeFormatter.time.formatTime(upcomingTimeslot.endDate)}"
                                        .attributed(FontToken.BODY_M_STRONG)
                                }

                            // title and content are passed positionally, so they fill the first
                            // two properties of Moment in declaration order; only the card
                            // background is set by name.
                            val momentWithReservedSpaceForTitleAndDuration =
                                moment.copy(title, content, cardBackgroundColor = colorDefinition.cardBackground())

                            // Every text falls back to an empty string through orEmpty, so Content
                            // is built even when the configuration lacks these fields.
                            MitaNexLandingPageCommonViewModel.Output.Content(
                                title = configuration.mitanexConfigurationLandingpageActiveTitle.orEmpty().attributed(FontToken.HEADING_S),
                                body = configuration.mitanexConfigurationLandingpageActiveReason.orEmpty().attributed(FontToken.BODY_M_DEFAULT),
                                moment = momentWithReservedSpaceForTitleAndDuration,
                                footer = configuration.mitanexConfigurationLandingpageActiveMomentChange.orEmpty().attributed(FontToken.BODY_M_DEFAULT),
                                image = configuration.mitanexConfigurationLandingpageActiveImage
                            )
                        }
                    }
                }
                    ?: MitaNexLandingPageCommonViewModel.Output.Failure(
                        title = configuration.mitanexConfigurationLandingpageExpiredTitle.orEmpty().attributed(FontToken.HEADING_L),
                        body = configuration.mitanexConfigurationLandingpageExpiredBody.orEmpty().attributed(FontToken.BODY_M_DEFAULT),
                        image = configuration.mitanexConfigurationLandingpageExpiredImage
                    )
            }
        }
        // All branches above yield a non-null Output, so every upstream value produces exactly one
        // downstream emission.
        collector.emit(_output)
    }
}
