/*
 * Feeds contract period list item definitions to Compose previews from a
 * ContractPeriodListItemDefinitionPreview source.
 */
package com.seldavan.enecoapp.ui.components.list

import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContractPeriodListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContractPeriodListItemDefinitionPreview
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

/**
 * The class adds no members, so all behaviour comes from the superclass.
 */
class ContractPeriodListItemPreviewProvider :
    MultiLabelPreviewParameterProvider<ContractPeriodListItemDefinition>(ContractPeriodListItemDefinitionPreview())
