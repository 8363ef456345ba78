/*
 * Lets a type compare only its payload, separately from equals.
 */
package com.seldavan.enecoapp.shared.network.domain

interface DataEquatable {
    fun equalsData(other: Any?): Boolean
}
