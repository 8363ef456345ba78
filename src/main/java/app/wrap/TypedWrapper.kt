/*
 * Implements many unrelated interfaces in one class whose behaviour depends on an untyped target
 * and an integer kind fixed by the constructors. Each interface method casts target to the type it
 * needs, so an instance works only for the roles that match how it was built; any other call fails
 * at the cast. The math methods seed DerivativeStructure inputs, evaluate wrapped functions and
 * read first-order partial derivatives back out. The pager methods read and write PagerState
 * scroll state. The content, gesture and keyboard methods delegate to Android platform objects.
 */
package app.wrap

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsetsController
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import androidx.collection.n_2
import androidx.fragment.app.I_2
import androidx.recyclerview.widget.L_2
import awaiting.PendingContinuationImpl
import coefficients.CoefficientsGenerator
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.common.reflect.O_2
import compat.CompatContent
import compat.ContentBuilder
import compat.ContentInfoHelper
import compat.ContentInfoWrapper
import compat.KeyboardControllerImpl
import compat.ShowKeyboardTask
import descriptors.ClassDescriptor
import dynamicimpl.DynamicMutableObjectImpl
import dynamicimpl.DynamicObjectImpl
import dynamicimpl.UnmanagedDynamicObject
import dynamicobjects.DynamicObject
import functions.FunctionRef
import functions.ScalarFunctionRef
import functions.VectorFunctionRef
import graph.Neighbors
import graphics.GenericOutline
import graphics.Outline
import graphics.Path
import graphics.Shape
import input.RawPointerEvent
import inputcontent.InputContentInfoImpl
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import keycodes.KeyCodes
import keys.Key
import kotlin.reflect.KClass
import mapping.ClassMapper
import metrics.Density
import metrics.LayoutDirection
import org.apache.commons.math3.Field
import org.apache.commons.math3.FieldElement
import org.apache.commons.math3.analysis.DifferentiableMultivariateVectorFunction
import org.apache.commons.math3.analysis.DifferentiableUnivariateFunction
import org.apache.commons.math3.analysis.MultivariateVectorFunction
import org.apache.commons.math3.analysis.UnivariateFunction
import org.apache.commons.math3.analysis.differentiation.DerivativeStructure
import org.apache.commons.math3.analysis.differentiation.MultivariateDifferentiableVectorFunction
import org.apache.commons.math3.analysis.differentiation.UnivariateDifferentiableFunction
import org.apache.commons.math3.exception.DimensionMismatchException
import org.apache.commons.math3.exception.NumberIsTooLargeException
import org.apache.commons.math3.fraction.BigFraction
import pager.PageInfo
import pager.PagerState
import pointer.PointerChange
import pointer.PointerChangeEvent
import pointer.PointerSnapshot
import position.PositionCalculator
import schema.ClassRegistry
import schema.ManagedObject
import schema.ObjectCompanion
import scroll.LazyScrollScope
import textinput.CommonKeyMapping
import textinput.KeyMapping
import textinput.MappedKeys

/**
 * Wraps a single target object; [kind] selects which of the implemented roles the instance plays.
 */
