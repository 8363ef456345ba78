/*
 * Supplies a single design preview, labelled "Contract Period", of a contract period list item
 * with both its start and end dates filled in.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider

class ContractPeriodListItemDefinitionPreview : PreviewProvider<ContractPeriodListItemDefinition>() {

    override val previews: List<Preview<ContractPeriodListItemDefinition>>
        get() = listOf(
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
                )
            )
        )
}
