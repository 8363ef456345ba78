/*
 * Contract for reading a boolean feature value as a flow with a default.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation

import kotlinx.coroutines.flow.Flow

interface GetFeatureValueBooleanUseCase {
    fun execute(featureId: String, defaultValue: Boolean): Flow<Boolean>
}
