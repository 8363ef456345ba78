/*
 * Compares two lists pairwise with equalsData.
 */
@file:JvmName("PeriodsDataKt")

package com.seldavan.enecoapp.shared.network.domain

/**
 * Different sizes give false, and two empty lists are equal.
 */
internal fun <E: DataEquatable> List<E>.equalsData(otherList: List<E>): Boolean {
    if (size != otherList.size) return false
    indices.forEach {
        if (!this[it].equalsData(otherList[it])) return false
    }
    return true
}
