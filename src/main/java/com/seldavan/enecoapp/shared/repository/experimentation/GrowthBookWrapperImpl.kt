/*
 * Adapts a GrowthBook instance to the GrowthBookWrapper interface by passing each typed value
 * lookup and each on-check straight to the SDK, together with the caller's default. Attributes
 * arrive as a map and are handed to the SDK as one JSON string.
 */
package com.seldavan.enecoapp.shared.repository.experimentation

import kotlinx.serialization.json.Json
import growthbook.sdk.java.GrowthBook
import kotlinx.serialization.encodeToString

class GrowthBookWrapperImpl(private val growthBook: GrowthBook) : GrowthBookWrapper {

    override fun getBooleanValue(featureId: String, defaultValue: Boolean): Boolean {
        return growthBook.getFeatureValue(featureId, defaultValue)
    }

    override fun getDoubleValue(featureId: String, defaultValue: Double): Double {
        return growthBook.getFeatureValue(featureId, defaultValue)
    }

    override fun getFloatValue(featureId: String, defaultValue: Float): Float {
        return growthBook.getFeatureValue(featureId, defaultValue)
    }

    override fun getIntegerValue(featureId: String, defaultValue: Int): Int {
        return growthBook.getFeatureValue(featureId, defaultValue)
    }

    override fun getStringValue(featureId: String, defaultValue: String): String {
        return growthBook.getFeatureValue(featureId, defaultValue)
    }

    override fun isFeatureOn(featureId: String): Boolean {
        return growthBook.isOn(featureId)
    }

    override fun setAttributes(map: Map<GrowthbookAttribute, String>) {
        // The map becomes a single JSON object string; kotlinx Json needs the GrowthbookAttribute
        // key to serialize as a primitive such as a string, or encoding fails.
        val encoded = Json.encodeToString(map)
        growthBook.setAttributes(encoded)
    }
}
