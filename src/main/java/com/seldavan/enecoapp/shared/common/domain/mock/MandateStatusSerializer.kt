/*
 * Singleton function object whose invocation returns the generated serializer for
 * MockConfig.Mandate.Status.
 */
package com.seldavan.enecoapp.shared.common.domain.mock

object MandateStatusSerializer : () -> Any {
    override fun invoke() = MockConfig.Mandate.Status.serializer()
}
