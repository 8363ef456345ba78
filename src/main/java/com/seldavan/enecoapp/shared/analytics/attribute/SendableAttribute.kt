/*
 * Describes an analytics attribute as a map of parameters plus an Agents value.
 */
package com.seldavan.enecoapp.shared.analytics.attribute

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents

interface SendableAttribute {
    val parameters: Map<String, Any>
    val agents: Agents
}
