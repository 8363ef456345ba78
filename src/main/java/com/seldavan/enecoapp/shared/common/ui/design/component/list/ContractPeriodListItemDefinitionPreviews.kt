/*
 * Supplies one preview sample of ContractPeriodListItemDefinition. The sample has a start date and
 * an end date, each paired with its own label as a ContractDate.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.Preview

class ContractPeriodListItemDefinitionPreviews {

    /**
     * A fixed list built once per instance. It needs no event parameter because the item holds no
     * click action.
     */
    val items: List<Preview<ContractPeriodListItemDefinition>> = listOf(
        Preview(
            "Contract Period",
            ContractPeriodListItemDefinition(
                id = "1",
                contractStartDate = ContractPeriodListItemDefinition.ContractDate(
                    title = "Startdatum levering:",
                    date = "01-04-2023"
                ),
                contractEndDate = ContractPeriodListItemDefinition.ContractDate(
                    title = "Einddatum vaste looptijd:",
                    date = "02-11-2024"
                )
            ),
        ),
    )
}
