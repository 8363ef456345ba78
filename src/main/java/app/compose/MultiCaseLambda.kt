/*
 * Runs one of twenty-nine two-argument bodies, one for each kind from 0 to 27 plus a final branch
 * for every other value, chosen by the kind fixed at construction. Each body casts the captured
 * target and both arguments to its own types. Some bodies forward headers or errors, some compute
 * packed layout offsets or sheet anchors, some emit composition content, and some record
 * changed-state sets under a lock or a compare-and-set loop. No state beyond target and kind is
 * kept, so one instance can be invoked any number of times.
 */
package app.compose

import Q.C1
import Q.L2_2
import Q.P3_2
import Q.U1_2
import Q.Z1_2
import Q.a2_2
import V.V1_2
import V.W1_2
import V.y2_2
import android.graphics.RectF
import io.enode.link.SyteRio
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Two-argument lambda shared by several call sites: [kind] selects the body, [target] is the captured value. */
class MultiCaseLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind at 24, so the wrapped function runs through branch 24, where each item in its
     * returned list is checked.
     */
    constructor(function: Function2<*, *, *>) : this(function, 24)

    /**
     * Casts are unchecked, so a target or argument of another type throws ClassCastException;
     * branches ending in Unit are run only for their side effects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val change = p1 as E0.r_2
            val value = (p2 as Number).toFloat()
            // a() is called on the change before the float is stored into the captured ref.
            change.a()
            (target as Ref.FloatRef).element = value
            Unit
        }
        1 -> {
            val x = (p1 as Number).toFloat()
            val y = (p2 as Number).toFloat()
            val node = target as P0_2
            // Returns true whatever the call to D does.
            Lg.D_2.D(node.z0(), null, null, M0(node, x, y, null), 3)
            true
        }
        2 -> {
            val key = p1 as String
            val values = p2 as List<*>
            // Content-Length and Content-Type are dropped; for example values [a, b] under a
            // header not in the multi-value set arrive as one value "a,b", and Cookie values are
            // joined with "; " instead.
            if ("Content-Length" != key && "Content-Type" != key) {
                // Some headers are sent once per value, the rest joined into a single line
                val multiValue = Bd.o_2.a.contains(key)
                // The target is another instance of this class, so each call re-enters invoke with
                // whatever kind that instance holds.
                val appender = target as MultiCaseLambda
                if (multiValue) {
                    for (value in values) {
                        appender.invoke(key, value)
                    }
                } else {
                    val separator = if ("Cookie" == key) "; " else ","
                    appender.invoke(key, af.p_2.b1(values, separator, null, null, null, 62))
                }
            }
            Unit
        }
        3 -> {
            val key = p1 as String
            val value = p2 as String
            // Every header except Content-Length is copied as one string, unlike branch 2, which
            // receives a list.
            if (key != "Content-Length") {
                ((target as Ga.k_2).c as Y.T0_2).c(key, value)
            }
            Unit
        }
        4 -> {
            val size = (p1 as Number).toInt()
            val layoutDirection = p2 as h1.k_2
            (target as l0.g_2).a(0, size, layoutDirection)
        }
        5 -> {
            val size = (p1 as h1.j_2).a
            val offset = com.google.firebase.crashlytics.internal.common.y_2.d(
                0,
                (target as l0.h_2).a(0, (size and 0xffffffffL).toInt())
            )
            h1.h_2(offset)
        }
        6 -> {
            val size = (p1 as h1.j_2).a
            val layoutDirection = p2 as h1.k_2
            val offset = (target as l0.e_2).a(0L, size, layoutDirection)
            h1.h_2(offset)
        }
        7 -> {
            val size = (p1 as h1.j_2).a
            val layoutDirection = p2 as h1.k_2
            val offset = com.google.firebase.crashlytics.internal.common.y_2.d(
                (target as l0.g_2).a(0, (size shr 32).toInt(), layoutDirection),
                0
            )
            h1.h_2(offset)
        }
        8 -> {
            // p1 is ignored; p2 is mapped through owner.i before the result is passed to
            // owner.r.k.
            val value = (p2 as Number).toInt()
            val owner = target as H.G_2
            val index = owner.i(value)
            owner.r.k(index)
            Unit
        }
        9 -> {
            val composer = p1 as Y.m_2
            // K() replaces the emission only when bits 0 and 1 of p2 equal 2 and x() is true; for
            // example p2 = 6 gives 6 and 3 = 2.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Y.q_2).x()) {
                composer.K()
            } else {
                // Emits one layout node for each content lambda
                val contents = target as List<*>
                for (index in 0 until contents.size) {
                    val content = contents[index] as Function2<Any?, Any?, Any?>
                    val composerImpl = composer as Y.q_2
                    val hash = composerImpl.P
                    val constructor = K0.j_2.c
                    // Each iteration opens with U() and closes with p(true) after its content
                    // runs, so every list entry yields one balanced group.
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    val setCompositeKeyHash = K0.j_2.g
                    // The hash captured before U() is written back when O is set or when the
                    // stored G() differs from it.
                    if (composerImpl.O || composerImpl.G() != hash) {
                        t6.a_2.y(hash, composerImpl, hash, setCompositeKeyHash)
                    }
                    content.invoke(composer, 0)
                    composerImpl.p(true)
                }
            }
            Unit
        }
        10 -> {
            val canvas = p1 as s0.r_2
            val layer = p2 as v0.b_2
            val coordinator = target as K0.e0_2
            // When E() is false only C is set to true and nothing is drawn; otherwise the draw
            // runs through the snapshot observer and C is cleared.
            if (coordinator.l_2.E()) {
                val snapshotObserver = (K0.I_2.a(coordinator.l_2) as L0.x_2).snapshotObserver
                snapshotObserver.a(coordinator, K0.e_2.d, m_2(coordinator, canvas, layer, 5))
                coordinator.C = false
            } else {
                coordinator.C = true
            }
            Unit
        }
        11 -> {
            // p1 is ignored; only the packed a of the position reaches d.
            val position = (p2 as r0.b_2).a
            (target as L.w0_2).d(position)
            Unit
        }
        12 -> {
            val composer = p1 as Y.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Y.q_2).x()) {
                composer.K()
            } else {
                (target as L0.a_2).Content(composer, 0)
            }
            Unit
        }
        13 -> {
            val key = p1 as String
            val values = p2 as List<*>
            (target as Md.C_2).i.X(key, values)
            Unit
        }
        14 -> {
            val name = p1 as String
            val values = p2 as List<*>
            (target as Ef.b_2).X(name, values)
            Unit
        }
        15 -> {
            val size = (p1 as h1.j_2).a
            val maxHeight = h1.a_2.g((p2 as h1.a_2).a)
            val sheetNode = target as Z1_2
            // The builder fills a fresh Q.G0_2 whose map is keyed by a2_2 values and becomes the
            // new anchor set.
            val builder = U1_2(maxHeight, sheetNode, size, 0)
            val anchors = Q.G0_2()
            builder.invoke(anchors)
            val anchorMap = anchors.a
            val draggableAnchors = C1(anchorMap)
            val state = sheetNode.b
            // Checks the anchors already held by the state, not the freshly built map.
            val hasAnchors = (state.d().a as Map<*, *>).size > 0
            var value = state.g.value as a2_2
            // Picks a new target when the current one is no longer anchored
            if (!hasAnchors || !anchorMap.containsKey(value)) {
                // The fallback comes from state.h: ordinal 0 keeps Hidden; 1 or 2 take
                // HalfExpanded if anchored, else Expanded if anchored, else Hidden; any other
                // ordinal throws. For example, ordinal 2 with anchors {Hidden, Expanded} gives
                // Expanded.
                val ordinal = (state.h.value as a2_2).ordinal
                value = a2_2.Hidden
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw C2.c_2(false)
                    }
                    if (anchorMap.containsKey(a2_2.HalfExpanded)) {
                        value = a2_2.HalfExpanded
                    } else if (anchorMap.containsKey(a2_2.Expanded)) {
                        value = a2_2.Expanded
                    }
                }
            }
            Ze.k_2(draggableAnchors, value)
        }
        16 -> {
            val composer = p1 as Y.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Y.q_2).x()) {
                composer.K()
            } else {
                // Only the a field of the target is passed; every other argument is a fixed
                // constant.
                P3_2.b((target as L2_2).a, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }
        17 -> {
            val first = s0.O_2.K(p1 as RectF)
            val second = s0.O_2.K(p2 as RectF)
            // When the target's a is 7, f decides the result; otherwise the center of the first
            // rect must lie in the half-open ranges [second.a, second.c) and [second.b, second.d),
            // so d(center) = 10 with second.c = 10 gives false.
            val result = when ((target as Ac.c_2).a) {
                7 -> first.f(second)
                else -> {
                    val center = first.a()
                    r0.b_2.d(center) >= second.a && r0.b_2.d(center) < second.c &&
                        r0.b_2.e(center) >= second.b && r0.b_2.e(center) < second.d
                }
            }
            result
        }
        18 -> {
            val position = (p2 as r0.b_2).a
            val node = target as V.w_2
            Lg.D_2.D(node.z0(), null, null, V.q_2(node, position, null), 3)
            // Runs after D is called with the node and position.
            y2_2.r(node.p, node.s, node.t, K0.f_2.v(node).r.k0(y2_2.f), node.u)
            Unit
        }
        19 -> {
            val size = (p1 as h1.j_2).a
            val maxHeight = h1.a_2.g((p2 as h1.a_2).a)
            val sheetNode = target as V1_2
            // Unlike branch 15, the current value is never kept: the target always comes from the
            // ordinal in c.h, with the same ordinal rules.
            val builder = U1_2(maxHeight, size, sheetNode)
            val anchors = W.v_2()
            builder.invoke(anchors)
            val anchorMap = anchors.a
            val draggableAnchors = W.H_2(anchorMap)
            val ordinal = (sheetNode.c.h.value as W1_2).ordinal
            var value = W1_2.Hidden
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    throw C2.c_2(false)
                }
                if (anchorMap.containsKey(W1_2.PartiallyExpanded)) {
                    value = W1_2.PartiallyExpanded
                } else if (anchorMap.containsKey(W1_2.Expanded)) {
                    value = W1_2.Expanded
                }
            }
            Ze.k_2(draggableAnchors, value)
        }
        20 -> {
            val changed = p1 as Set<*>
            val recomposer = target as Y.u0_2
            var continuation: Any? = null
            // Changes are recorded only while r compares at or above Idle, and only under the lock
            // on b.
            synchronized(recomposer.b) {
                if ((recomposer.r.value as Y.p0_2).compareTo(Y.p0_2.Idle) >= 0) {
                    val snapshotInvalidations = recomposer.g
                    // The a0.f_2 path walks its backing a directly, with the same filter as the
                    // generic loop: an element that is not j0.u_2 is always added, and a j0.u_2
                    // only when h(1) is true.
                    if (changed is a0.f_2<*>) {
                        changed.a.forEach { element ->
                            if (element !is j0.u_2 || element.h(1)) {
                                snapshotInvalidations.add(element)
                            }
                        }
                    } else {
                        for (element in changed) {
                            if (element is j0.u_2 && !element.h(1)) {
                                continue
                            }
                            snapshotInvalidations.add(element)
                        }
                    }
                    // t() is read inside the lock, but resume runs after the synchronized block,
                    // so resumed code never runs while b is held.
                    continuation = recomposer.t()
                }
            }
            (continuation as Lg.k_2<Unit>?)?.resume(Unit)
            Unit
        }
        21 -> {
            val changed = p1 as Set<*>
            val readInFlow = if (changed is a0.f_2<*>) {
                // One matching element is enough to pass the whole set to d once.
                changed.a.any { it !is j0.u_2 || it.h(4) }
            } else {
                changed.any { it !is j0.u_2 || it.h(4) }
            }
            if (readInFlow) {
                (target as Ng.k_2).d(changed)
            }
            Unit
        }
        22 -> {
            val enabled = p2 as Boolean
            for (observer in (target as ah.s_2).b as Set<Yg.c0_2>) {
                // Stores enabled XOR the current flag, with a missing entry counted as false;
                // enabled true with current true stores false, and with no entry stores true.
                val toggled = enabled != (observer.a.a.get(p1) == true)
                observer.a.i(p1, toggled)
            }
            Unit
        }
        23 -> {
            val errorCode = p1 as String
            val errorMessage = p2 as String
            (target as SyteRio).g(errorCode, errorMessage)
            Unit
        }
        24 -> {
            val scope = p1 as i0.b_2
            val list = (target as Function2<Any?, Any?, Any?>).invoke(scope, p2) as List<*>
            for (index in 0 until list.size) {
                val item = list[index]
                if (item != null) {
                    val registry = scope.b
                    // Each non-null item must pass registry.c when a registry exists, otherwise
                    // saving fails; an empty list returns null rather than an empty copy.
                    if (registry != null && !registry.c(item)) {
                        throw IllegalArgumentException("item can't be saved")
                    }
                }
            }
            if (list.isNotEmpty()) ArrayList(list) else null
        }
        25 -> {
            val scope = p1 as i0.b_2
            val state = p2 as Y.Z_2
            // Only j0.n_2 states can be saved here, since their f() is paired with the saved
            // value.
            if (state !is j0.n_2) {
                throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
            }
            val value = state.value
            val saved = ((target as V2.j_2).b as Function2<Any?, Any?, Any?>).invoke(scope, value)
            // A null result from the inner saver yields null, not a pair.
            if (saved != null) {
                Y.d_2.N(saved, state.f())
            } else {
                null
            }
        }
        26 -> {
            val changed = p1 as Set<*>
            val observer = target as j0.s_2
            // Merges the change set into the pending notifications without locking
            retry@ while (true) {
                val pending = observer.b
                val old = pending.get()
                // A null pending slot takes the change set itself; a Set is combined with it
                // through d0, and a List has the set appended through o1 and c0.
                val updated: Any = when (old) {
                    null -> changed
                    is Set<*> -> af.q_2.d0(arrayOf(old, changed))
                    is List<*> -> af.p_2.o1(old, af.q_2.c0(changed))
                    else -> Y.d_2.y("Unexpected notification")
                }
                do {
                    // If the compare-and-set fails while pending still holds old, it retries at
                    // once; if another thread has replaced old, the outer loop recomputes the
                    // merge from the new value.
                    if (pending.compareAndSet(old, updated)) {
                        // observer.a is invoked only when j0.s_2.a reports true, and only after
                        // the merge has been stored.
                        if (j0.s_2.a(observer)) {
                            (observer.a as Function1<Any?, Any?>).invoke(com.urbanairship.android.layout.util.e_2(observer, 18))
                        }
                        break@retry
                    }
                } while (pending.get() === old)
            }
            Unit
        }
        27 -> {
            val acc = p1 as l0.q_2
            var element: l0.q_2 = p2 as l0.o_2
            // Elements of type l0.l are replaced by the result of their factory, run with this
            // composer and passed through l0.a_2.c, before being folded into acc.
            if (element is l0.l) {
                val factory = element.b as Function3<Any?, Any?, Any?, Any?>
                val composer = target as Y.m_2
                element = l0.a_2.c(composer, factory.invoke(l0.n_2.a, composer, 0) as l0.q_2)
            }
            acc.O(element)
        }
        else -> {
            val initialState = p1 as w.u_2
            val targetState = p2 as w.u_2
            // True only when both states are PostExit and the target's c.e is false.
            initialState == w.u_2.PostExit && targetState == w.u_2.PostExit && !(target as w.G_2).c.e
        }
    }
}
