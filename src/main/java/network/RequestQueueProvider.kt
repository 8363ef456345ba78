/*
 * Each call of instance repeats the RequestQueue lookup through UbComponent; nothing is stored
 * here.
 */
package network

import com.android.volley.RequestQueue
import com.lorrovia.sdk.ubform.di.UbComponent

object RequestQueueProvider {
    val instance: () -> RequestQueue = {
        UbComponent.invoke().get(RequestQueue::class.java)
    }
}
