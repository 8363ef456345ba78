/*
 * Singleton function object whose invocation returns the generated serializer for
 * MockConfig.LatestReading.
 */
package com.seldavan.enecoapp.shared.common.domain.mock

object LatestReadingSerializer : () -> Any {
    override fun invoke() = MockConfig.LatestReading.serializer()
}
