/*
 * Declares a stateless singleton object that holds no fields or behavior.
 */
package com.seldavan.enecoapp.shared.network.domain.registration

object RegisteredResonse
