package com.seldavan.enecoapp.shared.common.ui.design.component

import Xg.a_2
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate

class PlatformDatePickerPreview {

    /**
     * Both entries pass the same a_2.a() value for both date arguments, so they differ only in
     * title.
     */
    val properties: List<PlatformDatePickerDefinition<VoidEvent>> =
        listOf(
            PlatformDatePickerDefinition(
                "Van",
                "",
                getLocalDate(a_2.a()),
                getLocalDate(a_2.a()),
            ),
            PlatformDatePickerDefinition(
                "Tot",
                "",
                getLocalDate(a_2.a()),
                getLocalDate(a_2.a()),
            )
        )
}
