/*
 * Index checks for lists and collections; hasItemFor guards both ends, so -1 and size give false.
 */
package com.seldavan.enecoapp.common.extensions

fun <T> List<T>.hasItemFor(index: Int) = index >= 0 && index < size

fun <T> Collection<T>.isLast(index: Int) = index == size - 1

fun <T> Collection<T>.isNotLast(index: Int) = !isLast(index)

fun <T> List<T>.isFirst(index: Int) = index == 0
