/*
 * Contract for reading an integer feature value as a flow with a default.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation

import kotlinx.coroutines.flow.Flow

interface GetFeatureValueIntegerUseCase {
    fun execute(featureId: String, defaultValue: Int): Flow<Int>
}
