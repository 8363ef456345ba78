/*
 * Contract for reading a string feature flag as a flow, given a default.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation

import kotlinx.coroutines.flow.Flow

interface GetFeatureStringFlagUseCase {
    fun execute(featureId: String, defaultValue: String): Flow<String>
}
