/*
 * Forwards every action that the activity's view model emits to a
 * BoilerComfortSubscriptionActionCollector built for the same activity.
 */
package com.seldavan.enecoapp.boilercomfort.subscription

class ActionCollector(private val activity: BoilerComfortSubscriptionActivity) {

    suspend fun collectActions() {
        activity.boilerComfortViewModel.action.collect(BoilerComfortSubscriptionActionCollector(activity))
    }
}
