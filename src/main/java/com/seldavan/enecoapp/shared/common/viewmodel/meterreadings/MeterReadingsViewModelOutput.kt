/*
 * Screen state for the meter-readings list: titled sections of items, an overall loading state,
 * and flags that hide the add button or show it loading.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.meterreadings

import com.seldavan.enecoapp.shared.common.images.TintedImage
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope

data class MeterReadingsViewModelOutput(
    val sections: List<Section>,
    val loading: CommonLoadingState,
    val isAddButtonHidden: Boolean,
    val isAddButtonLoading: Boolean,
) {
    data class Section(
        val title: AttributedText,
        val items: List<Item>,
        val isEditable: Boolean,
        val loadingState: CommonLoadingState,
    )

    /**
     * An item is either a displayed reading with an optional icon, label, value and unit, or a
     * retry entry.
     */
    sealed class Item {
        data class Value(
            val icon: TintedImage?,
            val label: String,
            val value: String,
            val unit: String,
        ) : Item()

        /**
         * Holds a factory run with SeldavanMainScope as receiver, so the retry model is built
         * where the item is shown, not stored here.
         */
        data class RetrySubmission(
            val viewModel: SeldavanMainScope.() -> MeterReadingsRetrySubmissionCommonViewModel,
        ) : Item()
    }
}
