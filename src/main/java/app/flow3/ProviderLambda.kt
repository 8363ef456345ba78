/*
 * Dispatches on switchId to one of many small zero-argument providers, each of which casts the
 * stored receiver to the type its branch expects. The branches build paths, dimensions, messages,
 * iterators, grouped maps and view models, or change the receiver's state. A receiver of the wrong
 * type for its id throws ClassCastException. Any id not matched by a case, including values
 * outside 0..28, takes the final branch, which expects a ModalActivity.
 */
package app.flow3

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import com.google.firebase.sessions.settings.SettingsCache
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.gestures.PagerGestureEvent
import com.urbanairship.android.layout.model.PagerModel
import com.urbanairship.android.layout.ui.LayoutViewModel
import com.urbanairship.android.layout.ui.ModalActivity
import com.lorrovia.sdk.ubform.screenshot.annotation.view.UbAnnotationCanvasView
import com.lorrovia.sdk.ubform.screenshot.annotation.view.UbColorPickerView
import com.lorrovia.sdk.ubform.sdk.field.presenter.common.FieldPresenter
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ProviderLambda(
    private val receiver: Any,
    private val switchId: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val path = (receiver as FlowHolder).pathProvider.invoke()
                val absolutePath = path.absolutePath
                // Under FlowHolder.lock, the path is checked against the shared activePaths set
                // and then added, so a second holder for the same file fails with
                // IllegalStateException. This branch never removes the entry.
                synchronized(FlowHolder.lock) {
                    check(!FlowHolder.activePaths.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $path. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    FlowHolder.activePaths.add(absolutePath)
                }
                return path
            }
            1 -> {
                P.D_2.a
                val packed = ((receiver as Y.U0_2).value as r0.b_2).a
                return r0.b_2(packed)
            }
            2 -> {
                val w0 = Q.X0_2.a(receiver as Q.X0_2)
                return w0.k0(Q.W0_2.c)
            }
            3 -> {
                val file = (receiver as F.j_2).invoke()
                // The file is returned only when this check yields preferences_pb. Otherwise an
                // IllegalStateException names the file.
                check(Eg.s_2.S0('.', file.name, "") == "preferences_pb") {
                    "File extension for file: $file does not match " +
                            "required extension for Preferences file: preferences_pb"
                }
                return file
            }
            4 -> {
                val available = (receiver as UbAnnotationCanvasView)
                    .resources.getDimensionPixelSize(
                        com.lorrovia.sdk.ubform.R.dimen.ub_trash_icon_margin
                    )
                val size = receiver.resources.getDimensionPixelSize(
                    com.lorrovia.sdk.ubform.R.dimen.ub_trash_icon_size
                )
                // Adds two pixel dimensions: a margin of 16 px and a size of 48 px give 64.
                return available + size
            }
            5 -> {
                return (receiver as UbColorPickerView).resources.getDimensionPixelSize(
                    com.lorrovia.sdk.ubform.R.dimen.ub_color_picker_padding
                )
            }
            6 -> {
                val vm = receiver as T.i_2
                // True only when both g and h currently hold non-null values.
                return vm.g.value != null && vm.h.value != null
            }
            7 -> {
                val vm = receiver as U.a_2
                // Flips the stored Boolean, so true becomes false. A null value fails the cast.
                val newValue = !(vm.j.value as Boolean)
                vm.j.value = newValue
                return Unit
            }
            8 -> {
                K0.f_2.n(receiver as U.b_2)
                return Unit
            }
            9 -> {
                val vm = receiver as V.w_2
                Lg.D_2.D(vm.z0(), null, null, V.p_2(vm, null), 3)
                return Unit
            }
            10 -> {
                val content = (receiver as E.F_2).d.b
                return content.j()
            }
            11 -> {
                val presenter = receiver as FieldPresenter
                // Required fields get requiredCharacter in front of the title, so "*" and "Email"
                // give "*Email". Optional fields return the bare title.
                return if (presenter.fieldModel.isRequired) {
                    presenter.requiredCharacter + presenter.fieldModel.title
                } else {
                    presenter.fieldModel.title
                }
            }
            12 -> {
                val map = receiver as Y.i0_2
                val result = androidx.collection.A_2(map.a.size)
                // Groups entries by key, using a pair of a and b when b is non-null. A negative
                // result from d marks an absent key whose slot is its bitwise complement, so -4
                // gives slot 3 and stores key and entry. A found key appends to an existing list,
                // stores the entry if the slot is empty, or otherwise passes the old value and the
                // entry to af.q_2.h0.
                for (entry in map.a) {
                    val key: Any = if (entry.b != null) {
                        Y.N_2(entry.a, entry.b)
                    } else {
                        entry.a
                    }
                    val hash = result.d(key)
                    val index = if (hash < 0) hash.inv() else hash
                    val newValue: Any? = if (hash < 0) {
                        entry
                    } else {
                        when (val existing = result.c[index]) {
                            null -> entry
                            is MutableList<*> -> (existing as MutableList<Any?>).apply { add(entry) }
                            else -> af.q_2.h0(existing, entry)
                        }
                    }
                    if (hash < 0) {
                        result.b[index] = key
                        result.c[index] = newValue
                    } else {
                        result.c[index] = newValue
                    }
                }
                return Y.Y_2(result)
            }
            13 -> {
                val v = receiver as Y.u0_2
                // The awaiter is read and the ShuttingDown check is made while v.b is locked, so
                // the state cannot change between them. At or below ShuttingDown, this throws
                // instead of returning the awaiter.
                val t = synchronized(v.b) {
                    val awaiter = v.t()
                    if (v.r.value <= Y.p0_2.ShuttingDown) {
                        throw Lg.D_2.a(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            v.d
                        )
                    }
                    awaiter
                }
                // The resume runs after the lock is released. A null awaiter means nothing is
                // resumed.
                t?.resume(Unit)
                return Unit
            }
            14 -> {
                val context = (receiver as com.google.common.reflect.O_2).b as View
                return context.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            }
            15 -> {
                return BaseInputConnection(
                    (receiver as Z0.D_2).a, false
                )
            }
            16 -> return (receiver as Array<*>).iterator()
            17 -> return (receiver as Iterable<*>).iterator()
            18 -> {
                (receiver as androidx.lifecycle.j_2).a_3 = null
                return Unit
            }
            19 -> return androidx.lifecycle.o0_2.j(receiver as ViewModelStoreOwner)
            20 -> {
                val mgr = receiver as androidx.room.v_2
                val query = mgr.b()
                // Compiles the query from b() on the database held in a, so each call returns a
                // new statement.
                return mgr.a.compileStatement(query)
            }
            21 -> {
                return "Unexpected end of input: yet to parse ${(receiver as ch.h_2).b()}"
            }
            22 -> {
                return buildString {
                    append("Unexpected end of input: yet to parse '")
                    append((receiver as ch.r_2).a)
                    append('\'')
                }
            }
            23 -> return `DrawablePainter$callback$2$1`(receiver as DrawablePainter)
            24 -> return (receiver as Q.Z1_2).c()
            25 -> return SettingsCache(receiver as ContainerMapper)
            26 -> return "cleared automated actions for page: ${(receiver as State.Pager).lastPageIndex}"
            27 -> return "handleGesture: ${receiver as PagerGestureEvent}"
            28 -> return (receiver as PagerModel).gestures.size.toString() + " gestures defined."
            else -> {
                // The ViewModel key ends with the value of modelClass.i(). A null there throws
                // IllegalArgumentException before the provider is asked for the LayoutViewModel.
                val activity = receiver as ModalActivity
                val provider = com.google.android.material.floatingactionbutton.f_2(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras
                )
                val modelClass = nf.a_2.A(LayoutViewModel::class.java)
                val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:${
                    modelClass.i() ?: throw IllegalArgumentException(
                        "Local and anonymous classes can not be ViewModels"
                    )
                }"
                return provider.x(modelClass, key) as LayoutViewModel
            }
        }
    }
}
