/*
 * Adapts a stored one-argument function to the LiveData Observer interface, and exposes that same
 * function through Kotlin's FunctionAdapter so that wrappers compare by what they wrap. The
 * integer kind selects which callback type the function is cast to. getFunctionDelegate, onChanged
 * and equals each repeat the same kind-to-type table, so adding or moving a kind means editing all
 * three in step. onChanged forwards each emitted value straight to the function and discards its
 * result. hashCode comes from the delegate, which keeps it consistent with equals.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.mock.ActionDispatcher
import app.ui.callbacks.ScreenCallbackFunction
import app.viewmodel.ViewDispatchLambda
import com.seldavan.enecoapp.common.views.DownloadViewCallback
import com.seldavan.enecoapp.mitanex.dashboard.fragments.CallbackRouter
import com.seldavan.enecoapp.mitanex.notification.NotificationClickHandler
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer]; equality and hash code follow the wrapped function.
 */
class FunctionObserver(
    val function: Function1<Any?, Any?>,
    val kind: Int
) : Observer<Any?>,
        FunctionAdapter {

    /**
     * Returns the wrapped function itself after a cast chosen by kind. The cast changes nothing
     * but throws ClassCastException if the function is not the expected type. equals and hashCode
     * both go through it, so they fail the same way on a mismatched kind.
     */
    override fun getFunctionDelegate(): Function<*> {
        // Kinds 0 to 5 expect ActionDispatcher, 12 ViewDispatchLambda, 16 DownloadViewCallback and
        // 26 NotificationClickHandler. Kinds 24, 25, 27, 28 and any unlisted kind expect
        // CallbackRouter, and the rest expect ScreenCallbackFunction.
        return when (kind) {
            0 -> function as ActionDispatcher
            1 -> function as ActionDispatcher
            2 -> function as ActionDispatcher
            3 -> function as ActionDispatcher
            4 -> function as ActionDispatcher
            5 -> function as ActionDispatcher
            6 -> function as ScreenCallbackFunction
            7 -> function as ScreenCallbackFunction
            8 -> function as ScreenCallbackFunction
            9 -> function as ScreenCallbackFunction
            10 -> function as ScreenCallbackFunction
            11 -> function as ScreenCallbackFunction
            // Kind 12 is the only ViewDispatchLambda, sitting inside the ScreenCallbackFunction
            // run from 6 to 23.
            12 -> function as ViewDispatchLambda
            13 -> function as ScreenCallbackFunction
            14 -> function as ScreenCallbackFunction
            15 -> function as ScreenCallbackFunction
            // Kind 16 is the only DownloadViewCallback.
            16 -> function as DownloadViewCallback
            17 -> function as ScreenCallbackFunction
            18 -> function as ScreenCallbackFunction
            19 -> function as ScreenCallbackFunction
            20 -> function as ScreenCallbackFunction
            21 -> function as ScreenCallbackFunction
            22 -> function as ScreenCallbackFunction
            23 -> function as ScreenCallbackFunction
            24 -> function as CallbackRouter
            25 -> function as CallbackRouter
            // Kind 26 is the only NotificationClickHandler, placed between CallbackRouter kinds.
            26 -> function as NotificationClickHandler
            27 -> function as CallbackRouter
            // Any kind outside 0 to 28, including negatives, falls through to CallbackRouter
            // below.
            28 -> function as CallbackRouter
            else -> function as CallbackRouter
        }
    }

    /**
     * LiveData calls this with each new value, which may be null since the observer is typed Any?.
     * The function's return value is dropped, so only its side effects matter.
     */
    override fun onChanged(value: Any?): Unit {
        // Must mirror the table in getFunctionDelegate; a kind cast to a different type here would
        // make observing and comparing treat the same wrapper differently.
        when (kind) {
            0 -> (function as ActionDispatcher).invoke(value)
            1 -> (function as ActionDispatcher).invoke(value)
            2 -> (function as ActionDispatcher).invoke(value)
            3 -> (function as ActionDispatcher).invoke(value)
            4 -> (function as ActionDispatcher).invoke(value)
            5 -> (function as ActionDispatcher).invoke(value)
            // For example, kind 6 holding a ScreenCallbackFunction calls invoke(value) on it once
            // per emission.
            6 -> (function as ScreenCallbackFunction).invoke(value)
            7 -> (function as ScreenCallbackFunction).invoke(value)
            8 -> (function as ScreenCallbackFunction).invoke(value)
            9 -> (function as ScreenCallbackFunction).invoke(value)
            10 -> (function as ScreenCallbackFunction).invoke(value)
            11 -> (function as ScreenCallbackFunction).invoke(value)
            12 -> (function as ViewDispatchLambda).invoke(value)
            13 -> (function as ScreenCallbackFunction).invoke(value)
            14 -> (function as ScreenCallbackFunction).invoke(value)
            15 -> (function as ScreenCallbackFunction).invoke(value)
            16 -> (function as DownloadViewCallback).invoke(value)
            17 -> (function as ScreenCallbackFunction).invoke(value)
            18 -> (function as ScreenCallbackFunction).invoke(value)
            19 -> (function as ScreenCallbackFunction).invoke(value)
            20 -> (function as ScreenCallbackFunction).invoke(value)
            21 -> (function as ScreenCallbackFunction).invoke(value)
            22 -> (function as ScreenCallbackFunction).invoke(value)
            23 -> (function as ScreenCallbackFunction).invoke(value)
            24 -> (function as CallbackRouter).invoke(value)
            25 -> (function as CallbackRouter).invoke(value)
            26 -> (function as NotificationClickHandler).invoke(value)
            27 -> (function as CallbackRouter).invoke(value)
            28 -> (function as CallbackRouter).invoke(value)
            else -> (function as CallbackRouter).invoke(value)
        }
    }

    /**
     * True only when other is both an Observer and a FunctionAdapter and the wrapped function
     * equals the other's delegate. kind itself is never compared, so two wrappers of the same
     * function with different kinds are equal if both casts succeed. A plain Observer that is not
     * a FunctionAdapter never matches.
     */
    override fun equals(other: Any?): Boolean {
        // The cast is reached only after both type checks pass, so comparing against a
        // non-observer returns false without touching function. A mismatched function type still
        // throws once the checks pass.
        return when (kind) {
            // Symmetry relies on the other side's equals also comparing delegates, as this class's
            // does.
            0 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ActionDispatcher).equals(other.getFunctionDelegate())

            1 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ActionDispatcher).equals(other.getFunctionDelegate())

            2 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ActionDispatcher).equals(other.getFunctionDelegate())

            3 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ActionDispatcher).equals(other.getFunctionDelegate())

            4 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ActionDispatcher).equals(other.getFunctionDelegate())

            5 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ActionDispatcher).equals(other.getFunctionDelegate())

            6 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            7 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            8 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            9 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            10 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            11 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            // The cast only gates the call: equals then runs on the function object itself,
            // whatever static type the cast gave it.
            12 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ViewDispatchLambda).equals(other.getFunctionDelegate())

            13 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            14 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            15 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            16 -> other is Observer<*> && other is FunctionAdapter
                    && (function as DownloadViewCallback).equals(other.getFunctionDelegate())

            17 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            18 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            19 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            20 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            21 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            22 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            23 -> other is Observer<*> && other is FunctionAdapter
                    && (function as ScreenCallbackFunction).equals(other.getFunctionDelegate())

            24 -> other is Observer<*> && other is FunctionAdapter
                    && (function as CallbackRouter).equals(other.getFunctionDelegate())

            25 -> other is Observer<*> && other is FunctionAdapter
                    && (function as CallbackRouter).equals(other.getFunctionDelegate())

            26 -> other is Observer<*> && other is FunctionAdapter
                    && (function as NotificationClickHandler).equals(other.getFunctionDelegate())

            27 -> other is Observer<*> && other is FunctionAdapter
                    && (function as CallbackRouter).equals(other.getFunctionDelegate())

            // Kind 28, any higher kind and any negative kind compare as CallbackRouter.
            28 -> other is Observer<*> && other is FunctionAdapter
                    && (function as CallbackRouter).equals(other.getFunctionDelegate())

            else -> other is Observer<*> && other is FunctionAdapter
                    && (function as CallbackRouter).equals(other.getFunctionDelegate())

        }
    }

    /**
     * Hashes the delegate, which is the function itself, so equal wrappers hash alike. Like
     * equals, it throws if the function does not match the type for kind.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
