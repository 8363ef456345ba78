/*
 * Builds a flat list of font specs and throws IllegalArgumentException if any fontFamily occurs
 * more than once. Two instances are equal when their lists match in order.
 */
package app.font

class FontFamily3 internal constructor(
    vararg specs: FontSpec
) {
    val families = specs.groupBy { it.fontFamily }.flatMap { (familyName, fonts) ->
        require(fonts.size == 1) { "'$familyName' must be unique. Actual [ [${fonts.joinToString()}]" }
        fonts
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is FontFamily3 -> families == other.families
            else -> false
        }

    override fun hashCode(): Int = 
        families.hashCode()
}
