/*
 * Declares the contract of an abstract view model for an advance check detail screen, with the
 * logic left to subclasses. The screen sends Event values in and gets back an Output holding a
 * navigation bar and one Content value. Action values carry outcomes outward: a successful advice,
 * manual input or opening a chat. Content is either a short Message or a full Advice layout with
 * texts, gauge, amount list, chat button, button group and loading state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.advancecheck

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

/**
 * The three nested types are the generic arguments of AbstractViewModel, tying this model's
 * output, input and outgoing action types together.
 */
abstract class AdvanceCheckDetailViewModel : AbstractViewModel<AdvanceCheckDetailViewModel.Output, AdvanceCheckDetailViewModel.Event, AdvanceCheckDetailViewModel.Action>() {
    sealed class Event : AbstractEvent() {
        object Reset : Event()
        object UseAdvice : Event()
        object ManualChange : Event()
        /**
         * Carries the CustomerCareEnum that the matching Action.OpenChat also takes.
         */
        data class OpenChat(val type: CustomerCareEnum) : Event()
    }

    open class Output(override val navigationBarProperties: NavigationBarDefinition<Event>, val content: Content) : ScreenOutput<Event>

    sealed class Action {
        /**
         * Wraps a value of this class's own Event type, so an Event can travel inside the action.
         */
        data class AdviceSuccess(val dismissEvent: Event) : Action()
        object ManualInput : Action()
        data class OpenChat(val type: CustomerCareEnum) : Action()
    }

    /**
     * Being sealed, a when over Content can list Message and Advice with no else branch.
     */
    sealed interface Content {
        data class Message(
            val title: AttributedText,
            val body: AttributedText,
            val success: Boolean
        ) : Content

        data class Advice(
            val title: AttributedText,
            val body: AttributedText,
            val adviceTitle: AttributedText,
            val adviceBody: AttributedText,
            val footer: AttributedText,
            val explanationTitle: AttributedText,
            val explanationBody: AttributedText,
            val chatButton: ChatButtonDefinition<Event>,
            val changeAmount: ChangeAmount,
            val gauge: Gauge,
            val stackedButtonGroupDefinition: StackedButtonGroupDefinition<Event>,
            val loadingState: CommonLoadingState
        ) : Content {

            data class Gauge(
                val indication: Indication,
                val image: Image,
                val value: AttributedText
            ) {
                /**
                 * Only two levels exist, so any mapping of gauge values must fall into LOW or
                 * HIGH.
                 */
                enum class Indication {
                    LOW,
                    HIGH
                }
            }

            data class ChangeAmount(
                val title: AttributedText,
                val items: List<Item>
            ) {
                data class Item(
                    val name: AttributedText,
                    val value: AttributedText
                )
            }
        }
    }
}
