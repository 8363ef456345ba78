/*
 * Singleton function object whose invocation returns the generated serializer for
 * MockConfig.NbaAction.
 */
package com.seldavan.enecoapp.shared.common.domain.mock

object NbaActionSerializer : () -> Any {
    override fun invoke() = MockConfig.NbaAction.serializer()
}
