/*
 * A null string maps to Loading, and a non-null one becomes Value.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

val String?.asLoadableString: LoadableString
    get() = this?.let { LoadableString.Value(it) } ?: LoadableString.Loading
