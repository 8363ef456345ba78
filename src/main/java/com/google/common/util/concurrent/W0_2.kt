/*
 * Packs many unrelated one-shot jobs into a single Runnable type. The constructor stores a branch
 * number and a target, and run picks the branch by that number and casts the target to the type
 * the branch needs. Most branches hand the target to a method defined elsewhere. A few do the work
 * inline: snapshotting and persisting crash metadata, flushing a preferences queue, or switching a
 * backend tracker to offline after its timer fires. Instances share no state, and the number and
 * target must match, because a wrong target type fails only when run is called.
 */
package com.google.common.util.concurrent

import android.content.SharedPreferences
import android.util.Log
import ble.GattConnection
import ble.GattOperation
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.core.OnlineState
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LruGarbageCollector
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager
import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Logger
import com.google.firebase.firestore.util.Util
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.messaging.C_2
import com.urbanairship.android.layout.widget.PagerAdapter
import com.urbanairship.automation.AutomationDriver
import com.urbanairship.automation.AutomationEngine
import com.urbanairship.automation.InAppAutomation
import com.urbanairship.automation.limits.FrequencyLimitManager
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.job.JobDispatcher
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.permission.PermissionsActivity
import hooks.Hook
import permissions.PermissionRequest
import prefs.PrefsQueue
import streams.StreamHandle
import tasks.PendingTaskHolder
import tasks.ScheduledTask
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledFuture

/**
 * Runs one of several small deferred tasks, chosen by [a], against the target held in [b].
 */
class W0_2(target: Any?, taskId: Int) : Runnable {

  /**
   * Selects the branch in run: values 0 through 28 each have a case, and any other value falls
   * through to invoking the target as a Hook.
   */
  @JvmField
  val a: Int = taskId

  /**
   * Cast in run to whatever type the selected branch expects; a mismatch with a surfaces as
   * ClassCastException at run time, not at construction.
   */
  @JvmField
  val b: Any? = target

