/*
 * Describes a list item for a contract period: a required start date and an optional end date,
 * each a title with its date text, plus a Style pairing a title text style with spacing.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text

data class ContractPeriodListItemDefinition(
    override val id: String,
    val contractStartDate: ContractDate,
    val contractEndDate: ContractDate? = null,
    override val componentId: String = ComponentDefinition.createComponentId(CONTRACT_PERIOD_LIST_ITEM_ID, id)
) : ListDefinition.Item() {

    data class ContractDate(
        val title: String,
        val date: String
    )

    data class Style(
        val titleTextStyle: Text.Style,
        val spacing: Int
    )

    companion object {
        private const val CONTRACT_PERIOD_LIST_ITEM_ID = "CONTRACT_PERIOD_LIST_ITEM_ID"
    }
}
