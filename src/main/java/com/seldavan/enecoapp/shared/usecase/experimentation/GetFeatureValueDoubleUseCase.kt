/*
 * Contract for reading a double feature value as a flow with a default.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation

import kotlinx.coroutines.flow.Flow

interface GetFeatureValueDoubleUseCase {
    fun execute(featureId: String, defaultValue: Double): Flow<Double>
}
