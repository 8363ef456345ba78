/*
 * Listens to the Firestore collection of service messages for the app's environment and, on every
 * snapshot, calls back with the messages aimed at one target. The caller keeps the returned
 * registration to stop listening.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.Firebase

fun getCollectionName(environment: Environment): String {
      return when (environment) {
            Environment.ACC, Environment.MOCK -> "messages-debug"
            else -> "messages"
      }
}

fun getServiceMessages(appModel: AppModel, target: ServiceMessage.Target, callback: (List<ServiceMessage>) -> Unit): ListenerRegistration {
      return Firebase.firestore.collection(getCollectionName(appModel.environment))
            .addSnapshotListener { snapshot, e ->
                  val messages = snapshot?.mapNotNull { ServiceMessageFactory.create(it) }?.filter { target in it.targets } ?: emptyList()
                  callback(messages)
            }
}
