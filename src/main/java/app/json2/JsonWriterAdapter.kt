/*
 * Serves several unrelated roles through one object whose meaning depends on the constructor used:
 * target holds a TypedBuffer, StringBuilder, ToolbarHost, RealMatrix or text source, and type tags
 * some of the forms. flag is reused as a direction fallback, reentrancy guard, separator state,
 * non-singular marker or fall-through marker. Each method casts target to the type it needs, so it
 * must only be called on an instance built with that kind of target. The JSON writers append
 * decimal or quoted text to a TypedBuffer, the solver methods apply a precomputed matrix, and read
 * joins lengths into a StringBuilder.
 */
package app.json2

import androidx.appcompat.view.menu.l
import androidx.appcompat.view.menu.w_2
import app.util.TypedBuffer
import com.google.firebase.crashlytics.internal.metadata.QueueFile.ElementReader
import java.io.InputStream
import json.JsonEscapes
import org.apache.commons.math3.linear.Array2DRowRealMatrix
import org.apache.commons.math3.linear.DecompositionSolver
import org.apache.commons.math3.linear.RealMatrix
import org.apache.commons.math3.linear.RealVector
import toolbar.ToolbarHost

class JsonWriterAdapter : ElementReader, w_2, DecompositionSolver {

    @JvmField
    val target: Any?
    @JvmField
    var type: Int = 0
    /**
     * flag has no single meaning; each method below reads or changes it in its own way.
     */
    @JvmField
    var flag: Boolean = false

    // Constructor 1: (Object, int) -> flag = false
    constructor(target: Any?, type: Int) {
        this.target = target
        this.type = type
        this.flag = false
    }

    // Constructor 2: (Object, int, boolean) -> flag = true
    constructor(target: Any?, type: Int, flagValue: Boolean) {
        this.target = target
        this.type = type
        this.flag = true
    }

    // Constructor 3: (Object, boolean, int) -> target = Object, type = int, flag = boolean
    constructor(target: Any?, flagValue: Boolean, type: Int) {
        this.target = target
        this.type = type
        this.flag = flagValue
    }

    /**
     * Delegates to the two-argument constructor, which sets type 0 and flag false, then overwrites
     * flag with the given value.
     */
    constructor(source: CharSequenceSource?, flag: Boolean) : this(source, 0) {
        this.flag = flag
    }

    constructor(flag: Boolean, text: String?) {
        this.type = 2
        this.flag = flag
        this.target = text
    }

    // Scales each row of the left matrix by the inverse of its value (or zero below the threshold).
    constructor(values: DoubleArray, left: RealMatrix, right: RealMatrix, nonSingular: Boolean, threshold: Double) {
        // type 6 marks the solver form. Example: values [4.0, 1e-20] with threshold 1e-10 scale
        // row 0 by 0.25 and zero row 1. left needs at least values.size rows, or data[i] throws.
        this.type = 6
        val data = left.data
        for (i in values.indices) {
            val value = values[i]
            val scale = if (value > threshold) 1.0 / value else 0.0
            val row = data[i]
            for (j in row.indices) {
                row[j] *= scale
            }
        }
        // The stored target is right times the row-scaled left; passing false makes
        // Array2DRowRealMatrix use the scaled array without copying it.
        this.target = right.multiply(Array2DRowRealMatrix(data, false))
        this.flag = nonSingular
    }

    /**
     * Requires non-null text and 0 <= end <= text.length, else IllegalArgumentException; with no
     * source in target it returns flag, otherwise the first strong character before end decides.
     */
    fun isRtlText(end: Int, text: CharSequence?): Boolean {
        if (text != null) {
            if (end >= 0) {
                if (text.length - end >= 0) {
                    if ((target as CharSequenceSource?) == null) {
                        return getFlag()
                    } else {
                        var state = 2
                        var index = 0

                        // state 2 means no strong character yet; the loop stops once state becomes
                        // 0 (right-to-left) or 1 (left-to-right).
                        while (index < end && state == 2) {
                            val directionality = Character.getDirectionality(text[index]).toInt()
                            val heuristic = DirectionHeuristics.defaultAdapter
                            // Directionality 0 is LEFT_TO_RIGHT and falls to state = 1 below; 1
                            // and 2 are the right-to-left classes and give 0.
                            if (directionality != 0) {
                                if (directionality == 1 || directionality == 2) {
                                    state = 0
                                    ++index
                                    continue
                                }

                                // Embedding and override marks 14 and 15 fall through to state 1,
                                // 16 and 17 give 0; any other class, such as digits or spaces,
                                // keeps state 2. Example: "12 ab" reaches 'a' and returns false.
                                when (directionality) {
                                    14, 15 -> {}
                                    16, 17 -> {
                                        state = 0
                                        ++index
                                        continue
                                    }
                                    else -> {
                                        state = 2
                                        ++index
                                        continue
                                    }
                                }
                            }

                            state = 1
                            ++index
                        }

                        // state 0 gives true, 1 gives false, and 2, meaning no strong character in
                        // range, including end = 0, falls back to flag.
                        return if (state != 0) {
                            if (state != 1) {
                                getFlag()
                            } else {
                                false
                            }
                        } else {
                            true
                        }
                    }
                }
            }
        }

        throw IllegalArgumentException()
    }

    override fun onCloseMenu(menu: l, allMenusClosing: Boolean) {
        // flag is true while dismissPopupMenus and onPanelClosed run, so a nested onCloseMenu does
        // nothing; it is reset only after both return, so an exception from them leaves it set.
        if (!flag) {
            flag = true
            val host = target as ToolbarHost
            host.toolbarWrapper.toolbar.dismissPopupMenus()
            host.windowCallback.onPanelClosed(108, menu)
            flag = false
        }
    }

