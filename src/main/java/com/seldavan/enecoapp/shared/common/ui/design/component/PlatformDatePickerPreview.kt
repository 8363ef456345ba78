package com.seldavan.enecoapp.shared.common.ui.design.component

import kotlinx.datetime.Clock
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate

class PlatformDatePickerPreview {

    /**
     * Both entries pass the same Clock.System.now() value for both date arguments, so they differ only in
     * title.
     */
    val properties: List<PlatformDatePickerDefinition<VoidEvent>> =
        listOf(
            PlatformDatePickerDefinition(
                "Van",
                "",
                getLocalDate(Clock.System.now()),
                getLocalDate(Clock.System.now()),
            ),
            PlatformDatePickerDefinition(
                "Tot",
                "",
                getLocalDate(Clock.System.now()),
                getLocalDate(Clock.System.now()),
            )
        )
}
