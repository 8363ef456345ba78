/*
 * Wraps a single-argument function as a LiveData Observer whose behaviour is picked by the integer
 * selector livedataContentWrapper. onChanged, getFunctionDelegate and equals all make the same
 * cast from the selector, so the selector must match the function's real type or the cast throws
 * ClassCastException. Equality and hash code go through the unwrapped function, so two wrappers
 * around the same function compare equal and hash alike.
 */
package com.seldavan.enecoapp.heatpump.product

import androidx.lifecycle.Observer
import com.seldavan.enecoapp.mitanex.dashboard.fragments.CallbackRouter
import com.seldavan.enecoapp.home.HomeFragmentActions
import com.seldavan.enecoapp.onboarding.notifications.CallbackDispatcher
import com.seldavan.enecoapp.selfservice.paymentadvice.PaymentAdviceNeedReadingsCallback
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every value to a wrapped function; the selector tells
// which concrete function type is wrapped.
class FunctionObserver(
    @JvmField val action: Function1<Any?, Any>,
    @JvmField val livedataContentWrapper: Int,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Routes by selector: 0 to 13 casts to CallbackRouter, 22 and 26 to HomeFragmentActions, 25 to
     * PaymentAdviceNeedReadingsCallback; 14 to 21, 23, 24, 27, 28 and any other value, such as -1
     * or 29, go to CallbackDispatcher.
     */
    override fun onChanged(value: Any?) {
        when (livedataContentWrapper) {
            in 0..13 -> (action as CallbackRouter).invoke(value)
            in 14..21, 23, 24, 27, 28 -> (action as CallbackDispatcher).invoke(value)
            22, 26 -> (action as HomeFragmentActions).invoke(value)
            25 -> (action as PaymentAdviceNeedReadingsCallback).invoke(value)
            else -> (action as CallbackDispatcher).invoke(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> = when (livedataContentWrapper) {
        in 0..13 -> action as CallbackRouter
        in 14..21, 23, 24, 27, 28 -> action as CallbackDispatcher
        22, 26 -> action as HomeFragmentActions
        25 -> action as PaymentAdviceNeedReadingsCallback
        else -> action as CallbackDispatcher
    }

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter and whose delegate
     * equals this wrapper's function; the two selectors are not compared.
     */
    override fun equals(other: Any?): Boolean = when (livedataContentWrapper) {
        in 0..13 -> other is Observer<*> && other is FunctionAdapter &&
                (action as CallbackRouter) == other.getFunctionDelegate()
        in 14..21, 23, 24, 27, 28 -> other is Observer<*> && other is FunctionAdapter &&
                (action as CallbackDispatcher) == other.getFunctionDelegate()
        22, 26 -> other is Observer<*> && other is FunctionAdapter &&
                (action as HomeFragmentActions) == other.getFunctionDelegate()
        25 -> other is Observer<*> && other is FunctionAdapter &&
                (action as PaymentAdviceNeedReadingsCallback) == other.getFunctionDelegate()
        else -> other is Observer<*> && other is FunctionAdapter &&
                (action as CallbackDispatcher) == other.getFunctionDelegate()
    }

    /**
     * Hashes the delegate, matching equals, which also compares by delegate.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
