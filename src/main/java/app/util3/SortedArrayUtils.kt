package app.util3

object SortedArrayUtils {
    @JvmField
    val emptyIntArray = IntArray(0)

    @JvmField
    val emptyLongArray = LongArray(0)

    @JvmField
    val emptyObjectArray = Array<Any?>(0) { null }

    /**
     * Searches the first [size] sorted elements of [array] for [value].
     * Returns its index, or the inverted insertion point when it is absent.
     */
    @JvmStatic
    fun binarySearchInt(
        size: Int,
        value: Int,
        array: IntArray,
    ): Int {
        // With size 0, hi is -1, the loop is skipped and the result is -1.
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even when lo + hi overflows Int.
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]
            // With duplicate values, any one of the matching indices may be returned.
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        // The result is always negative: insertion point 3 becomes -4, and callers recover it with
        // inv().
        return lo.inv()
    }

    /**
     * Searches the first [size] sorted elements of [array] for [value].
     * Returns its index, or the inverted insertion point when it is absent.
     */
    @JvmStatic
    fun binarySearchLong(
        array: LongArray,
        size: Int,
        value: Long,
    ): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }

    @JvmStatic
    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }
}
