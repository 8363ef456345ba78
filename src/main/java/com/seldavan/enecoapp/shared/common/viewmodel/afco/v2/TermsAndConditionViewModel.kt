/*
 * Defines the contract for a terms-and-conditions screen: what it renders (Output), what the user
 * can trigger (Event) and what the host must carry out (Action), plus the styling the screen
 * reads. Implementations turn each Event into an Action. Either Output variant carries a
 * navigation bar, with a list of terms or an inline error message.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2

import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

abstract class TermsAndConditionViewModel : AbstractViewModel<TermsAndConditionViewModel.Output,
        TermsAndConditionViewModel.Event,
        TermsAndConditionViewModel.Action>() {

        /**
         * Exposes the list, title, padding and error styles that the rendering side reads for
         * either Output variant.
         */
        abstract fun provideStyle(): Style

        sealed class Output: ScreenOutput<Event> {

                data class Default(override val navigationBarProperties: NavigationBarDefinition<Event>,
                                   val list: ListDefinition<Event>): Output()

                data class Error(override val navigationBarProperties: NavigationBarDefinition<Event>,
                                 val errorProperties: InlineMessageDefinition<Event>): Output()
        }

        sealed class Event: AbstractEvent() {

                /**
                 * Each Event has an Action of the same name, and the implementation forwards the
                 * url of ShowDocument unchanged.
                 */
                data class ShowDocument(val url: String): Event()
                data object Close: Event()
        }

        sealed class Action {

                data class ShowDocument(val url: String): Action()
                data object Close: Action()
        }

        data class Style(val listStyle: ListDefinition.Style,
                         val titleTextStyle: Text.Style,
                         val padding: Padding,
                         val errorStyle: InlineMessageDefinition.Style)
}
