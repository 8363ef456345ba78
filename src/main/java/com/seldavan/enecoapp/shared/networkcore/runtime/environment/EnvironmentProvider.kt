/*
 * Supplies an Environment value on request.
 */
package com.seldavan.enecoapp.shared.networkcore.runtime.environment

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment

interface EnvironmentProvider {
  fun provideEnvironment(): Environment
}
