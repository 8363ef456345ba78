/*
 * Listens to the Firestore "messages" collection and publishes the best-matching service message
 * for a target, together with a visibility flag the widget observes. retrieveServiceMessages
 * registers the snapshot listener, and each snapshot recomputes the match against the muted list
 * and personalised data. mute records and persists the current message's mute and hides the
 * widget, and onCleared removes the listener.
 */
package com.seldavan.enecoapp.home.messagewidget

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.extensions.domain.persist
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.domain.messages.bestMatchingServiceMessage
import com.seldavan.enecoapp.shared.common.firebase.personalisedData
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.ServiceMessageFactory
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.Firebase

class ServiceMessageViewModel(
    val appModel: AppModel,
    val contextProvider: ContextProvider,
) : BaseViewModel() {

    /**
     * Held so that onCleared can detach the snapshot listener.
     */
    private var listenerRegistration: ListenerRegistration? = null
    val serviceMessage = MutableLiveData<ServiceMessage?>()
    val serviceMessageVisible = MutableLiveData(false)

    private val db = Firebase.firestore
    /**
     * Read on each access, so messages muted later in this view model's life are also
     * filtered by this list; mute() hides the widget directly as well.
     */
    private val mutedMessages
        get() = appModel.data?.appData?.mutedMessages ?: listOf()
    private val collectionName: String
        get() = "messages"
    
    private fun registerServiceMessageListener(target: ServiceMessage.Target) {
        // Computed once at registration, so this listener never sees later changes to the push
        // setting or to the data.
        val personalisation = appModel.data?.personalisedData(AppPreferences.isPushNotificationEnabled())

        listenerRegistration = db.collection(collectionName).addSnapshotListener { snapshot, _ ->
            val messageList = snapshot?.mapNotNull { ServiceMessageFactory.create(it) } ?: listOf()
            val message = messageList.bestMatchingServiceMessage(
                "8.60.1",
                mutedMessages,
                target,
                personalisation
            )
            // When nothing matches, only the visibility flag is cleared, and the previous message
            // stays in serviceMessage.
            serviceMessageVisible.value = message != null
            message?.let { serviceMessage.value = it }
        }
    }

    fun mute() {
        serviceMessage.value?.let { appModel.messageModel.mute(it) }
        appModel.persist(contextProvider.context)
        serviceMessageVisible.value = false
    }

    override fun onCleared() {
        listenerRegistration?.remove()
        super.onCleared()
    }


    fun retrieveServiceMessages(target: ServiceMessage.Target) {
        registerServiceMessageListener(target)
    }
}
