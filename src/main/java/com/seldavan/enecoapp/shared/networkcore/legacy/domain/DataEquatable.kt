/*
 * Lets a type compare its payload separately from ordinary equality, as AllTimeData does.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain

interface DataEquatable {
    fun equalsData(other: Any?): Boolean
}
