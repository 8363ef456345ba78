/*
 * Defines what a confirm screen exposes: one stream of display-ready day, footnote and time text
 * with type and loading state, plus one edit trigger.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface MitaNexConfirmCommonViewModel {

    data class Output(
        val mitaNexType: MitaNexType,
        val selectedDay: String,
        val selectedDayFootnote: String,
        val selectedTime: String,
        val loadingState: CommonLoadingState,
    )

    val output: CFlow<Output>

    fun editSelectedMoment()
}
