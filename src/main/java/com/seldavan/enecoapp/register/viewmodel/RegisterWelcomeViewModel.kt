/*
 * Drives the welcome step after registration. On creation it sets a greeting from
 * Greetings.dayGreeting and loads the profile. The loaded profile prefills the first name and
 * keeps a copy of the contact with the person's gender added. save sends the first name, logs an
 * analytics event about which fields are present, and emits READY whether the update succeeds or
 * fails. A failed load is only logged, so the name stays empty until the user types one.
 */
package com.seldavan.enecoapp.register.viewmodel

import register.fetchProfile
import register.updateFirstName
import logging.AppLogger
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Greetings
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.util.analytics.countEvent

class RegisterWelcomeViewModel(val appModel: AppModel, private val contextProvider: ContextProvider) : BaseViewModel() {
    val firstname = MutableLiveData<String?>(null)
    val action = MutableLiveData<Action>()
    val greeting = MutableLiveData<String>()

    /**
     * Null until the profile has loaded. A save before that reports gender as absent in the
     * analytics event.
     */
    private var tempContact: ProfileContact? = null

    init {
        greeting.value = Greetings.dayGreeting()
        execute({ fetchProfile() }, { onLoadFailed(it) }, "loadCustomer", { onCustomerLoaded(this, it) })
    }

    fun save() {
        // Does nothing until there is a first name.
        val firstname = firstname.value ?: return
        // The copy carries the name as typed now rather than the loaded one, so the event reflects
        // the current input.
        val contact = tempContact?.copy(firstName = firstname)
        contextProvider.context.countEvent(
            "update_firstname", Bundle().apply {
                putBoolean("firstname", (contact?.firstName ?: firstname) != null)
                putBoolean("gender", contact?.gender != null)
            })
        execute(
            block = { updateFirstName(firstname) },
            failure = { onSaveFailed(this, it) },
            success = { onSaveSucceeded(this, it) }
        )
    }

    companion object {
        private fun onLoadFailed(failure: Failure<*>) {

            AppLogger.e("Do nothing")
        }

        private fun onCustomerLoaded(model: RegisterWelcomeViewModel, customer: Profile) {
            // An empty name is skipped, so the field stays null and save does nothing until the
            // user enters a name.
            customer.person?.name?.let {
                if (it.isNotEmpty()) {

                    model.firstname.value = it
                }
            }
            // Gender is merged into the contact copy because save reads it from here for the
            // analytics flag.
            model.tempContact = customer.contact.copy(gender = customer.person?.gender)
        }

        private fun onSaveSucceeded(model: RegisterWelcomeViewModel, data: NoData) {

            // Success and failure both emit READY, so the screen moves on either way.
            model.action.value = Action.READY
        }

        private fun onSaveFailed(model: RegisterWelcomeViewModel, failure: Failure<*>) {

            model.action.value = Action.READY
        }
    }
}
