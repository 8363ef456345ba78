/*
 * Aliases the Compose Stable annotation so it can be used under this package's name.
 */
package com.seldavan.enecoapp.shared.core.runtime

typealias Stable = androidx.compose.runtime.Stable
