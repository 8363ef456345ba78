/*
 * Puts many unrelated interface implementations on one class, and the kind field picks behaviour
 * where two of them differ. Static helpers wrap bytes in Fh.l values from a range, hex text or
 * UTF-8, binary-search a newline-separated sorted byte table for a dotted name, choose typefaces,
 * and delete text around a cursor widened to whole spans. The font callbacks go through
 * createTypeface, and log hands Realm messages to each listed logger. Most other overrides return
 * a constant or rethrow. The static instance field is the only shared state.
 */
package app.util4

import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import io.realm.kotlin.internal.interop.LogCallback
import java.lang.ref.ReferenceQueue
import java.nio.charset.StandardCharsets
import org.apache.commons.math3.Field
import org.apache.commons.math3.FieldElement
import org.apache.commons.math3.analysis.differentiation.SparseGradient
import org.apache.commons.math3.fraction.BigFraction

/**
 * kind is fixed at construction, and only g and toString branch on it.
 */
class Utils(@JvmField val kind: Int) : Field<SparseGradient>, Jh.c_2, K.b_2, N3.d_2, O1.b_2, LogCallback, Y0.D_2,
    MenuPresenter.Callback, androidx.databinding.d_2, g2.b_2, df.h_2 {

    companion object {

        /**
         * Starts as null, and nothing in this class assigns it.
         */
        @JvmField
        var instance: Utils? = null

        /**
         * Returns `byteCount` bytes starting at `offset`; -1234567890 as `byteCount` means up to the end.
         */
        @JvmStatic
        fun ByteArray.wrapRange(offset: Int, byteCount: Int): Fh.l {
            val count = if (byteCount == -1234567890) size else byteCount
            Fh.b_2.e(size, offset, count)
            // copyOfRange takes an end index, so the copy runs from offset to count + offset. For
            // example, offset 2 with byteCount 3 copies indices 2 to 4 into a new array.
            return Fh.l(copyOfRange(offset, count + offset))
        }

        /** Decode a [hex] string, for example `000102`. */
        @JvmStatic
        fun decodeHex(hex: String): Fh.l {
            // Odd lengths are rejected before any work, because each output byte takes exactly two
            // characters.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The value for the first character of pair i is shifted left four bits and added
                // to the second's. Values 1 and 15 give 16 + 15 = 31 in result[i].
                val d1 = Gh.b_2.a(hex[i * 2]) shl 4
                val d2 = Gh.b_2.a(hex[i * 2 + 1])
                // toByte keeps only the low eight bits, so a sum of 255 is stored as -1.
                result[i] = (d1 + d2).toByte()
            }
            return Fh.l(result)
        }

        @JvmStatic
        fun encodeUtf8(x: String): Fh.l {
            val byteString = Fh.l(x.toByteArray(Charsets.UTF_8))
            // The source string is stored in field c of the result after encoding.
            byteString.c = x
            return byteString
        }

        /**
         * Looks up the labels, joined with dots from [labelIndex] on, among the newline-separated
         * sorted entries of [bytesToSearch]; returns the matching entry or null.
         */
        @JvmStatic
        fun binarySearchDomain(
            bytesToSearch: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // start and end bound byte offsets, not line numbers. Each round snaps mid to a whole
            // line and then narrows the range around that line.
            var start = 0
            var end = bytesToSearch.size

            while (start < end) {
                // mid can land inside a line, so the loop below backs up to the preceding newline.
                // At -1 it stops, which makes lineStart 0 for the first entry.
                var mid = (start + end) / 2

                // Search for the '\n' that marks the start of a value. Don't go back past the start of the array.
                while (mid > -1 && bytesToSearch[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val lineStart = mid + 1

                // Find the end of this value.
                var lineEnd = lineStart + 1
                // This scan has no bound check, so it relies on a newline after every entry, the
                // last included. lineEnd starts one past lineStart, so each entry counts as at
                // least one byte.
                while (bytesToSearch[lineEnd] != '\n'.code.toByte()) {
                    lineEnd++
                }
                val lineLength = lineEnd - lineStart

                // poolIndex is the current label, currentLabelIndex the byte within it, and
                // lenCompare the bytes matched so far on the line. expectDot makes the next
                // compared byte a '.' between labels.
                var poolIndex = labelIndex
                var expectDot = false
                var currentLabelIndex = 0
                var lenCompare = 0
                var comparison: Int
                while (true) {
                    val labelByte = if (expectDot) {
                        expectDot = false
                        '.'.code
                    } else {
                        // Both sides are compared as unsigned values 0 to 255, so bytes above 127
                        // sort after ASCII.
                        labels[poolIndex][currentLabelIndex].toInt() and 0xFF
                    }
                    val byte = bytesToSearch[lineStart + lenCompare].toInt() and 0xFF
                    comparison = labelByte - byte
                    if (comparison != 0) {
                        break
                    }
                    lenCompare++
                    currentLabelIndex++
                    if (lenCompare == lineLength) {
                        break
                    }
                    if (labels[poolIndex].size == currentLabelIndex) {
                        if (poolIndex == labels.size - 1) {
                            // Using up the final label also ends with comparison 0, even if the
                            // line has more bytes.
                            break
                        }
                        poolIndex++
                        expectDot = true
                        // The dot step also increments currentLabelIndex, and starting at -1
                        // brings it back to 0 for the next label's first byte.
                        currentLabelIndex = -1
                    }
                }
                // A negative comparison means the query sorts before this line. end moves to mid,
                // which is the preceding newline or -1.
                if (comparison < 0) {
                    end = mid
                } else {
                    if (comparison > 0) {
                        // A positive comparison means the query sorts after this line, so the
                        // search resumes just past its newline.
                        start = lineEnd + 1
                    } else {
                        // With an equal prefix, the shorter remainder sorts first; dots are not
                        // counted on the label side. For labels "ab" and "c" against line "ab.c",
                        // the loop matches a, b, '.' and c, which leaves both remainders at 0.
                        val lenLeft = lineLength - lenCompare
                        var lenRight = labels[poolIndex].size - currentLabelIndex
                        for (i in poolIndex + 1 until labels.size) {
                            lenRight += labels[i].size
                        }
                        if (lenRight < lenLeft) {
                            end = mid
                        } else if (lenRight > lenLeft) {
                            start = lineEnd + 1
                        } else {
                            // The returned string is the matched line's bytes decoded as UTF-8.
                            return String(bytesToSearch, lineStart, lineLength, StandardCharsets.UTF_8)
                        }
                    }
                }
            }
            // Null comes back once start reaches end without an exact match, which includes an
            // empty array.
            return null
        }

        @JvmStatic
        fun isNotClassFile(it: Fh.A_2): Boolean {
            // True unless the name from b() ends with .class in any letter case; "A.CLASS" gives
            // false.
            return !it.b().endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: Y0.x_2, fontStyle: Int): Typeface {
            // The shortcut needs all three conditions. An empty, non-null family name that fails
            // the style or weight test still reaches Typeface.create.
            if (Y0.t_2.a(fontStyle, 0) && fontWeight == Y0.x_2.h && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            val base = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)
            // The Typeface.create overload that takes a typeface, a weight and an italic flag
            // needs API level 28 or later. Here fontWeight.a is the weight and Y0.t_2.a(fontStyle,
            // 1) is the italic flag.
            return Typeface.create(base, fontWeight.a, Y0.t_2.a(fontStyle, 1))
        }

        /**
         * Deletes text around a collapsed selection, widened to cover every span of type [U1.v_2]
         * it touches; lengths count code points when [inCodePoints] is set.
         */
        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: W1.b_2,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // A null editable or a negative length returns false without touching the text.
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled. A missing selection or a ranged one returns
            // false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var start: Int
            var end: Int
            if (inCodePoints) {
                // Walk back over beforeLength code points; -1 marks a broken surrogate pair
                start = -1
                var remaining = Math.max(beforeLength, 0)
                var index = selectionStart
                if (index >= 0 && editable.length >= index && remaining >= 0) {
                    var waitingForHighSurrogate = false
                    // Example: in "a" followed by an emoji, with the cursor at 3 and beforeLength
                    // 1, index 2 is a low surrogate, index 1 its high partner, and start becomes
                    // 1.
                    while (true) {
                        if (remaining == 0) {
                            start = index
                            break
                        }
                        index--
                        if (index < 0) {
                            // Running out of text stops at 0, unless a low surrogate is still
                            // waiting for its partner, which leaves -1.
                            start = if (waitingForHighSurrogate) -1 else 0
                            break
                        }
                        val c = editable[index]
                        // A low surrogate with no high one before it, or a high surrogate met on
                        // its own, breaks out and leaves start at -1.
                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                break
                            }
                            remaining--
                            waitingForHighSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remaining--
                        } else if (Character.isHighSurrogate(c)) {
                            break
                        } else {
                            waitingForHighSurrogate = true
                        }
                    }
                }

                // Walk forward over afterLength code points; -1 marks a broken surrogate pair
                end = -1
                var remainingAfter = Math.max(afterLength, 0)
                var endIndex = selectionEnd
                val length = editable.length
                if (endIndex >= 0 && length >= endIndex && remainingAfter >= 0) {
                    var waitingForLowSurrogate = false
                    while (true) {
                        if (remainingAfter == 0) {
                            end = endIndex
                            break
                        }
                        // Reaching the end of the text stops at length, unless a high surrogate
                        // still lacks its low partner, which gives -1.
                        if (endIndex >= length) {
                            end = if (waitingForLowSurrogate) -1 else length
                            break
                        }
                        val c = editable[endIndex]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                break
                            }
                            remainingAfter--
                            endIndex++
                            waitingForLowSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingAfter--
                            endIndex++
                        } else if (Character.isLowSurrogate(c)) {
                            // A lone low surrogate, or a high one followed by anything else,
                            // breaks out and leaves end at -1.
                            break
                        } else {
                            endIndex++
                            waitingForLowSurrogate = true
                        }
                    }
                }
                // A broken surrogate pair on either side cancels the whole deletion.
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // In char mode both edges are clamped to the text, so lengths that overshoot just
                // reach the ends.
                start = Math.max(selectionStart - beforeLength, 0)
                end = Math.min(selectionEnd + afterLength, editable.length)
            }
            val spans = editable.getSpans(start, end, U1.v_2::class.java)
            // With no U1.v_2 span in range, nothing is deleted and the result is false, even when
            // the range holds text.
            if (spans == null || spans.isEmpty()) {
                return false
            }
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                // The range grows to each span's full extent. A range of 5 to 7 touching a span
                // from 3 to 9 becomes 3 to 9.
                start = Math.min(spanStart, start)
                end = Math.max(spanEnd, end)
            }
            // The clamps keep the delete inside the text if a span position reads -1 or lies past
            // the end.
            val deleteStart = Math.max(start, 0)
            val deleteEnd = Math.min(end, editable.length)
            inputConnection.beginBatchEdit()
            editable.delete(deleteStart, deleteEnd)
            inputConnection.endBatchEdit()
            return true
        }
    }

    override fun a(exception: O1.a_2): Any? {
        // Rethrows the exception it receives instead of returning a value.
        throw exception
    }

    override fun b(size: Long, density: h1.b_2): Float {
        // Returns 0 for every size and density.
        return 0.0f
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        return false
    }

    override fun e(fontFamily: Y0.z_2, fontWeight: Y0.x_2, fontStyle: Int): Typeface {
        return createTypeface(fontFamily.d, fontWeight, fontStyle)
    }

    override fun f(fontWeight: Y0.x_2, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun g(
        binding: androidx.databinding.x_2,
        localFieldId: Int,
        queue: ReferenceQueue<androidx.databinding.x_2>
    ): androidx.databinding.y_2 {
        // kind 23 builds v_2 with a trailing 0 and returns its b. Every other kind builds s_2 and
        // returns its a.
        return when (kind) {
            23 -> androidx.databinding.v_2(binding, localFieldId, queue, 0).b
            else -> androidx.databinding.s_2(binding, localFieldId, queue).a
        }
    }

    override fun getOne(): SparseGradient {
        // The field's one is a SparseGradient constant with no derivatives, and getZero below
        // mirrors it with 0.
        return SparseGradient.createConstant(1.0)
    }

    override fun getRuntimeClass(): Class<out FieldElement<SparseGradient>> {
        return SparseGradient::class.java
    }

    override fun getZero(): SparseGradient {
        return SparseGradient.createConstant(0.0)
    }

    override fun isOverridableBy(o: Any?): Boolean {
        // Returns true for any argument, null included.
        return true
    }

    // Recurrence coefficients (2k + 1) / (k + 1), -1 / (k + 1) and k / (k + 1)
    override fun k(degree: Int): Array<BigFraction> {
        // For degree 2 this yields 5/3, -1/3 and 2/3, since BigFraction reduces each value.
        val degreePlusOne = degree + 1
        return arrayOf(
            BigFraction(degree * 2 + 1, degreePlusOne),
            BigFraction(-1, degreePlusOne),
            BigFraction(degree, degreePlusOne)
        )
    }

    override fun log(logLevel: Short, categoryValue: String, message: String?) {
        // The category value must be a key of Ke.x_2.a. An unknown one makes !! throw
        // NullPointerException before anything is logged.
        val category = Ke.x_2.a[categoryValue]!!
        val level = Ke.x_2.a(io.realm.kotlin.internal.interop.i_2.w(logLevel))
        // Every logger in Re.l.b receives the same category, level and message. With an empty list
        // the call does nothing.
        for (logger in Re.l.b) {
            logger.a(category, level, message)
        }
    }

    fun matchesText(iMESubType: CharSequence?): Boolean {
        // Returns false for any input, null included.
        return false
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    override fun toString(): String {
        // kind 8 reports a fixed name. Every other kind uses Any's default class-name-and-hash
        // string.
        return when (kind) {
            8 -> "ZeroCornerSize"
            else -> super<Any>.toString()
        }
    }
}
