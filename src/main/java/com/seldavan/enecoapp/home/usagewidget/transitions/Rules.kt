/*
 * Collects relative-layout rules, each a verb paired with an anchor id or null, and margins in
 * call order for one transition.
 */
package com.seldavan.enecoapp.home.usagewidget.transitions

class Rules {
    val rules = mutableListOf<Pair<Int, Int?>>()
    val margins = mutableListOf<Margin>()

    fun margin(type: MarginType, margin: Int) {
        margins.add(Margin(type, margin))
    }

    infix fun rule(rule: Pair<Int, Int?>) {
        rules.add(rule)
    }
}
