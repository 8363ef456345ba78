/*
 * Serves several roles, and the kind, data, extra and cancelled fields mean different things in
 * each; each method casts data and extra to what its role expects. Kind 4 holds an LU
 * decomposition: data is the factors, extra the row pivot and cancelled the singular flag. Kind 5
 * collects focus nodes and callbacks for commit and reset, and kind 0 wraps pointer changes and an
 * event. Other instances use data as a lock around a listener queue, or hold selection info or
 * callable descriptors.
 */
package compose.runtime

import checker.TypeConstructorEquality

import com.seldavan.enecoapp.home.HomeFragmentComposer
import com.google.android.gms.tasks.Task

import descriptors.CallableDescriptor
import descriptors.TypeParameterDescriptor

import errors.RuntimeErrors

import focus.FocusEventNode
import focus.FocusState
import focus.FocusUtils

import iter.MutableVector

import java.util.ArrayDeque
import java.util.concurrent.ScheduledFuture

import org.apache.commons.math3.exception.DimensionMismatchException
import org.apache.commons.math3.linear.Array2DRowRealMatrix
import org.apache.commons.math3.linear.ArrayRealVector
import org.apache.commons.math3.linear.DecompositionSolver
import org.apache.commons.math3.linear.MatrixUtils
import org.apache.commons.math3.linear.RealMatrix
import org.apache.commons.math3.linear.RealVector
import org.apache.commons.math3.linear.SingularMatrixException

import pointer.PointerInputEvent

import resolve.DescriptorEquivalence

import selection.SelectableInfo

import types.TypeConstructor

class SolverHolder : TypeConstructorEquality, DecompositionSolver {

    /**
     * Identical constructors match at once. Otherwise both must declare type parameters, and their
     * equivalence is decided using the cancelled flag and the descriptors in data and extra.
     */
    override fun equalTypeConstructors(c1: TypeConstructor, c2: TypeConstructor): Boolean {
        return if (c1 == c2) true
        else {
            val s1 = c1.declarationDescriptor()
            val s2 = c2.declarationDescriptor()
            if (s1 !is TypeParameterDescriptor || s2 !is TypeParameterDescriptor) false
            else DescriptorEquivalence.INSTANCE.areTypeParametersEquivalent(
                s1, s2, cancelled,
                HomeFragmentComposer(2, this.data as CallableDescriptor, this.extra as CallableDescriptor?)
            )
        }
    }

    val kind: Int

    constructor(cancelled: Boolean, data: Any, extra: Any?, kind: Int) {
        this.kind = kind
        this.data = data
        this.extra = extra
        this.cancelled = cancelled
    }


    /**
     * Kind 5 starts with a callback vector backed by a 16-slot array; every other kind gets a
     * plain lock object and no extra.
     */
    constructor(kind: Int) : this(
        kind = kind,
        data = if (kind == 5) androidx.collection.A_2() else Any(),
        extra = if (kind == 5) MutableVector(arrayOfNulls<(() -> Unit)>(16)) else null,
        cancelled = false
    )



    constructor(changes : androidx.collection.n_2, event : PointerInputEvent) : this(
        kind = 0,
        data = changes,
        extra = event,
        cancelled = false
    )




    val data: Any
    var extra: Any?
    var cancelled: Boolean

    /**
     * True when the event has a pointer with this id whose issuesEnterExit is set; an unknown id
     * gives false.
     */
    fun isSelected(id: Long): Boolean {
        val event = extra as PointerInputEvent
        val pointers = event.pointers as ArrayList<*>
        val match = pointers.firstOrNull { PointerId.idsEqual((it as PointerInputEventData).id, id) } as PointerInputEventData?
        return match?.issuesEnterExit ?: false
    }

    fun getSelectionState(): Int {
        val info = extra as SelectableInfo
        val l = info.startOffset
        val r = info.endOffset

        // Start before end is NotCrossed, start after end is Crossed, and equal offsets are
        // Collapsed; offsets 5 and 2 give Crossed.
        return when {
            l < r -> NotCrossed
            l > r -> Crossed
            else  -> Collapsed
        }
    }

    fun setScheduledFuture(iter: ScheduledFuture<*>) {
        synchronized(data) {
            // Once cancelled is set, the future is dropped. The check uses the same data lock as
            // the listener methods.
            if (!cancelled) {
                extra = iter
            }
        }
    }

    fun addListener(iter: com.google.android.gms.tasks.i_2) {
        synchronized(data) {
            if (extra == null) extra = ArrayDeque<com.google.android.gms.tasks.i_2>()
            (extra as ArrayDeque<com.google.android.gms.tasks.i_2>).add(iter)
        }
    }

    override fun getInverse(): RealMatrix {
        // Solving against an identity matrix of the pivot's size yields the inverse, and it throws
        // like solve when the matrix is singular.
        return solve(MatrixUtils.createRealIdentityMatrix((extra as IntArray).size))
    }

    fun notifyListeners(task: Task<*>) {
        synchronized(data) {
            // cancelled doubles as a draining flag here, so only one caller drains the queue at a
            // time and a concurrent call returns at once.
            if (extra == null || cancelled) return
            cancelled = true
        }
        while (true) {
            // Each listener is taken under the lock but called outside it, so listeners added
            // meanwhile are still delivered by this loop. An empty queue clears the flag and ends
            // the call.
            val listener = synchronized(data) {

                (extra as ArrayDeque<com.google.android.gms.tasks.i_2>).poll()
                    ?: run {
                        cancelled = false
                        return
                    }
            }
            listener.a(task)
        }
    }

    override fun isNonSingular(): Boolean {
        return !cancelled
    }

