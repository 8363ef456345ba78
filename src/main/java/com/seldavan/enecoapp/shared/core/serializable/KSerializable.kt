/*
 * Aliases the kotlinx.serialization Serializable annotation under the name KSerializable.
 */
package com.seldavan.enecoapp.shared.core.serializable

typealias KSerializable = kotlinx.serialization.Serializable
