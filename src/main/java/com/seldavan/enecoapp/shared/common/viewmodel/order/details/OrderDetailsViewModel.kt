/*
 * Fixes the Output, Event and Action types of AbstractViewModel for an order-details screen;
 * subclasses supply all behaviour. Output is either an Error or a Default state, and every
 * component definition in it is typed on Event, so interactions from those components come back as
 * Event values. Event and Action are separate sealed hierarchies.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.details

import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

abstract class OrderDetailsViewModel : AbstractViewModel<
    OrderDetailsViewModel.Output, OrderDetailsViewModel.Event, OrderDetailsViewModel.Action
>() {

    // Layout values for the default screen; nothing in this class reads them, so subclasses decide
    // where each applies.
    data class Style(
        val productListPadding: Padding,
        val verticalSpacing: Int,
        val menuItemStyle: MenuListItemDefinition.Style,
        val listStyle: ListDefinition.Style,
        val listPadding: Padding,
        val listBackgroundColor: SharedColor
    )

    // Both variants override navigationBarProperties from ScreenOutput, so a navigation bar is
    // present in the error and default states alike.
    sealed class Output : ScreenOutput<Event> {
        data class Error(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val errorProperties: ErrorComponentDefinition<Event>
        ) : Output()

        /**
         * A null tariffChangeNotification means no inline message is supplied for this state.
         */
        data class Default(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val tariffChangeNotification: InlineMessageDefinition<Event>?,
            val productList: ProductOrderCardDefinition<Event>,
            val menuItem: MenuListItemDefinition<Event>,
            val list: ListDefinition<Event>,
        ) : Output()
    }

    // Refresh is the only Event with no Action of the same name.
    sealed class Event : AbstractEvent() {
        object Refresh : Event()

        object ChangeTermAmount : Event()

        object ChangePersonalData : Event()

        object OpenCustomerService : Event()
    }

    // Each Action shares its name with one of the four Events.
    sealed class Action {
        object OpenCustomerService : Action()

        object ChangePersonalData : Action()

        object ChangeTermAmount : Action()
    }
}
