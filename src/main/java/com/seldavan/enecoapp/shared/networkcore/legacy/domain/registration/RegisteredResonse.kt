/*
 * A stateless singleton that carries no data, only its type.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration

object RegisteredResonse
