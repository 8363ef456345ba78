/*
 * Text that is either still loading or holds a value.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

sealed class LoadableString {
    object Loading : LoadableString()
    data class Value(val value: String) : LoadableString()
}
