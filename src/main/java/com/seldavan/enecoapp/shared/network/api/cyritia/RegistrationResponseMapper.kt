/*
 * Exposes RegistrationResponseBody::toResponse as a function value that callers can pass as a
 * mapper.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.registration.RegistrationResponseBody

public val RegistrationResponseMapper = RegistrationResponseBody::toResponse
