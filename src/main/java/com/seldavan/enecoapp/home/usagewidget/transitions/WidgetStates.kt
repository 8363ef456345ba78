/*
 * Cycles through the given states, applying one per transition call and wrapping back to the
 * first.
 */
package com.seldavan.enecoapp.home.usagewidget.transitions

class WidgetStates(private val states: List<WidgetState>) {

    private var currentState = 0

    fun transition() {
        states[currentState].apply()

        currentState += 1
        if (currentState >= states.size) {
            currentState = 0
        }
    }
}