open class TypedWrapper : Neighbors, LazyScrollScope, ContentBuilder, ContentInfoWrapper, UnivariateFunction,
    MultivariateVectorFunction, MultivariateDifferentiableVectorFunction, OnFailureListener,
    IntentSenderForResultStarter, Field<DerivativeStructure>, CoefficientsGenerator, KeyMapping, Shape {

/**
 * Stores target and kind exactly as given; the companion factories and the two content-info
 * constructors all route through here.
 */
constructor(target: Any?, kind: Int) {
    this.target = target
    this.kind = kind
}

/**
 * Keyboard role (kind 11): on API 30 and up the view goes into a KeyboardControllerImpl, otherwise
 * into a nested kind 10 wrapper whose target is the view itself, which is what hideKeyboard and
 * showKeyboard cast to.
 */
constructor(view: View) {
    kind = 11
    if (Build.VERSION.SDK_INT >= 30) {
        val controller = KeyboardControllerImpl(view, 10)
        controller.view = view
        target = controller
    } else {
        target = TypedWrapper(view, 10)
    }
}

/**
 * Also kind 11, but the controller gets a null view and only the insets controller, with no API
 * check.
 */
constructor(insetsController: WindowInsetsController) {
    kind = 11
    val controller = KeyboardControllerImpl(null, 10)
    controller.insetsController = insetsController
    target = controller
}

/**
 * Gesture role (kind 9): the target is a GestureDetector built from the context and listener with
 * a null handler.
 */
constructor(context: Context, listener: L_2) {
    kind = 9
    target = GestureDetector(context, listener, null)
}

/**
 * Picks a default target by kind: kind 4 gets an n_2 built from null, kind 26 the fractions 0, 2
 * and 1 in that order (what generate returns), and any other kind an empty HashSet.
 */
constructor(kind: Int) {
    this.kind = kind
    when (kind) {
        4 -> target = n_2<Any?>(null)
        26 -> target = arrayOf(BigFraction.ZERO, BigFraction.TWO, BigFraction.ONE)
        else -> {
            val set = HashSet<Any?>()
            target = set
        }
    }
}

/**
 * Input-content role (kind 24): API 25 and up uses InputContentInfoImpl; older releases use O_2
 * with the same three arguments plus 9.
 */
constructor(uri: Uri?, description: ClipDescription?, linkUri: Uri?) {
    kind = 24
    target = if (Build.VERSION.SDK_INT >= 25) {
        InputContentInfoImpl(uri, description, linkUri)
    } else {
        O_2(uri, description, linkUri, 9)
    }
}

/**
 * Kind 8 wraps a finished ContentInfo; toString prints this kind as ContentInfoCompat.
 */
constructor(info: ContentInfo): this(info, 8)

/**
 * Kind 7 wraps a ContentInfo.Builder made from the clip and source; the setters write into it and
 * build turns it into a kind 8 wrapper.
 */
constructor(clip: ClipData, source: Int): this(ContentInfoHelper.createBuilder(clip, source), 7)

/**
 * Read only by the two value overloads that branch on it and by toString; every other method
 * ignores it and depends on the runtime type of target.
 */
val kind: Int
/**
 * Set once per constructor; its runtime type must match whichever interface method is called.
 */
val target: Any?

companion object {
    // Kind 20: wraps a platform CollectionItemInfo for a cell at the given row and column with the
    // given spans.
    @JvmStatic
    fun collectionItemInfo(
        rowIndex: Int,
        rowSpan: Int,
        columnIndex: Int,
        columnSpan: Int,
        heading: Boolean,
        selected: Boolean
    ): TypedWrapper {
        return TypedWrapper(
            AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected),
            20
        )
    }

    // Kind 19: the platform obtain takes hierarchical before selectionMode, so the last two
    // arguments are swapped relative to this method's order.
    @JvmStatic
    fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): TypedWrapper {
        return TypedWrapper(
            AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode),
            19
        )
    }
}

/**
 * The ContentInfo getters need a ContentInfo target, as the kind 8 constructor supplies.
 */
override fun getClip(): ClipData = (target as ContentInfo).clip

override fun getContentInfo(): ContentInfo = target as ContentInfo

/**
 * Reports the wrapped pager's page count as the scroll scope's item count.
 */
override val itemCount: Int get() = (target as PagerState).pageCount

override fun getFlags(): Int = (target as ContentInfo).flags

override fun getSource(): Int = (target as ContentInfo).source

/**
 * Index of the last visible page; an empty visible list makes last() throw NoSuchElementException.
 */
override val index: Int get() = (target as PagerState).layoutInfo.visiblePagesInfo.last().index

override val firstVisibleIndex: Int get() = (target as PagerState).firstVisiblePage

override val firstVisibleOffset: Int get() = (target as PagerState).firstVisiblePageOffset

/**
 * Builds the platform ContentInfo and wraps it through the single-argument constructor, giving a
 * kind 8 wrapper inside CompatContent.
 */
override fun build(): CompatContent {
    return CompatContent(TypedWrapper((target as ContentInfo.Builder).build()))
}

/**
 * Size, layout direction and density are ignored: the outline is always the stored path.
 */
override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    GenericOutline(target as Path)

/**
 * The mutable and unmanaged dynamic classes both get DynamicMutableObjectImpl; any other class is
 * created by its registered companion, so an unregistered class throws from getConfig.
 */
