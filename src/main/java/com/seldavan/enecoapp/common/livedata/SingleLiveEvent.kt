package com.seldavan.enecoapp.common.livedata

import logging.AppLogger
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
  /**
   * Set by every setValue and cleared by the first observer callback that sees it, so a value is
   * delivered once.
   */
  private val pending=AtomicBoolean(false)

  /** Sets the value. If there are active observers, the value is sent.  */
  public override fun setValue( value:T?) {
    pending.set(true)
    super.setValue(value)
  }

  /** Used for cases where T is Void, to make calls cleaner.  */
  fun call() {
    setValue(null)
  }

  public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    // All observers share one pending flag, so whichever is called first consumes the event and
    // the rest skip it.
    if (hasActiveObservers()) {
      AppLogger.w("Multiple observers registered but only one will be notified of changes.")
    }

    // Observe the internal MutableLiveData
   super.observe(owner) { t ->
    if(pending.compareAndSet(true, false)) observer.onChanged(t)}
    }
}
