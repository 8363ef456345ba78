/*
 * Household sizes with a code string and a count; MORE_THAN_FIVE counts as 6.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

enum class HouseHoldSizeEnum(val code: String, val number: Int) {
    ONE("1",1), TWO("2", 2), THREE("3", 3), FOUR("4", 4), FIVE("5", 5), MORE_THAN_FIVE("moreThan5", 6),
}