fun createModelObject(clazz: KClass<*>): ManagedObject {
    return when (clazz) {
        DynamicObject::class -> DynamicObjectImpl()
        DynamicMutableRealmObject::class -> DynamicMutableObjectImpl()
        UnmanagedDynamicObject::class -> DynamicMutableObjectImpl()
        else -> getConfig(clazz).io_realm_kotlin_newInstance() as ManagedObject
    }
}

/**
 * Returns the Jacobian of the wrapped vector function at ds: row i, column j is the derivative of
 * output i with respect to input j. With two inputs, each structure has 2 free parameters, and
 * order vector [1,0] reads the derivative with respect to input 0.
 */
fun matrixValue(ds: DoubleArray): Array<DoubleArray> {
    val num = ds.size
    // DerivativeStructure(num, 1, it, value) makes input it independent variable number it among
    // num parameters at first order.
    val derivativeStructureArr = Array(num) { DerivativeStructure(num, 1, it, ds[it]) }
    val derivativeStructureArr2 = (target as VectorFunctionRef).function.value(derivativeStructureArr)
    val dVArr = Array(derivativeStructureArr2.size) { DoubleArray(num) }
    // One order vector is reused: exactly one entry is set to 1 while a column is read and reset
    // afterwards, so each column sees only its own variable.
    val isArray2 = IntArray(num)
    for (i in derivativeStructureArr2.indices) {
        for (i2 in 0 until num) {
            isArray2[i2] = 1
            dVArr[i][i2] = derivativeStructureArr2[i].getPartialDerivative(*isArray2)
            isArray2[i2] = 0
        }
    }
    return dVArr
}

/**
 * Ignores k and returns the stored array itself, so any change a caller makes to it shows up in
 * later calls.
 */
override fun generate(k: Int): Array<BigFraction> = target as Array<BigFraction>

/**
 * Looks up the companion registered for the class; a missing entry becomes IllegalStateException
 * naming the class.
 */
fun getConfig(clazz: KClass<*>): ObjectCompanion {
    return ((target as ClassRegistry).companions as LinkedHashMap<*, *>)[clazz] as ObjectCompanion?
        ?: throw IllegalStateException("$clazz not part of this configuration schema")
}

/**
 * Collects the direct supertypes of the given class descriptor that are declared by classes. Each
 * goes through the mapper, and when map returns null the unmapped descriptor is kept; supertypes
 * whose declaration is not a ClassDescriptor are skipped.
 */
override fun getIntermediates(obj: Any?): Iterable<Any?> {
    val m = (obj as ClassDescriptor).typeConstructor.supertypes
    val apache = ArrayList<Any?>()
    for (type in m) {
        val declaration = type.constructor.declarationDescriptor?.original
        val descriptor = declaration as? ClassDescriptor
        val f = descriptor?.let { (target as ClassMapper).map(it) }
        val it = f ?: descriptor
        if (it != null) {
            apache.add(it)
        }
    }
    return apache
}

/**
 * Takes the laid-out offset when page i is visible, otherwise estimates it from the distance to
 * the current page.
 */
override fun getItemOffset(i: Int): Float {
    val pagerState = target as PagerState
    val visiblePages = pagerState.layoutInfo.visiblePagesInfo
    val size = visiblePages.size
    var page: PageInfo? = null
    for (position in 0 until size) {
        val candidate = visiblePages[position]
        if (candidate.index == i) {
            page = candidate
            break
        }
    }
    // Example: current page 2, pageSize 100, spacing 10, offset fraction 0.25, i = 5,
    // pageSizeWithSpacing 110: 3 * 110 - 0.25 * 110 = 302.5.
    return if (page == null) {
        val distance = (i - pagerState.currentPage).toFloat()
        val pageSize = pagerState.pageSize
        distance * (pagerState.measureResultState.value.pageSpacing + pageSize) -
            pagerState.scrollPosition.offsetFractionState.getFloatValue() * pagerState.pageSizeWithSpacing
    } else {
        page.offset.toFloat()
    }
}

/**
 * A constant 1 with the same parameter count and order as the stored structure, so it can combine
 * with structures of that shape.
 */
override fun getOne(): DerivativeStructure {
    val structure = target as DerivativeStructure
    return DerivativeStructure(structure.freeParameters, structure.order, 1.0)
}

/**
 * Always reports DerivativeStructure as the element class, whatever the target.
 */
