package com.seldavan.enecoapp.shared.common.util

/**
 * Returns inserts the given [item] between the already existing items in the [Iterable].
 */
fun <T> Iterable<T>.insertInBetween(item: T): List<T> {
    // The first element is added with no separator, and every later one is preceded by the item.
    // For example, [a, b, c] gives [a, x, b, x, c]. An empty input gives an empty list.
    return mutableListOf<T>().apply {
        for (value in this@insertInBetween) {
            if (isNotEmpty()) {
                add(item)
            }
            add(value)
        }
    }
}

/**
 * Returns the item which is the next item in the list.
 */
fun <T> List<T>.nextItem(currentItem: T): T? {
    // If the item is missing, indexOf gives -1, so this returns the first element, not null. The
    // last element returns null, and duplicates use the first match.
    return getOrNull(indexOf(currentItem) + 1)
}

/**
 * This returns a new set with the item removed if it was present and added if it was not.
 */
fun <T> Set<T>.toggle(item: T): Set<T> {
    return if (contains(item)) {
        this.minus(item)
    } else {
        this.plus(item)
    }
}
