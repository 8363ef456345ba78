/*
 * Adds display helpers for MitaNex data. A time slot is turned into a one-line label from its
 * start day, start time and end time. Three image lookups each read a fixed label key from the
 * configuration's content through LabelImageDelegate.
 */
package com.seldavan.enecoapp.shared.common.domain.mitanex

import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.TimeSlot

val TimeSlot.formatted: String
    get() = "${DateFormatter.dayShort.formatDate(startDate.date)} ${TimeFormatter.time.formatTime(startDate)} - ${TimeFormatter.time.formatTime(endDate)}"

val MitaNexConfiguration.mitanexConfigurationLandingpageActiveImage: Image?
    get() = LabelImageDelegate(content, "mitanex.configuration.landingpage.active.image").value

val MitaNexConfiguration.mitanexConfigurationLandingpageExpiredImage: Image?
    get() = LabelImageDelegate(content, "mitanex.configuration.landingpage.expired.image").value

val MitaNexConfiguration.mitanexConfigurationTooltipImage: Image?
    get() = LabelImageDelegate(content, "mitanex.configuration.tooltip.image").value
