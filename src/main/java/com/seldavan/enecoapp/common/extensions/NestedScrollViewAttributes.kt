/*
 * Pairs a scroll-into-view action with a flag that stops it from firing twice.
 */
package com.seldavan.enecoapp.common.extensions

internal class NestedScrollViewAttributes(val action: () -> Unit, var alreadyFired: Boolean)
