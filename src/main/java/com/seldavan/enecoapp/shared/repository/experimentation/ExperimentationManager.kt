/*
 * Declares the experimentation contract. Attributes keyed by GrowthbookAttribute can be observed
 * as a Flow, merged in or removed. Feature values of several types are also read as Flows, and
 * each typed getter except isFeatureOn takes a default value.
 */
package com.seldavan.enecoapp.shared.repository.experimentation

import kotlinx.coroutines.flow.Flow

interface ExperimentationManager {

    fun getAttributes(): Flow<Map<GrowthbookAttribute, String>>

    fun addOrUpdateAttributes(map: Map<GrowthbookAttribute, String>)

    fun removeAttributes(vararg keys: GrowthbookAttribute)

    fun getBooleanValue(featureId: String, defaultValue: Boolean): Flow<Boolean>

    fun isFeatureOn(featureId: String): Flow<Boolean>

    fun getIntegerValue(featureId: String, defaultValue: Int): Flow<Int>

    fun getFloatValue(featureId: String, defaultValue: Float): Flow<Float>

    fun getDoubleValue(featureId: String, defaultValue: Double): Flow<Double>

    fun getStringValue(featureId: String, defaultValue: String): Flow<String>
}
