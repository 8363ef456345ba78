/*
 * Dispatches a single-argument call to one of several receiver methods, chosen by the integer
 * switchId fixed at construction. The receiver and argument are cast to the types each case
 * expects, so the object only works when its id and receiver match. Ids 0 to 8 forward to usage,
 * price-cap, advance-payment, TeldeLix use-case or encoder methods. Ids 9 and 10 run Android focus
 * logic. Any other id updates a MockConfigProvider.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.overview

import K0.f_2
import L0.x_2
import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import com.seldavan.enecoapp.shared.common.model.AdvancePaymentsModel
import com.seldavan.enecoapp.shared.common.model.Fetch
import com.seldavan.enecoapp.shared.common.model.PriceCapModel
import com.seldavan.enecoapp.shared.common.model.UsageModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockConfigProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.Encoder
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTodayUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTomorrowUseCase
import k1.k_2
import k1.m_2
import kotlin.jvm.internal.FunctionReferenceImpl
import q0.b_2
import q0.d_2
import q0.n_2

/**
 * switchId picks the branch in invoke; the other parameters are passed unchanged to
 * FunctionReferenceImpl.
 */
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Returns whatever the selected target returns; a receiver or p1 of the wrong type throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (switchId) {
            0 -> (receiver as UsageModel).fetchMonthSummaryFlow(p1 as Fetch)
            1 -> (receiver as PriceCapModel).talnoRia(p1 as Boolean)
            2 -> (receiver as AdvancePaymentsModel).fetchAdvancePaymentAdviceFlow(p1 as Boolean)
            3 -> (receiver as GetTeldeLixTodayUseCase).execute(p1 as Boolean)
            4 -> (receiver as GetTeldeLixTomorrowUseCase).execute(p1 as Boolean)
            5 -> (receiver as UsageModel).fetchMonthSummaryFlow(p1 as Fetch)
            6 -> (receiver as PriceCapModel).talnoRia(p1 as Boolean)
            7 -> (receiver as PriceCapModel).talnoRia(p1 as Boolean)
            8 -> (receiver as Encoder).pkceSHA256AndBase64Encoded(p1 as String)
            9 -> {
                val direction = (p1 as b_2).a
                val node = receiver as m_2
                val view = k_2.e(node)
                // When the view or one of its descendants already holds focus, nothing is searched
                // and n_2.b is returned.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = (f_2.w(node) as x_2).focusOwner
                    val host = f_2.w(node) as View
                    // The outcome of d_2.E, called with the view, the converted direction and the
                    // rect from k_2.d, decides between n_2.b and n_2.c.
                    if (d_2.E(
                            view,
                            d_2.J(direction),
                            k_2.d(focusOwner, host, view),
                        )
                    ) n_2.b else n_2.c
                } else {
                    n_2.b
                }
            }

            10 -> {
                val direction = (p1 as b_2).a
                val node = receiver as m_2
                val view = k_2.e(node)
                // Unlike case 9, this case acts only when the view currently holds focus;
                // otherwise it returns n_2.b at once.
                if (!view.hasFocus()) {
                    n_2.b
                } else {
                    val focusOwner = (f_2.w(node) as x_2).focusOwner
                    val host = f_2.w(node) as View

                    // A view that is not a ViewGroup has no children to move focus to, so the host
                    // must take focus or an IllegalStateException is thrown.
                    if (view !is ViewGroup) {
                        if (!host.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        n_2.b
                    } else {
                        val currentRect: Rect = k_2.d(
                            focusOwner,
                            host,
                            view,
                        )
                        // A null result from d_2.J falls back to searching downward.
                        val androidDirection: Int = d_2.J(direction) ?: View.FOCUS_DOWN
                        val focusFinder = FocusFinder.getInstance()
                        val focusSearch = node.n
                        // With node.n set, the search starts from that view; without it, the
                        // search starts from the current rect.
                        val nextFocus: View? = if (focusSearch != null) {
                            focusFinder.findNextFocus(host as ViewGroup, focusSearch, androidDirection)
                        } else {
                            focusFinder.findNextFocusFromRect(host as ViewGroup, currentRect, androidDirection)
                        }

                        // Focus moves to the candidate only if one was found and k_2.c accepts it
                        // for this view; the current rect is passed as the previously focused
                        // area.
                        if (nextFocus != null && k_2.c(view, nextFocus)) {
                            nextFocus.requestFocus(androidDirection, currentRect)
                            n_2.c
                        } else {
                            // With no accepted candidate, focus goes back to the host, and the
                            // host refusing it throws.
                            if (!host.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            n_2.b
                        }
                    }
                }
            }

            else -> {
                (receiver as MockConfigProvider).update(p1 as MockConfig)
                // The update result is not used; this branch covers every id outside 0 to 10,
                // negatives included.
                Unit
            }
        }
    }
}
