/*
 * Declares the contract a history screen consumes: it collects output, a header plus expandable
 * items that each hold moments, and passes an item's id back to toggleExpansion to open or close
 * that item.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface MitaNexHistoryCommonViewModel {
    val output: CFlow<Output>

    /**
     * @param id [Output.Item.id]
     */
    fun toggleExpansion(id: String)

    data class Output(
        val header: String?,
        val updatedText: String?,
        val items: List<Item>
    ) {

        data class Item(
            val id: String,
            val title: String,
            val usage: String,
            val isExpanded: Boolean,
            val moments: List<Moment>
        )

        // toolTipIcon is non-null even when toolTip is null, so a moment always carries an icon
        // whether or not it has tooltip text.
        data class Moment(
            val date: String,
            val time: String,
            val usage: String,
            val toolTip: String?,
            val toolTipIcon: Image
        )
    }
}