    /**
     * Forwards the opened menu to windowCallback.onMenuOpened with id 108 and always returns true.
     */
    override fun c(menu: l): Boolean {
        val host = target as ToolbarHost
        host.windowCallback.onMenuOpened(108, menu)
        return true
    }

    fun writeRaw(v: String) {
        (target as TypedBuffer).appendText(v)
    }

    fun writeChar(c: Char) {
        val buffer = target as TypedBuffer
        // Asks for room for one char at the current size, then stores the char and advances size.
        buffer.ensureCapacity(buffer.size, 1)
        (buffer.data as CharArray)[buffer.size++] = c
    }

    fun writeByte(b: Byte) {
        val buffer = target as TypedBuffer
        // Byte, short and int values are widened to Long and written as decimal text, e.g. -5
        // becomes "-5".
        buffer.appendText(b.toLong().toString())
    }

    fun writeShort(s: Short) {
        val buffer = target as TypedBuffer
        buffer.appendText(s.toLong().toString())
    }

    fun writeInt(i: Int) {
        val buffer = target as TypedBuffer
        buffer.appendText(i.toLong().toString())
    }

    fun writeLong(l: Long) {
        val buffer = target as TypedBuffer
        buffer.appendText(l.toString())
    }

    fun beginWrite() {
    }

    fun endWrite() {
    }

    // Writes the value quoted; switches to escaping from the first character that needs it.
    fun writeJsonString(value: String) {
        val out1 = target as TypedBuffer
        // Room for the value plus both quotes is requested up front, so the no-escape path needs
        // no further capacity calls.
        val len = value.length + 2

        out1.ensureCapacity(out1.size, len)
        val dst = out1.data as CharArray
        val quoteAt = out1.size
        val out2 = quoteAt + 1
        dst[quoteAt] = '"'

        val length = value.length
        // The whole value is copied first and scanned in place; a char whose code is at least
        // escapeMarkers.size or whose marker is 0 stays as is.
        value.toCharArray(dst, out2, 0, length)
        val end = length + out2

        var i = out2

        while (i < end) {
            val ch = dst[i]
            val markers = JsonEscapes.escapeMarkers
            if (ch.code >= markers.size || markers[ch.code].toInt() == 0) {
                i++
                continue
            }

            val valueLength = value.length

            // At the first char needing escape, rewriting restarts from its index in value, j = i
            // - out2, overwriting the copy from position i on; out1.data is read again after each
            // ensureCapacity call.
            for (j in i - out2 until valueLength) {
                out1.ensureCapacity(i, 2)
                val c: Char = value[j]
                val escapeMarkers = JsonEscapes.escapeMarkers
                if (c.code < escapeMarkers.size) {
                    when (val esc = escapeMarkers[c.code].toInt()) {
                        0 -> {
                            (out1.data as CharArray)[i] = c
                            i++
                        }
                        // Marker 1 writes the escapeStrings entry for the char; any other marker m
                        // writes a backslash followed by the char with code m.
                        1 -> {
                            val escape = JsonEscapes.escapeStrings[c.code]!!
                            out1.ensureCapacity(i, escape.length)
                            escape.toCharArray(out1.data as CharArray, i, 0, escape.length)
                            i = escape.length + i
                            out1.size = i
                        }
                        else -> {
                            val chars = out1.data as CharArray
                            chars[i] = '\\'
                            chars[i + 1] = esc.toChar()
                            i += 2
                            out1.size = i
                        }
                    }
                } else {
                    (out1.data as CharArray)[i] = c
                    i++
                }
            }

            // The closing quote follows the last rewritten char and size moves past it; the return
            // skips the no-escape close below.
            out1.ensureCapacity(i, 1)
            (out1.data as CharArray)[i] = '"'
            out1.size = i + 1
            return
        }

        // Nothing needed escaping. Example: "ab" at size 0 fills positions 0 to 3 with the quoted
        // text and sets size 4.
        dst[end] = '"'
        out1.size = end + 1
    }

    /**
     * Appends length to the StringBuilder, preceded by ", " unless flag is true, which marks the
     * first element and is then cleared. Example: setFlag, then reads of 3 and 5 give "3, 5". The
     * stream is never read.
     */
    override fun read(stream: InputStream?, length: Int) {
        val builder = target as StringBuilder

        if (flag) {
            flag = false
        } else {
            builder.append(", ")
        }

        builder.append(length)
    }

    /**
     * clearFlag and resetFlag both set flag to false.
     */
    fun clearFlag() {
        flag = false
    }

    fun getFlag(): Boolean {
        return flag
    }

    /**
     * Meaningful for the type-6 form: the stored matrix is returned here and applied by solve with
     * operate for a vector or multiply for a matrix.
     */
    override fun getInverse(): RealMatrix {
        return target as RealMatrix
    }

    override fun isNonSingular(): Boolean {
        return flag
    }

    fun resetFlag() {
        flag = false
    }

    fun setFlag() {
        flag = true
    }

    override fun solve(vector: RealVector): RealVector {
        return (target as RealMatrix).operate(vector)
    }

    override fun solve(matrix: RealMatrix): RealMatrix {
        return (target as RealMatrix).multiply(matrix)
    }

    override fun toString(): String {
        // Only type 7 overrides the text: FALL_THROUGH when flag is set, else target's toString,
        // which is "null" for a null target.
        if (type != 7) {
            return super.toString()
        }
        val fallThrough = this.flag
        val value = target
        return if (fallThrough) "FALL_THROUGH" else value.toString()
    }
}
