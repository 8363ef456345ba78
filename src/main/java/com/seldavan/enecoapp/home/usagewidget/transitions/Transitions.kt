/*
 * Groups several layout transitions so that execute runs each one in the order passed to
 * transitions.
 */
package com.seldavan.enecoapp.home.usagewidget.transitions

class Transitions {
    private val elements = mutableListOf<RelativeLayoutTransition>()

    companion object {
        fun transitions(vararg elements: RelativeLayoutTransition): Transitions =
            Transitions().apply { this.elements.addAll(elements) }
    }

    fun execute() = elements.forEach { it.run() }
}
