package com.seldavan.enecoapp.shared.common.viewmodel.meterreadings

import com.seldavan.enecoapp.shared.common.domain.meterreadings.localizedString
import com.seldavan.enecoapp.shared.common.images.IconSize
import com.seldavan.enecoapp.shared.common.images.IconStyle
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.icon
import com.seldavan.enecoapp.shared.common.util.NumberFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.network.domain.meterreadings.Reading

/**
 * Builds one section per reading, newest date first. A section shows the loading state only when
 * its reading equals loadingReading, so data-class equality decides which one spins.
 */
fun createSections(
    readings: List<Reading>,
    loadingReading: Reading?,
): List<MeterReadingsViewModelOutput.Section> =
    readings.sortedByDescending { it.date }.map { reading ->
        MeterReadingsViewModelOutput.Section(
            title = DateFormatter.readableDate.formatDate(reading.date).attributed(),
            items = reading.counters.map { counter ->
                val valueText = string(NumberFormatter.derived, counter.value).orEmpty()
                // A counter value that formats to null becomes an empty string, so the text still
                // ends with the denotation.
                MeterReadingsViewModelOutput.Item.Value(
                    icon = counter.counterTypeEnum.energyType?.icon(IconStyle.FILLED, IconSize.SMALL),
                    label = counter.counterTypeEnum.localizedString(),
                    value = "$valueText ${counter.denotation}",
                    edvLink = "",
                )
            },
            isEditable = reading.isEditable == true,
            loadingState = if (loadingReading == reading) CommonLoadingState.Loading else CommonLoadingState.Idle
        )
    }
