package com.lorrovia.sdk.ubform.screenshot.camera

import android.os.Parcel
import android.os.Parcelable
import androidx.collection.SparseArrayCompat

/**
 * Always built through of(), so x and y are stored reduced and equal ratios share one cached
 * instance.
 */
internal data class UbAspectRatio(
    val x: Int,
    val y: Int
) : Comparable<UbAspectRatio>, Parcelable {

    fun inverse(): UbAspectRatio = of(y, x)

    /**
     * Reduces the size before comparing, e.g. 1920x1080 becomes 16:9 and matches of(16, 9).
     */
    fun matches(size: UbSize): Boolean {
        val gcd = gcd(size.width, size.height)
        val x = size.width / gcd
        val y = size.height / gcd
        return this.x == x && this.y == y
    }

    /**
     * Writes x then y; createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(x)
        dest.writeInt(y)
    }

    /**
     * Reduced ratios compare equal by value, so equal ratios give 0; others give -1 or 1 from the
     * float difference.
     */
    override fun compareTo(other: UbAspectRatio): Int = when (this == other) {
        true -> 0
        // Calculate the sign of the float, and truncate it to an integer
        else -> kotlin.math.sign(toFloat() - other.toFloat()).toInt()
    }

    override fun describeContents(): Int = 0

    fun toFloat(): Float = x.toFloat() / y.toFloat()

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UbAspectRatio> =
            object : Parcelable.Creator<UbAspectRatio> {
                override fun createFromParcel(source: Parcel): UbAspectRatio =
                    of(
                        source.readInt(),
                        source.readInt()
                    )

                override fun newArray(size: Int): Array<UbAspectRatio?> = arrayOfNulls(size)
            }

        /**
         * Keyed by the reduced x, then by the reduced y.
         */
        private val cache: SparseArrayCompat<SparseArrayCompat<UbAspectRatio>> = SparseArrayCompat(16)

        private tailrec fun gcd(a: Int, b: Int): Int = if (b == 0) a else gcd(b, a % b)

        /**
         * @param x The width component of the aspect ratio.
         * @param y The height component of the aspect ratio.
         * @return The instance.
         */
        fun of(x: Int, y: Int): UbAspectRatio {
            // e.g. of(8, 6) divides by 2 and yields 4:3, the same instance as of(4, 3).
            val gcd = gcd(x, y)
            val xx = x / gcd
            val yy = y / gcd
            val arrayX = cache.get(xx)
            return if (arrayX == null) {
                val ratio = UbAspectRatio(xx, yy)
                val array = SparseArrayCompat<UbAspectRatio>()
                array.put(yy, ratio)
                cache.put(xx, array)
                ratio
            } else {
                // Creates and stores the ratio only when this y is not yet cached under this x.
                arrayX.get(yy) ?: UbAspectRatio(xx, yy).also { arrayX.put(yy, it) }
            }
        }

        /**
         * Parses a string in the format of "x:y".
         *
         * @param s The string to parse.
         * @return The instance.
         */
        fun parse(s: String): UbAspectRatio {
            // "16:9" gives of(16, 9); a missing colon or non-integer part raises
            // IllegalArgumentException.
            val position = s.indexOf(':')
            if (position == -1) {
                throw IllegalArgumentException("Malformed aspect ratio: $s")
            }
            return try {
                val x = Integer.parseInt(s.substring(0, position))
                val y = Integer.parseInt(s.substring(position + 1))
                of(x, y)
            } catch (e: NumberFormatException) {
                throw IllegalArgumentException("Malformed aspect ratio: $s", e)
            }
        }
    }
}
