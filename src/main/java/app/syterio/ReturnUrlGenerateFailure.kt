/*
 * Failure handle for building the return URL. It holds the capture config and the cause, and its
 * message includes the config's string form.
 */
package app.syterio

import app.bridge2.AbstractRealmHandle
import io.enode.link.model.OAuthCaptureConfig

internal data class ReturnUrlGenerateFailure(
    val config: OAuthCaptureConfig?,
    val e: Exception?
): AbstractRealmHandle("Failed to generate valid 'returnUrl'. Config: $config", e)
