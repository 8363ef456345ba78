/*
 * Exposes a top-level environment value fixed to Environment.PROD.
 */
package com.seldavan.enecoapp.common.di.modules

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment

val environment: Environment = Environment.PROD
