/*
 * Wraps a single-argument callback so it can be registered as a LiveData Observer, forwarding each
 * changed value to that callback. The kind number selects a branch in each override, but every
 * branch in onChanged, functionDelegate, equals and hashCode does the same work, so behavior does
 * not depend on kind. The FunctionAdapter side exposes the wrapped callback as functionDelegate.
 * Both equals and hashCode are computed from that callback, so an adapter's identity is the lambda
 * it holds rather than the adapter instance.
 */
package com.seldavan.enecoapp.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Functional-interface observer adapters
 */
class ObserverAdapter(
  val callback: (Any?) -> Unit,
  val kind: Int
  ) : Observer<Any?>, FunctionAdapter {
  /**
   * Passes the new value straight to the callback, including null, since the observer is typed
   * Any?. For example, kind 3 with value "a" and kind 40 with value "a" both end in callback("a").
   * An exception thrown by the callback propagates to whatever dispatched the change.
   */
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        callback.invoke(value)
        return
      }
      1 -> {
        callback.invoke(value)
        return
      }
      2 -> {
        callback.invoke(value)
        return
      }
      3 -> {
        callback.invoke(value)
        return
      }
      4 -> {
        callback.invoke(value)
        return
      }
      5 -> {
        callback.invoke(value)
        return
      }
      6 -> {
        callback.invoke(value)
        return
      }
      7 -> {
        callback.invoke(value)
        return
      }
      8 -> {
        callback.invoke(value)
        return
      }
      9 -> {
        callback.invoke(value)
        return
      }
      10 -> {
        callback.invoke(value)
        return
      }
      11 -> {
        callback.invoke(value)
        return
      }
      12 -> {
        callback.invoke(value)
        return
      }
      13 -> {
        callback.invoke(value)
        return
      }
      14 -> {
        callback.invoke(value)
        return
      }
      15 -> {
        callback.invoke(value)
        return
      }
      16 -> {
        callback.invoke(value)
        return
      }
      17 -> {
        callback.invoke(value)
        return
      }
      18 -> {
        callback.invoke(value)
        return
      }
      19 -> {
        callback.invoke(value)
        return
      }
      20 -> {
        callback.invoke(value)
        return
      }
      21 -> {
        callback.invoke(value)
        return
      }
      22 -> {
        callback.invoke(value)
        return
      }
      else -> {
        // Reached for any kind outside 0 through 22, including negative numbers, and still calls
        // the same callback.
        callback.invoke(value)
        return
      }
    }
  }
  /**
   * Returns the wrapped callback for every kind, and this is the value that equals reads from
   * another adapter when comparing.
   */
  override val functionDelegate: Function<*>
    get() {
      return when (kind) {
        0 -> callback
        1 -> callback
        2 -> callback
        3 -> callback
        4 -> callback
        5 -> callback
        6 -> callback
        7 -> callback
        8 -> callback
        9 -> callback
        10 -> callback
        11 -> callback
        12 -> callback
        13 -> callback
        14 -> callback
        15 -> callback
        16 -> callback
        17 -> callback
        18 -> callback
        19 -> callback
        20 -> callback
        21 -> callback
        22 -> callback
        else -> callback
      }
    }
  /**
   * Equal when the other object is both an Observer and a FunctionAdapter whose delegate equals
   * this callback. Kind is never compared, so an adapter with kind 0 equals one with kind 7
   * wrapping the same lambda. A plain Observer that is not a FunctionAdapter is never equal, and
   * null fails the first check.
   */
  override fun equals(other: Any?): Boolean {
    return when (kind) {
      0 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      1 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      2 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      3 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      4 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      5 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      6 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      7 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      8 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      9 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      10 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      11 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      12 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      13 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      14 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      15 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      16 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      17 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      18 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      19 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      20 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      21 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      22 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
      else -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
    }
  }
  /**
   * Derived only from the callback, matching equals: two adapters that compare equal hold equal
   * callbacks and so yield the same hash, which keeps hash-based collections consistent. Changing
   * either method without the other would break that pairing.
   */
  override fun hashCode(): Int {
    return when (kind) {
      0 -> callback.hashCode()
      1 -> callback.hashCode()
      2 -> callback.hashCode()
      3 -> callback.hashCode()
      4 -> callback.hashCode()
      5 -> callback.hashCode()
      6 -> callback.hashCode()
      7 -> callback.hashCode()
      8 -> callback.hashCode()
      9 -> callback.hashCode()
      10 -> callback.hashCode()
      11 -> callback.hashCode()
      12 -> callback.hashCode()
      13 -> callback.hashCode()
      14 -> callback.hashCode()
      15 -> callback.hashCode()
      16 -> callback.hashCode()
      17 -> callback.hashCode()
      18 -> callback.hashCode()
      19 -> callback.hashCode()
      20 -> callback.hashCode()
      21 -> callback.hashCode()
      22 -> callback.hashCode()
      else -> callback.hashCode()
    }
  }
}
