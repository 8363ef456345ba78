/*
 * Sends events and user properties to Firebase Analytics. It turns a property map into a Bundle
 * for each event, and sends each user property value as its string form.
 */
package com.seldavan.enecoapp.shared.analytics.agent.platform

import android.os.Bundle
import androidx.core.os.bundleOf
import com.seldavan.enecoapp.shared.core.analytics.platform.AnalyticsSender
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.annotation.Single

@Single
internal class AnalyticsSenderImpl(private val firebaseAnalyticsSender: FirebaseAnalytics) :
    AnalyticsSender {

    override fun sendAnalyticsEvent(name: String, properties: Map<String, Any>?) {
        val bundle = properties?.toBundle()
        firebaseAnalyticsSender.logEvent(name, bundle)
    }

    override fun setUserProperty(name: String, value: Any) {
        // Firebase takes user property values only as strings, so any value is flattened with
        // toString; for example, 42 becomes "42".
        firebaseAnalyticsSender.setUserProperty(name, value.toString())
    }

    /**
     * bundleOf takes the map's pairs as varargs and puts each value into the Bundle by its type; a
     * value of a type a Bundle cannot hold causes an exception.
     */
    private fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())
}
