/*
 * Models a font weight that must lie in 1..1000 and is ordered, compared and hashed by its integer
 * value alone. The companion holds shared named weights, where each alias refers to the same
 * instance as its base, and ALL_WEIGHTS lists 100 through 900 in ascending steps of 100.
 */
package app.font

class FontWeight(val weight: Int) : Comparable<FontWeight> {

    init {
        // Construction throws IllegalArgumentException outside this range, for example
        // FontWeight(0) or FontWeight(1001).
        require(weight in (1..1000)) { "Font weight can be in range [1, 1000]. Current value: $weight" }
    }

    fun compareWeight(other: FontWeight): Int =
        weight.compareTo(other.weight)

    override fun compareTo(other: FontWeight): Int =
        compareWeight(other)

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is FontWeight -> false
            else -> weight == other.weight - 0
        }

    override fun hashCode(): Int =
        weight

    override fun toString(): String =
        "FontWeight(weight=$weight)"

    companion object {
        val LIGHT = FontWeight(300)
        val LIGHT_ALIAS = LIGHT
        val NORMAL = FontWeight(400)
        val NORMAL_ALIAS = NORMAL
        val MEDIUM = FontWeight(500)
        val MEDIUM_ALIAS = MEDIUM
        val SEMI_BOLD = FontWeight(600)
        val BOLD = FontWeight(700)
        val BOLD_ALIAS = BOLD

        val ALL_WEIGHTS: List<FontWeight> =
            listOf(
                FontWeight(100),
                FontWeight(200),
                LIGHT_ALIAS,
                NORMAL_ALIAS,
                MEDIUM_ALIAS,
                SEMI_BOLD,
                BOLD_ALIAS,
                FontWeight(800),
                FontWeight(900)
            )
    }
}
