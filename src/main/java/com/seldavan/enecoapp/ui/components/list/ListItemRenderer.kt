/*
 * Turns a generic list item definition into its matching composable by checking the item's runtime
 * type and calling the component for that type inside a Box that carries the caller's modifier.
 * Each listed definition type maps to one component. An item whose type is not listed makes
 * rendering fail with an IllegalStateException rather than drawing nothing.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

import com.seldavan.enecoapp.shared.common.ui.design.component.list.CheckboxListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContactListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContentCardListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContractPeriodListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostBreakdownListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconLeftWithTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.LinkListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ProductListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.RadioListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ScheduleListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.SelectionCardListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.StepsListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.TileListItemDefinition
import com.seldavan.enecoapp.ui.components.icontext.IconLeftWithTextComponent

/**
 * Holds the single item to draw and is called like a composable function with a modifier;
 * ListItemWithDivider builds a new renderer for each item it shows.
 */
class ListItemRenderer(
    val item: ListDefinition.Item
) {


    @Suppress("CyclomaticComplexMethod")
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The modifier goes on this wrapper Box, not on the item component, so size and padding
        // from the caller apply around whichever component is chosen.
        Box(modifier = modifier) {
            // Branches are tested top to bottom and the first match wins, so a definition
            // implementing several of these types is drawn by the earliest listed component.
            // Generic definitions are matched with star projections because their type arguments
            // are erased at runtime. StepListItemComponent is the only one given its type
            // argument, AbstractEvent, explicitly.
            when (item) {
                is CheckboxListItemDefinition<*> -> CheckboxListItemComponent(item)
                is MenuListItemDefinition<*> -> MenuListItemComponent(item)
                is ProductListItemDefinition -> ProductListItemComponent(item)
                is StepsListItemDefinition -> StepListItemComponent<AbstractEvent>(item)
                is LinkListItemDefinition<*> -> LinkListItemComponent(item)
                is RadioListItemDefinition<*> -> RadioListItemComponent(item)
                is IconListItemDefinition -> IconListItemComponent(item)
                is ContactListItemDefinition<*> -> ContactListItemComponent(item)
                is ContractPeriodListItemDefinition -> ContractPeriodListItemComponent(item)
                is CostListItemDefinition -> CostListItemComponent(item)
                is CostBreakdownListItemDefinition<*> -> CostBreakdownListItemComponent(item)
                is ContentCardListItemDefinition<*> -> ContentCardListItemComponent(item)
                is ScheduleListItemDefinition<*> -> ScheduleListItemComponent(item)
                is SelectionCardListItemDefinition<*> -> SelectionCardListItemComponent(item)
                is IconLeftWithTextDefinition<*> -> IconLeftWithTextComponent(item)
                is TileListItemDefinition<*> -> TileListItemComponent(item)
                else -> error("$item is not implemented in ListComponent")
            }
        }
    }
}
