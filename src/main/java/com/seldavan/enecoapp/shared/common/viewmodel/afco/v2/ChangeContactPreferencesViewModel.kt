/*
 * Declares the contract for a screen that edits the customer's e-mail address and phone number:
 * the events the view sends, the outputs it renders and the actions for the host. The implementing
 * subclass supplies the behaviour and provideStyle.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact

/**
 * Change Contact Preferences screen view model.
 */
abstract class ChangeContactPreferencesViewModel : AbstractViewModel<ChangeContactPreferencesViewModel.Output, ChangeContactPreferencesViewModel.Event, ChangeContactPreferencesViewModel.Action>() {

    /**
     * The change events carry no new text, so the full contact to save travels only in SaveForm.
     */
    sealed class Event : AbstractEvent() {
        data object Close : Event()
        data object OnEmailAddressChanged : Event()
        data object OnPhoneNumberChanged : Event()
        data class SaveForm(val form: ProfileContact) : Event()
    }

    /**
     * Default is the editable form, where each field can show as loading and an inline message is
     * optional; Error replaces the form with only a message under the navigation bar.
     */
    sealed class Output : ScreenOutput<Event> {
        data class Default(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val phoneNumber: Loadable<TextInput<Event>, Event>,
            val emailAddress: Loadable<TextInput<Event>, Event>,
            val button: ButtonDefinition<Event>,
            val message: InlineMessageDefinition<Event>?,
        ) : Output()

        data class Error(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val message: InlineMessageDefinition<Event>,
        ) : Output()
    }

    sealed class Action {
        data object Close : Action()
        /**
         * Success carries a toast for the host to show.
         */
        data class Success(val message: ToastViewModel) : Action()
    }

    abstract fun provideStyle(): Style

    /**
     * Layout values for the form: content padding, an integer spacing, and the title and error
     * message styles.
     */
    data class Style(
        val contentPadding: Padding,
        val spacing: Int,
        val titleTextStyle: Text.Style,
        val errorStyle: InlineMessageDefinition.Style,
    )
}