  override fun run() {
    when (a) {
      0 -> {
        Futures.P(b as ScheduledFuture<*>)
      }
      1 -> {
        var obj = b as m1_2

        // Only completion matters here; a failed future still lets the follow-up run.
        try {
          // Blocks this thread until obj.d completes, retrying through interrupts and restoring
          // the interrupt flag afterwards, so obj.b.execute() below never runs before that future
          // is done.
          Uninterruptibles.getUninterruptibly(obj.d)
        } catch (executionException: ExecutionException) {
        } catch (runtimeException: RuntimeException) {
        } catch (unused: Error) {
        }

        obj.b.execute()
      }
      2 -> {
        UserMetadata.a(b as UserMetadata)
      }
      3 -> {
        val writer = b as com.google.firebase.crashlytics.internal.metadata.l
        // Clears writer.b first, then copies the metadata only while the marked reference is
        // marked, so nothing is written when no change has been marked.
        writer.b.set(null)
        var map: Map<String, String>? = null
        synchronized(writer) {
          if (writer.a.isMarked) {
            val metadata = writer.a.reference as com.google.firebase.crashlytics.internal.metadata.d_2
            synchronized(metadata) {
              // The copy is taken under the metadata's own lock, so the later disk write works on
              // a frozen map while other threads keep changing metadata.a.
              map = Collections.unmodifiableMap(HashMap(metadata.a))
            }
            val marked = writer.a
            // Keeps the same reference but clears the mark, so a later run does not write the same
            // snapshot again until something marks it anew.
            marked.set(marked.reference as com.google.firebase.crashlytics.internal.metadata.d_2, false)
          }
        }
        if (map != null) {
          // Runs after both locks are released, so the store write does not hold up threads
          // waiting on writer or its metadata; map stays null when nothing was marked.
          writer.d.metaDataStore.g(writer.d.sessionIdentifier, map, writer.c)
        }
      }
      4 -> {
        (b as ListenerRegistration).remove()
      }
      5 -> {
        TransactionRunner.b(b as TransactionRunner)
      }
      6 -> {
        IndexBackfiller.Scheduler.a(b as IndexBackfiller.Scheduler)
      }
      7 -> {
        LruGarbageCollector.GCScheduler.a(b as LruGarbageCollector.GCScheduler)
      }
      8 -> {
        SQLiteOverlayMigrationManager.a(b as SQLiteOverlayMigrationManager)
      }
      9 -> {
        val stream = (b as StreamHandle).stream as com.google.firebase.firestore.remote.d_2
        val simpleName = stream.javaClass.simpleName
        Logger.debug(simpleName, "(%x) Stream is open", System.identityHashCode(stream))
        com.google.firebase.firestore.remote.d_2.`_access$200`(stream)
      }
      10 -> {
        val tracker = b as com.google.firebase.firestore.remote.s_2
        // The timeout has fired, so its handle is dropped before the state check; reaching here in
        // any state other than UNKNOWN fails the hard assert.
        tracker.c = null
        Assert.hardAssert(tracker.a == OnlineState.UNKNOWN,
                "Timer should be canceled if we transitioned to a different state.")
        val locale = Locale.ENGLISH
        tracker.a("Backend didn't respond within 10 seconds\n")
        tracker.b(OnlineState.OFFLINE)
      }
      11 -> {
        AsyncQueue.f(b as Throwable)
      }
      12 -> {
        AsyncQueue.DelayedTask.a(b as AsyncQueue.DelayedTask)
      }
      13 -> {
        Util.d(b as RuntimeException)
      }
      14 -> {
        ForegroundNotifier.a(b as ForegroundNotifier)
      }
      15 -> {
        val queue = b as PrefsQueue
        // Persists the queued items as one string, each item followed by the separator.
        synchronized(queue.items as ArrayDeque<*>) {
          val editor = (queue.preferences as SharedPreferences).edit()
          val key = queue.key as String
          // With items "a" and "b" and separator ",", the stored value is "a,b,", because the
          // separator is appended after the last item too; commit writes synchronously while the
          // queue lock is still held.
          val builder = StringBuilder()
          for (s in queue.items as ArrayDeque<String>) {
            builder.append(s)
            builder.append(queue.separator as String)
          }
          editor.putString(key, builder.toString()).commit()
        }
      }
      16 -> {
        var msgr = b as C_2
        Log.w("FirebaseMessaging", "Service took too long to process intent: " + msgr.a.action + " finishing.")
        // trySetResult does not throw if the task has already completed, so a late timeout cannot
        // fail a result that was already set.
        msgr.b.trySetResult(null)
      }
      17 -> {
        PagerAdapter.ViewHolder.a(b as PagerAdapter.ViewHolder)
      }
      18 -> {
        AutomationEngine.b(b as AutomationEngine)
      }
      19 -> {
        InAppAutomation.d(b as AutomationDriver.PrepareScheduleCallback)
      }
      20 -> {
        JobDispatcher.a(b as JobDispatcher)
      }
      21 -> {
        var obj = b as MessageCenter
        obj.updateInboxEnabledState()
      }
      22 -> {
        PermissionsActivity.h(b as PermissionRequest)
      }
      23 -> {
        var obj = b as AirshipChannel
        obj.updateRegistration()
      }
      24 -> {
        var obj = b as PendingTaskHolder
        val pending = obj.pendingTask
        if (pending != null) {
          // The holder is cleared only after run returns; if run throws, pendingTask stays set and
          // a later run of this branch will try it again.
          pending.run()
          obj.pendingTask = null
        }
      }
      25 -> {
        ScheduledTask.execute(b as ScheduledTask)
      }
      26 -> {
        var p0 = b as GattOperation
        p0.perform()
      }
      27 -> {
        var p0 = b as GattConnection
        p0.currentGatt().discoverServices()
      }
      28 -> {
        FrequencyLimitManager.c(b as FrequencyLimitManager)
      }
      else -> {
        (b as Hook).invoke()
      }
    }
  }
}
