/*
 * Serializable list item whose type is zero unless an implementation overrides it.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview

import java.io.Serializable

interface RecyclerItem : Serializable {
    val type: Int
        get() = 0
}
