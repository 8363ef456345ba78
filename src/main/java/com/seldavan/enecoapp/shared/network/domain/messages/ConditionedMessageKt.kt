/*
 * Checks a message's version conditions, and a message without conditions matches every version.
 */
@file:JvmName("ConditionedMessageKt")

package com.seldavan.enecoapp.shared.network.domain.messages

fun ConditionedMessage.matchesVersion(version: String): Boolean =
    conditions?.matchesVersion(version) ?: true
