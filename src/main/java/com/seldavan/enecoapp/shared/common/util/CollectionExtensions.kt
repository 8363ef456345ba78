package com.seldavan.enecoapp.shared.common.util

/**
 * With this function you can replace an item at a particular [index] in a current List,
 * and return the new list which contains the item at the [index] replaced by [elem].
 */

fun <E> Iterable<E>.replace(index: Int, elem: E): List<E> = mapIndexed { i, it -> if (i == index) elem else it }

/**
 * With this function you can replace an item based on a certain condition in a current List,
 * and return the new list which contains the item at the position where the [condition] is true, replaced by [elem].
 */

fun <E> Iterable<E>.replace(elem: E, condition: (E) -> Boolean): List<E> = map { if (condition(it)) elem else it }

/**
 * This is a negation of contains, which uses equals for the comparison.
 */
infix fun <T> List<T>.notContains(elem: T) = !contains(elem)
