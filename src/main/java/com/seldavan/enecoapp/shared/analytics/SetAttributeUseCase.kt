/*
 * Declares the single entry point for pushing a sendable attribute to analytics.
 */
package com.seldavan.enecoapp.shared.analytics

import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute

interface SetAttributeUseCase {

    fun execute(event: SendableAttribute)
}
