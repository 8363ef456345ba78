/*
 * Defines the contract for a usage overview screen model: the events the UI can send, the screen
 * states it can render and the navigation actions it can request. Output is one of four states:
 * loading, an error, a missing-mandate prompt, or a full overview built from sections of card
 * items. The component definitions inside Output take Event as their type argument, so their
 * interactions are expressed as Event values. Event.Action wraps a navigation Action so a
 * component can request navigation through that same event type. Subclasses supply the behaviour,
 * including selectProduct.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.overview

import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MandatePermissionDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum

abstract class UsageOverviewViewModel : AbstractViewModel<UsageOverviewViewModel.Output, UsageOverviewViewModel.Event, UsageOverviewViewModel.Action>() {

    sealed class Event : AbstractEvent() {
        object Refresh : Event()
        object LoadMore : Event()
        object SelectProductType : Event()
        data class SetSelectedGraphIndex(val index: Int) : Event()
        /**
         * Inside Event the bare name Action resolves to this nested class, so the wrapped value
         * needs the qualified UsageOverviewViewModel.Action to mean the navigation type.
         */
        data class Action(val action: UsageOverviewViewModel.Action) : Event()
        object MenuItemSwitch: Event()
        data class ShowToast(val toast: ToastViewModel) : Event()
        
    }

    sealed interface Output {
        object Loading : Output

        data class Error(val errorProperties: ErrorComponentDefinition<Event>) : Output

        data class NoMandate(val mandateProperties: MandatePermissionDefinition<Event>) : Output

        /**
         * Each nullable field marks an optional part of the screen that a producer may leave out,
         * while dropdown, sections and disclaimer are always present. The refreshEvent field
         * carries the Event to send when the overview should reload.
         */
        data class Overview(
            val header: Header?,
            val dropdown: UsageDropdownMenuDefinition<Event>,
            val topSection: UsageCardDefinition<Event, ComponentStyle>?,
            val topSectionMenuItem: MenuListItemDefinition<Event>?,
            val serviceMessageTarget: ServiceMessage.Target?,
            val sections: List<Section>,
            val disclaimer: AttributedText,
            val loadMoreButtonProperties: ButtonDefinition<Event>?,
            val meterDisruptionViewModel: MeterDisruptionViewModel?,
            val refreshEvent: Event
        ) : Output {

            data class Header(val title: AttributedText, val body: AttributedText)

            data class Section(
                val title: AttributedText?,
                val subtitle: AttributedText?,
                val infoIcon: IconButtonDefinition<Event>? = null,
                val items: List<Item>
            ) {
                data class Item(
                    val title: AttributedText,
                    val subtitle: AttributedText?,
                    val amount: AttributedText?,
                    val amountSubtitle: AttributedText?,
                    val cardProperties: CardDefinition<Event>
                ) {
                    /**
                     * Computed once from the card at construction, so a card whose onClick is null
                     * shows no chevron. Because it is a body property, it takes no part in equals,
                     * hashCode or toString, and copy recomputes it from the new cardProperties.
                     */
                    val chevronVisible = cardProperties.onClick != null
                }
            }
        }
    }

    sealed class Action {
        object GoToMandate : Action()
        data class GoToUsageDayBreakdownInfo(val product: ProductNameEnum, val selectedDate: CalendarDate) : Action()
        /**
         * Nothing here checks that selectedHour falls within a day's hour range.
         */
        data class GoToUsageHourBreakdownInfo(val product: ProductNameEnum, val selectedDate: CalendarDate, val selectedHour: Int) : Action()
        /**
         * A plain class, not a data class, so two GoToUsage values with identical fields compare
         * unequal unless they are the same instance. Nothing here checks the range of
         * selectedMonth.
         */
        class GoToUsage(
            val selectedProductType: UsageOverviewType,
            val selectedYear: Int,
            val selectedMonth: Int
        ) : Action()

    }

    abstract fun selectProduct(type: UsageOverviewType)
}