override fun getRuntimeClass(): Class<out FieldElement<DerivativeStructure>> = DerivativeStructure::class.java

/**
 * A constant 0 shaped like the stored structure, as in getOne.
 */
override fun getZero(): DerivativeStructure {
    val structure = target as DerivativeStructure
    return DerivativeStructure(structure.freeParameters, structure.order, 0.0)
}

/**
 * Does nothing for a null target; otherwise asks the input method service to hide the keyboard for
 * the view's window token with no flags.
 */
fun hideKeyboard() {
    val view = target as View?
    if (view != null) {
        (view.context.getSystemService("input_method") as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Modifier branches are checked in priority order, Shift+Ctrl, Ctrl, Shift, then Alt, and only the
 * first that matches is tried. So Ctrl+Shift+Left gives 35, not 4, and Shift+Alt+Backspace gets no
 * Alt check and falls back instead of giving 24. Under Shift+Ctrl, Up maps to 38 and Down to 37,
 * while Ctrl alone maps Up to 6 and Down to 5.
 */
override fun map(event: KeyEvent): Int {
    val shiftPressed = event.isShiftPressed
    var command = 0
    if (shiftPressed && event.isCtrlPressed) {
        val key = KeyCodes.toKey(event.keyCode)
        if (Key.equal(key, MappedKeys.directionLeft)) {
            command = 35
        } else if (Key.equal(key, MappedKeys.directionRight)) {
            command = 36
        } else if (Key.equal(key, MappedKeys.directionUp)) {
            command = 38
        } else if (Key.equal(key, MappedKeys.directionDown)) {
            command = 37
        }
    } else if (event.isCtrlPressed) {
        val key = KeyCodes.toKey(event.keyCode)
        if (Key.equal(key, MappedKeys.directionLeft)) {
            command = 4
        } else if (Key.equal(key, MappedKeys.directionRight)) {
            command = 3
        } else if (Key.equal(key, MappedKeys.directionUp)) {
            command = 6
        } else if (Key.equal(key, MappedKeys.directionDown)) {
            command = 5
        } else if (Key.equal(key, MappedKeys.keyH)) {
            command = 20
        } else if (Key.equal(key, MappedKeys.delete)) {
            command = 23
        } else if (Key.equal(key, MappedKeys.backspace)) {
            command = 22
        } else if (Key.equal(key, MappedKeys.backslash)) {
            command = 43
        }
    } else if (event.isShiftPressed) {
        val key = KeyCodes.toKey(event.keyCode)
        if (Key.equal(key, MappedKeys.moveHome)) {
            command = 41
        } else if (Key.equal(key, MappedKeys.moveEnd)) {
            command = 42
        }
    } else if (event.isAltPressed) {
        val key = KeyCodes.toKey(event.keyCode)
        if (Key.equal(key, MappedKeys.backspace)) {
            command = 24
        } else if (Key.equal(key, MappedKeys.delete)) {
            command = 25
        }
    }
    // Anything not handled here falls back to the wrapped mapping.
    return if (command == 0) (target as CommonKeyMapping).map(event) else command
}

/**
 * Returns a derivative of the wrapped function at x, chosen by kind: 12 uses automatic
 * differentiation, 16 treats the array as a composition, 17 as a sum, and any other kind as a
 * product.
 */
override fun value(x: Double): Double {
    return when (kind) {
        // One free parameter at first order with x as variable 0, so getPartialDerivative(1) is
        // df/dx.
        12 -> ((target as FunctionRef).function as UnivariateDifferentiableFunction)
            .value(DerivativeStructure(1, 1, 0, x)).getPartialDerivative(1)
        16 -> {
            // Chain rule, applying the functions from the last one to the first.
            val functions = (target as FunctionRef).function as Array<DifferentiableUnivariateFunction>
            var point = x
            var derivative = 1.0
            // Example with [f, g]: g is applied first, so derivative becomes g'(x), then f'(g(x))
            // * g'(x). The derivative must be read before point advances. An empty array returns
            // 1.0.
            for (i in functions.size - 1 downTo 0) {
                derivative *= functions[i].derivative().value(point)
                point = functions[i].value(point)
            }
            derivative
        }
        17 -> {
            // Derivative of a sum.
            val functions = (target as FunctionRef).function as Array<DifferentiableUnivariateFunction>
            // functions[0] is read before the loop, so an empty array throws
            // ArrayIndexOutOfBoundsException.
            var derivative = functions[0].derivative().value(x)
            for (i in 1 until functions.size) {
                derivative += functions[i].derivative().value(x)
            }
            derivative
        }
        else -> {
            // Product rule.
            val functions = (target as FunctionRef).function as Array<DifferentiableUnivariateFunction>
            var sum = 0.0
            // Each term is one function's derivative times every other function's value: for f and
            // g, f'(x)g(x) + g'(x)f(x). An empty array gives 0.0.
            for (i in functions.indices) {
                var term = functions[i].derivative().value(x)
                for (j in functions.indices) {
                    if (i != j) {
                        term = functions[j].value(x) * term
                    }
                }
                sum += term
            }
            sum
        }
    }
}

/**
 * Kind 13 returns the wrapped scalar function's gradient; any other kind just evaluates the
 * wrapped vector function at point.
 */
override fun value(point: DoubleArray): DoubleArray {
    return when (kind) {
        13 -> {
            // Gradient of a scalar function.
            val length = point.size
            val structures = Array(length) { DerivativeStructure(length, 1, it, point[it]) }
            val structure = (target as ScalarFunctionRef).function.value(structures)
            val gradient = DoubleArray(length)
            // One-hot order vector as in matrixValue: with 3 inputs, [0,1,0] reads the derivative
            // with respect to input 1.
            val orders = IntArray(length)
            for (i in 0 until length) {
                orders[i] = 1
                gradient[i] = structure.getPartialDerivative(*orders)
                orders[i] = 0
            }
            gradient
        }
        else -> (target as DifferentiableMultivariateVectorFunction).value(point)
    }
}

/**
 * Lifts a function that supplies only values and a Jacobian into DerivativeStructure form by the
 * chain rule. The derivative of output i with respect to free parameter p is the sum over inputs j
 * of jacobian[i][j] times d input j / dp. point[0] sets the reference shape, so an empty array
 * throws.
 */
override fun value(point: Array<DerivativeStructure>): Array<DerivativeStructure?> {
    val freeParameters = point[0].freeParameters
    val order = point[0].order
    val length = point.size
    // Only first order can be produced from a Jacobian, so order 2 or higher throws
    // NumberIsTooLargeException.
    if (order > 1) {
        throw NumberIsTooLargeException(order, 1, true)
    }
    // Every input must share the same parameter count and order, because their partial derivatives
    // are added slot by slot.
    for (i in 0 until length) {
        if (point[i].freeParameters != freeParameters) {
            throw DimensionMismatchException(point[i].freeParameters, freeParameters)
        }
        if (point[i].order != order) {
            throw DimensionMismatchException(point[i].order, order)
        }
    }
    val values = DoubleArray(length)
    for (i in 0 until length) {
        values[i] = point[i].value
    }
    val function = target as DifferentiableMultivariateVectorFunction
    val results = function.value(values)
    val jacobian = function.jacobian().value(values)
    val resultCount = results.size
    val structures = arrayOfNulls<DerivativeStructure>(resultCount)
    for (i in 0 until resultCount) {
        // Slot 0 holds the value and slots 1..freeParameters the first derivatives, the order-1
        // layout the constructor at the end reads.
        val derivatives = DoubleArray(freeParameters + 1)
        derivatives[0] = results[i]
        val orders = IntArray(freeParameters)
        for (parameter in 0 until freeParameters) {
            orders[parameter] = 1
            for (j in 0 until length) {
                val slot = parameter + 1
                // Example with one parameter t and inputs x(t), y(t): slot 1 = x'(t) * J[i][0] +
                // y'(t) * J[i][1].
                derivatives[slot] = point[j].getPartialDerivative(*orders) * jacobian[i][j] + derivatives[slot]
            }
            orders[parameter] = 0
        }
        structures[i] = DerivativeStructure(freeParameters, order, *derivatives)
    }
    return structures
}

/**
 * Hands the task's exception to the pending continuation held as target.
 */
override fun onFailure(exception: Exception) {
    (target as PendingContinuationImpl).resumeWithError(exception)
}

/**
 * Builds one PointerChange per pointer, keyed by id, pairing current data with what target holds
 * for that id from the previous event. A pointer with nothing stored counts as new: its previous
 * time and position equal the current ones and previous down is false.
 */
fun produce(event: RawPointerEvent, positionCalculator: PositionCalculator): PointerChangeEvent {
    val pointers = event.pointers
    val changes = n_2<Any?>(pointers.size)
    for (i in 0 until pointers.size) {
        val pointer = pointers[i]
        val previousData = target as n_2<Any?>
        val previous = previousData.b(pointer.id) as PointerSnapshot?
        val previousUptime: Long
        val previousPosition: Long
        val previousDown: Boolean
        if (previous == null) {
            previousUptime = pointer.uptime
            previousPosition = pointer.position
            previousDown = false
        } else {
            // The stored position is in screen coordinates, so the current calculator converts it
            // to local coordinates to match this event's positions.
            previousPosition = positionCalculator.screenToLocal(previous.positionOnScreen)
            previousUptime = previous.uptime
            previousDown = previous.down
        }
        changes.f(
            pointer.id,
            PointerChange(
                pointer.id,
                pointer.uptime,
                pointer.position,
                pointer.down,
                pointer.pressure,
                previousUptime,
                previousPosition,
                previousDown,
                pointer.type,
                pointer.historical,
                pointer.scrollDelta,
                pointer.originalEventPosition
            )
        )
        // Only pointers that are still down are remembered for the next event.
        if (pointer.down) {
            previousData.f(pointer.id, PointerSnapshot(pointer.uptime, pointer.positionOnScreen, pointer.down))
        } else {
            previousData.g(pointer.id)
        }
    }
    return PointerChangeEvent(changes, event)
}

/**
 * These setters need a ContentInfo.Builder target, as the clip constructor provides, and write
 * through ContentInfoHelper.
 */
override fun setExtras(extras: Bundle?) {
    ContentInfoHelper.setExtras(target as ContentInfo.Builder, extras)
}

override fun setFlags(flags: Int) {
    ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
}

override fun setLinkUri(linkUri: Uri?) {
    ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, linkUri)
}

/**
 * Turns a pixel offset into a fraction of one page plus spacing, so offset 55 with
 * pageSizeWithSpacing 110 gives 0.5. It then stores the index, updates the nearest range and
 * fraction, clears the last key and forces a remeasure if one is attached.
 */
override fun setScrollPosition(index: Int, currentOffset: Int) {
    val pagerState = target as PagerState
    val n = currentOffset.toFloat() / pagerState.pageSizeWithSpacing
    val scrollPosition = pagerState.scrollPosition
    scrollPosition.currentPageState.setIntValue(index)
    scrollPosition.nearestRange.update(index)
    scrollPosition.offsetFractionState.setFloatValue(n)
    scrollPosition.lastKnownKey = null
    val remeasurement = pagerState.remeasurementState.value
    remeasurement?.forceRemeasure()
}

/**
 * Picks the view that gets the keyboard. A text editor, or any view in edit mode, requests focus
 * and is used itself; otherwise the window's focused view is used, and failing that the root's
 * content view.
 */
fun showKeyboard() {
    val view = target as View? ?: return
    var focused: View?
    if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
        focused = view.rootView.findFocus()
    } else {
        view.requestFocus()
        focused = view
    }
    if (focused == null) {
        focused = view.rootView.findViewById<View>(android.R.id.content)
    }
    // Nothing is shown unless the chosen view's window has focus.
    if (focused != null && focused.hasWindowFocus()) {
        // Posting runs the task later on the view's message queue rather than during this call.
        focused.post(ShowKeyboardTask(focused, 0))
    }
}

/**
 * Forwards every argument unchanged to the wrapped I_2.
 */
@Throws(IntentSender.SendIntentException::class)
override fun startIntentSenderForResult(
    p0: IntentSender,
    requestCode: Int,
    fillInIntent: Intent?,
    flagsMask: Int,
    flagsValues: Int,
    extraFlags: Int,
    options: Bundle?
) {
    (target as I_2).startIntentSenderForResult(p0, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options)
}

/**
 * Kind 8 prints as ContentInfoCompat with the wrapped ContentInfo; every other kind uses the
 * default object string.
 */
override fun toString(): String {
    return when (kind) {
        8 -> "ContentInfoCompat{${target as ContentInfo}}"
        else -> super.toString()
    }
}

}
