/*
 * Contract for reading a float feature value as a flow with a default.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation

import kotlinx.coroutines.flow.Flow

interface GetFeatureValueFloatUseCase {
    fun execute(featureId: String, defaultValue: Float): Flow<Float>
}