    override fun solve(vector: RealVector): RealVector {
        val d1 = extra as IntArray
        val n = d1.size
        if (vector.getDimension() != n) throw DimensionMismatchException(vector.getDimension(), n)
        // The dimension check comes first, so a wrong-sized vector reports a mismatch even when
        // the matrix is singular.
        if (cancelled) throw SingularMatrixException()
        val array = DoubleArray(n)
        for (i in 0 until n) {
            // Applies the row pivot: entry i comes from the vector's row pivot[i].
            array[i] = vector.getEntry(d1[i])
        }

        val c = data as Array<DoubleArray>

        // Forward substitution with the unit lower factor, so no division is needed.
        for (i in 0 until n) {
            val d = array[i]
            for (j in i + 1 until n) {
                array[j] -= c[j][i] * d
            }
        }

        // Back substitution with the upper factor, dividing by each diagonal entry. With factors
        // [[2,3],[0.5,4]], identity pivot and b (8,9), the forward pass gives (8,5) and this pass
        // gives (2.125,1.25).
        for (i in n - 1 downTo 0) {
            array[i] /= c[i][i]
            val d = array[i]
            for (j in 0 until i) {
                array[j] -= c[j][i] * d
            }
        }
        return ArrayRealVector(array, false)
    }

    override fun solve(
        b: RealMatrix
    ): RealMatrix {

        val d1 = extra as IntArray
        val x = d1.size
        if (b.rowDimension != x) {
            throw DimensionMismatchException(b.rowDimension, x)
        }
        if (cancelled) {
            throw SingularMatrixException()
        }
        val nColB = b.columnDimension


        // Gathers the pivoted rows of b, one array per row, then runs the same forward and back
        // substitution on every column at once.
        val bp = Array<DoubleArray?>(x) {
            val a = DoubleArray(nColB)
            for (j in 0 until nColB) {
                a[j] = b.getEntry(d1[it], j)
            }
            a
        }


        val c = data as Array<DoubleArray>


        for (k in 0 until x) {
            val bpK = bp[k]
            for (i in k + 1 until x) {
                val bpI = bp[i]
                val lu_ik = c[i][k]
                for (j in 0 until nColB) {
                    bpI!![j] -= bpK!![j] * lu_ik
                }
            }
        }


        for (k in x - 1 downTo 0) {
            val bpK = bp[k]
            val luKK = c[k][k]
            for (j in 0 until nColB) {
                bpK!![j] /= luKK
            }
            for (i in 0 until k) {
                val bpI = bp[i]
                val lu_ik = c[i][k]
                for (j in 0 until nColB) {
                    bpI!![j] -= bpK!![j] * lu_ik
                }
            }
        }
        return Array2DRowRealMatrix(bp, false)

    }

    override fun toString(): String {
        return when (kind) {
            1 ->
                "SingleSelectionLayout(isStartHandle=$cancelled" +
                    ", crossed=${
                        when (getSelectionState()) {
                            Crossed -> "CROSSED"
                            NotCrossed -> "NOT_CROSSED"
                            Collapsed -> "COLLAPSED"
                            else -> null
                        }
                    }" +
                    ", info=\n\t${extra as SelectableInfo}" +
                    ')'

            else -> super.toString()
        }
    }

    constructor(data: Any) : this(
        kind = 6,
        data = data,
        extra = null,
        cancelled = false
    )

    /**
     * Builds the LU role; the singular flag goes into cancelled, which solve and isNonSingular
     * read.
     */
    constructor(lu : Array<DoubleArray?>, pivot : IntArray?, singular : Boolean) : this(
        kind = 4,
        data = lu,
        extra = pivot,
        cancelled = singular
    )

    companion object {
        private const val Crossed = 1
        private const val NotCrossed = 2
        private const val Collapsed = 3

        @JvmStatic
        fun commit(holder: SolverHolder) {
            // Walks the metadata words of data's slot table, each Long packing eight one-byte
            // slots. A byte under 128 marks a slot whose node, at values[i * 8 + j], gets its
            // pending state copied into committedState.
            val keys = holder.data as androidx.collection.A_2
            val values = keys.b
            val metadata = keys.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                loop@ while (true) {
                    var slot = metadata[i]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Evaluates to 8 for every word except the one at lastIndex, where it
                        // gives 7, and scanning stops after that word.
                        val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                        for (j in 0 until bitCount) {
                            if ((slot and 0xffL) < 128L) {
                                val node = values[(i shl 3) + j] as FocusEventNode
                                val newState =
                                    (FocusUtils.transactionManager(node).states as androidx.collection.A_2).e(node) as FocusState?
                                        ?: run {
                                            // A node with no pending state in its transaction
                                            // manager stops the commit with an error.
                                            RuntimeErrors.throwIllegalState("committing a node that was not updated in the current transaction")
                                            throw NullPointerException()
                                        }
                                node.committedState = newState
                            }
                            slot = slot shr 8
                        }
                        if (bitCount != 8) break@loop
                    }
                    if (i == lastIndex)
                        break
                    i++
                }
            }
            keys.a()
            // After committing, the flag is cleared and the queued callbacks are dropped without
            // being run, whereas reset runs them.
            holder.cancelled = false
            (holder.extra as MutableVector<() -> Unit>).clear()
        }

        @JvmStatic
        fun reset(holder: SolverHolder) {
            (holder.data as androidx.collection.A_2).a()
            holder.cancelled = false
            val observers = holder.extra as MutableVector<() -> Unit>
            val size = observers.size
            if (size > 0) {
                val content = observers.content
                var i = 0
                // Runs each queued callback in index order before the vector is cleared.
                do {
                    (content[i++] as () -> Unit).invoke()
                } while (i < size)
            }
            observers.clear()
        }
    }
}
