/*
 * Maps a RegistrationResponseBody to a RegistrationResponse by calling toResponse on it.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegistrationResponseBody

internal val RegistrationResponseMapper: (RegistrationResponseBody) -> RegistrationResponse = { it.toResponse() }
