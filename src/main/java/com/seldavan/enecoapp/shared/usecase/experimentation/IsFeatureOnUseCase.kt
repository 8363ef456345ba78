/*
 * Contract for observing whether an experiment is on, as a flow.
 */
package com.seldavan.enecoapp.shared.usecase.experimentation

import kotlinx.coroutines.flow.Flow

interface IsFeatureOnUseCase {
    fun execute(experimentId: String): Flow<Boolean>
}
