/*
 * Aliases the Compose Immutable annotation so it can be used under this package's name.
 */
package com.seldavan.enecoapp.shared.core.runtime

typealias Immutable = androidx.compose.runtime.Immutable
