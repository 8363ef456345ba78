/*
 * Serializable list-item contract whose type defaults to 0 unless overridden.
 */
package com.seldavan.enecoapp.shared.network.recyclerview

import java.io.Serializable

interface RecyclerItem : Serializable {
    val type: Int get() = 0

}
