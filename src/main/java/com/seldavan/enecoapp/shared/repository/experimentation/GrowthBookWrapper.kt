/*
 * Declares a synchronous layer over a GrowthBook client: attributes are set from a
 * GrowthbookAttribute map, and feature values are read directly as Boolean, Int, Float, Double or
 * String, with every typed getter except isFeatureOn taking a default.
 */
package com.seldavan.enecoapp.shared.repository.experimentation

interface GrowthBookWrapper {

    fun setAttributes(map: Map<GrowthbookAttribute, String>)

    fun getBooleanValue(featureId: String, defaultValue: Boolean): Boolean

    fun isFeatureOn(featureId: String): Boolean

    fun getIntegerValue(featureId: String, defaultValue: Int): Int

    fun getFloatValue(featureId: String, defaultValue: Float): Float

    fun getDoubleValue(featureId: String, defaultValue: Double): Double

    fun getStringValue(featureId: String, defaultValue: String): String
}
