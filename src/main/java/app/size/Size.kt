/*
 * Pairs a width and a height; DEFAULT uses DimensionDefaults.value for both.
 */
package app.size

data class Size(
    val width: Dimension,
    val height: Dimension
) {
    companion object {
        val DEFAULT = Size(DimensionDefaults.value, DimensionDefaults.value)
    }
}
