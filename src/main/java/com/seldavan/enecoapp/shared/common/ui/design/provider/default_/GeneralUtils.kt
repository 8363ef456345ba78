/*
 * Holds standalone helpers. They cover modular squaring that watches for overflow, small affine
 * arithmetic on doubles and on Commons Math vectors and matrices, conversion of a dimension to
 * pixels, and string building. Thin wrappers forward to other components in a fixed call order.
 * Helpers that take a StringBuilder append to it in place.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import Ke.t0_2
import Qg.c_2
import We.f_2
import We.g_2
import Y.q_2
import Y.y_2
import android.content.res.Resources
import android.util.TypedValue
import androidx.lifecycle.ViewModelStoreOwner
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.google.android.gms.internal.measurement.V0_2
import com.google.android.gms.internal.measurement.zzkc
import com.google.common.primitives.UnsignedLongs
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import kotlin.jvm.internal.C_2
import kotlin.jvm.internal.t_2
import org.apache.commons.math3.linear.Array2DRowRealMatrix
import org.apache.commons.math3.linear.ArrayRealVector
import uf.u_2

/** Squares [value] modulo [modulus]; any mode other than 1 works on 32-bit halves so the product cannot overflow. */
public inline fun modularSquare(mode: Int, value: Long, modulus: Long): Long {
    // Other modes use value² = high²·2^64 + 2·high·low·2^32 + low². They reduce after each 2^32
    // factor through remainderShifted and treat intermediate results as unsigned.
    if (mode != 1) {
        val high = value ushr 32
        val low = value and 0xffffffffL
        val highPart = (high * high).remainderShifted(modulus)
        val cross = high * low * 2L
        // A negative cross has its top bit set, so it is reduced as unsigned before the addition.
        val shifted = (highPart + (if (cross < 0L) UnsignedLongs.remainder(cross, modulus) else cross))
            .remainderShifted(modulus)
        val lowPart = UnsignedLongs.remainder(low * low, modulus)
        val sum = shifted + lowPart
        // Both addends are below modulus, so comparing against modulus - lowPart catches
        // wraparound without forming a sum out of range.
        return if (shifted >= modulus - lowPart) sum - modulus else sum
    }
    // Mode 1 squares directly in signed arithmetic, so it gives the modular square only while
    // value * value fits in a Long.
    return value * value % modulus
}

/** Multiplies the value by 2^32 modulo [modulus], shifting only as far as the free high bits allow. */
public inline fun Long.remainderShifted(modulus: Long): Long {
    var result = this
    var remaining = 32
    // Each pass shifts by no more than the free leading bits, then reduces. For example, 5 with
    // modulus 7 shifts all 32 bits in one pass and gives 6.
    do {
        val shift = Math.min(remaining, java.lang.Long.numberOfLeadingZeros(result))
        result = UnsignedLongs.remainder(result shl shift, modulus)
        remaining -= shift
    } while (remaining > 0)
    return result
}

public inline fun Double.mapLinear(a: Double, b: Double, c: Double): Double = (this - a) * b + c

public inline fun Array2DRowRealMatrix.matrixEntryAffine(row: Int, col: Int, low: Double, high: Double): Double =
    getEntry(row, col) * low + high

public inline fun ArrayRealVector.vectorEntrySquaredPlus(index: Int, epsilon: Double): Double {
    val entry = getEntry(index)
    // Example: entry 3.0 with epsilon 0.5 gives 9.5. For any finite entry the result is at least
    // epsilon.
    return entry * entry + epsilon
}

public inline fun ArrayRealVector.vectorEntryAffine(
    index: Int,
    boundOne: Double,
    boundTwo: Double
): Double = getEntry(index) * boundOne + boundTwo

/**
 * Uses the system display metrics rather than a context's. For example, 8 dp at density 2 becomes
 * 16 before the Int conversion.
 */
public inline fun Float.toPixelSize(unit: Int): Int =
    pf.a_2.X(TypedValue.applyDimension(unit, this, Resources.getSystem().displayMetrics))

public inline fun ArrayList<Any?>.toDatabaseList(): g_2 = ListConverter<Any?>().toDatabase(this)

public inline fun createRegistered(
    node: c_2,
    composer: q_2
): y_2 {
    val registered = y_2(node)
    composer.a0(registered)
    return registered
}

public fun q_2.configureViewModelStoreOwner(
    v: Boolean,
    index: Int,
    provider: q_2
): ViewModelStoreOwner? {
    p(v)
    R(index)
    return h2.b_2.a(provider)
}

public fun IconButtonColorToken.iconButtonColor(): SharedColor =
    appStyling.componentColorProvider.iconButtonColorProvider.color(this)

public fun Int.withProtoTag(builder: FieldDescriptor.Builder): FieldDescriptor =
    builder.withProperty(AtProtobuf.builder().tag(this).build()).build()

public inline fun RealmValueArena(): dd.b_2 {
    LinkedHashMap<Any?, Any?>()
    return dd.b_2(5)
}

public fun q_2.fetchAt(index: Int): Any? {
    q()
    Q(index)
    return G()
}

public fun JsonMap.appendJsonOpt(key: String, builder: StringBuilder): String {
    builder.append(opt(key))
    return builder.toString()
}

public inline fun String.concatWithObject(
    other: f_2
): String = StringBuilder(this).append(other).toString()

public inline fun String.concatWithJsonValue(
    other: JsonValue
): String = StringBuilder(this).append(other).toString()

/**
 * The builder keeps the appended text, and the returned String holds all of its contents,
 * including anything appended earlier.
 */
public fun StringBuilder.appendIntAndChar(int: Int, first: Char): String {
    append(int)
    append(first)
    return toString()
}

/**
 * Null Booleans are appended as null. For example, "x".concatBooleans(true, "-", null, "!")
 * returns a builder holding xtrue-null!.
 */
public fun String.concatBooleans(
    bool: Boolean?,
    first: String,
    big: Boolean?,
    second: String
): StringBuilder = StringBuilder(this).append(bool).append(first).append(big).append(second)

public fun t0_2.newMapAfterCall(): LinkedHashMap<Any?, Any?> {
    val map = LinkedHashMap<Any?, Any?>()
    g()
    return map
}

public fun Class<*>.getReflectiveFunction(
    a: String,
    b: String,
    c: Int,
    d: C_2
): u_2 = d.g(t_2(this, a, b, c))

/**
 * Returns normally only for null. Any instance causes a ClassCastException with no message.
 */
public inline fun zzkc?.requireNullOrThrow() {
    if (this != null) {
        throw ClassCastException()
    }
}

public inline fun V0_2?.requireNullOrThrow() {
    if (this != null) {
        throw ClassCastException()
    }
}

public fun StringBuilder.appendCurrencyPair(
    a: CurrencyAmount,
    s1: String,
    b: CurrencyAmount,
    s2: String
) {
    append(a)
    append(s1)
    append(b)
    append(s2)
}

public fun StringBuilder.appendIntegerPair(a: Int?, s1: String, b: Int?, s2: String) {
    append(a)
    append(s1)
    append(b)
    append(s2)
}

public fun Double.multiplyAddSum(b: Double, c: Double, d: Double): Double = this * b + c + d
