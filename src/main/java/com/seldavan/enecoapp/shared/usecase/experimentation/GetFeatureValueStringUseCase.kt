/*
 * Contract for reading a string feature value as a flow with a default.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation

import kotlinx.coroutines.flow.Flow

interface GetFeatureValueStringUseCase {
    fun execute(featureId: String, defaultValue: String): Flow<String>
}
