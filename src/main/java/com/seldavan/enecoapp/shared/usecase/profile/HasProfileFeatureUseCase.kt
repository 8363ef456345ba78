/*
 * Declares a stream that says whether the user's profile has a given feature.
 */
package com.seldavan.enecoapp.shared.usecase.profile

import com.seldavan.enecoapp.shared.core.model.profile.ProfileFeature

import kotlinx.coroutines.flow.Flow

interface HasProfileFeatureUseCase {
    fun execute(feature: ProfileFeature): Flow<Boolean>
}
