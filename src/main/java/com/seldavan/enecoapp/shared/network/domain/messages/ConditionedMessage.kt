/*
 * Marks a message whose display may depend on optional version conditions.
 */
package com.seldavan.enecoapp.shared.network.domain.messages

interface ConditionedMessage {

    val conditions: MessageConditions?
}
