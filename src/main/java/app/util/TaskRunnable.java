/*
 * Packs many unrelated small jobs into one Runnable. The kind field picks which branch run
 * executes, and arg1 and arg2 carry its two operands, cast to whatever that branch needs. For
 * kinds 17 and 18 it is the worker loop of a sequential executor: run goes through an
 * error-handling wrapper into drainQueue, which polls the executor's queue under its lock and runs
 * tasks one at a time. While a task runs, arg1 holds it, and toString reports it. Kind 8 runs a
 * limited executor's tasks inline and may re-dispatch itself. The remaining kinds complete
 * futures, forward callbacks or update the objects they are given.
 */
package app.util;

import concurrency.LimitedExecutor;

import continuations.ContinuationDispatcher;
import continuations.TaskContinuation;

import coroutinecontext.EmptyContext;

import delay.DelayedWorkScheduler;

import dispatch.Dispatcher;

import execution.WorkProcessor;
import execution.WorkerTask;

import fonts.TypefaceRequest;

import foreground.ForegroundDispatcher;

import futures.CancelledValue;
import futures.ResultFuture;

import app.core.WorkSpec;

import specs.ResultKt;

import tasks.BackgroundDispatcher;
import tasks.BuildersKt;
import tasks.TaskDispatcher;
import tasks.TaskSubscriber;

import text.TypefaceCallback;

import utils.ForegroundInfoProvider;
import utils.ForegroundWorkTask;
import utils.NotificationUpdateTask;
import utils.SerialTaskExecutor;

import work.ForegroundInfo;
import work.WorkLogger;
import work.WorkResult;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.D0_2;
import androidx.recyclerview.widget.u_2;

import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SequentialExecutor;
import com.urbanairship.ChannelCapture;
import com.urbanairship.PendingResult;
import com.urbanairship.UALog;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.analytics.Event;
import com.urbanairship.automation.AutomationEngine;
import com.urbanairship.push.notifications.NotificationChannelRegistry;
import com.urbanairship.reactive.Observer;
import com.urbanairship.reactive.SerialSubscription;
import com.urbanairship.reactive.Subject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;

import kotlin.Unit;

public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch taken by run. For kinds 17 and 18 it also selects the executor type in
    * drainQueue and the text from toString. Any kind not listed in run falls to its default
    * branch, which removes an observer from a Subject.
    */
   public final int kind;
   /**
    * Not final because drainQueue stores the task in flight here, and kind 8 replaces it with the
    * next task before looping or re-dispatching. Workers built by the Executor constructor leave
    * it null until a task is polled.
    */
   public Object arg1;
   /**
    * Usually the object whose state the branch reads or changes. For kinds 17 and 18 it is the
    * executor that owns the queue and the running state.
    */
   public final Object arg2;

   /**
    * Takes arg1 before arg2, the opposite order from the four-argument constructor below.
    */
   public TaskRunnable(int kind, Object arg1, Object arg2) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   /**
    * Used by kind 17. If an Error escapes a task, the Guava executor's state is set back to 1
    * under the queue lock before the Error is rethrown. Otherwise the state would stay at 4, and
    * every later drainQueue would return on its first check without polling.
    */
   private final void runAndMarkFailed() {
      try {
         this.drainQueue();
      } catch (Error err) {
         synchronized(((SequentialExecutor)this.arg2).queue) {
            ((SequentialExecutor)this.arg2).workerRunningState = 1;
         }

         // The Error is rethrown unchanged, so the thread still sees it. Only RuntimeExceptions
         // are absorbed inside drainQueue.
         throw err;
      }
   }

   /**
    * Same recovery as runAndMarkFailed, for kind 18 and the Firebase SequentialExecutor, whose
    * drain loop is the default branch of drainQueue.
    */
   private final void runAndMarkFailedQueued() {
      try {
         this.drainQueue();
      } catch (Error err) {
         synchronized(((com.google.firebase.concurrent.SequentialExecutor)this.arg2).queue) {
            ((com.google.firebase.concurrent.SequentialExecutor)this.arg2).workerRunningState = 1;
         }

         throw err;
      }
   }

   // Worker states: 1 = idle, 2 = queuing, 3 = queued, 4 = running.
   public void drainQueue() {
      // Kind 17 drains a Guava SequentialExecutor and every other kind drains a Firebase one. The
      // two branches differ only in executor and logger types, so a change to one usually belongs
      // in both.
      switch (this.kind) {
         case 17: {
            // Set once this worker has claimed the executor, so the state check and the run
            // counter apply only on the first pass of the loop.
            boolean hasSetRunning = false;
            // Collects interrupts seen between tasks so they can be restored once, after the loop
            // ends.
            boolean interruptedDuringTask = false;
            try {
               while(true) {
                  SequentialExecutor executor = (SequentialExecutor)this.arg2;
                  synchronized(executor.queue) {
                     if (!hasSetRunning) {
                        // State 4 means another worker already owns the queue, so this one leaves
                        // without running anything.
                        if (executor.workerRunningState == 4) {
                           return;
                        }

                        // Counted each time a worker claims the executor, inside the same lock as
                        // the state change, so the two always move together.
                        executor.workerRunCount += 1L;
                        executor.workerRunningState = 4;
                        hasSetRunning = true;
                     }

                     // Polling and the reset to state 1 happen in one hold of the queue lock. Code
                     // synchronising on the queue therefore never sees an empty queue while the
                     // state is still 4.
                     this.arg1 = (Runnable)executor.queue.poll();
                     if (this.arg1 == null) {
                        executor.workerRunningState = 1;
                        return;
                     }
                  }

                  // Thread.interrupted() reads and clears the flag, so each task starts
                  // uninterrupted. An interrupt left by one task is remembered here instead of
                  // reaching the next task.
                  interruptedDuringTask |= Thread.interrupted();

                  // Runs outside the queue lock, so a task may take that lock itself while it
                  // runs, for example to add more work.
                  try {
                     ((Runnable)this.arg1).run();
                  } catch (RuntimeException e) {
                     // A RuntimeException is logged at SEVERE and the loop moves on to the next
                     // task. Errors are not caught here and reach the run wrapper.
                     SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + this.arg1, e);
                  } finally {
                     // Cleared whether the task returned or threw, so toString goes back to
                     // reporting the state.
                     this.arg1 = null;
                  }
               }
            } finally {
               // Restores the interrupt status once, after the loop exits by return or by an
               // Error.
               if (interruptedDuringTask) {
                  Thread.currentThread().interrupt();
               }
            }
         }
         default: {
            boolean hasSetRunning = false;
            boolean interruptedDuringTask = false;
            try {
               while(true) {
                  com.google.firebase.concurrent.SequentialExecutor executor = (com.google.firebase.concurrent.SequentialExecutor)this.arg2;
                  synchronized(executor.queue) {
                     if (!hasSetRunning) {
                        if (executor.workerRunningState == 4) {
                           return;
                        }

                        executor.workerRunCount += 1L;
                        executor.workerRunningState = 4;
                        hasSetRunning = true;
                     }

                     this.arg1 = (Runnable)executor.queue.poll();
                     if (this.arg1 == null) {
                        executor.workerRunningState = 1;
                        return;
                     }
                  }

                  interruptedDuringTask |= Thread.interrupted();

                  try {
                     ((Runnable)this.arg1).run();
                  } catch (RuntimeException e) {
                     com.google.firebase.concurrent.SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + this.arg1, e);
                  } finally {
                     this.arg1 = null;
                  }
               }
            } finally {
               if (interruptedDuringTask) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      }
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            // The callback is read from the request when this runs and may be null, in which case
            // the typeface is dropped.
            TypefaceCallback callback = (TypefaceCallback)((TypefaceRequest)this.arg1).callback;
            if (callback != null) {
               callback.onTypefaceRetrieved((Typeface)this.arg2);
            }
            break;
         }
         case 1:
            ((ContainerMapper)this.arg1).accept(this.arg2);
            break;
         case 2:
            ((TaskDispatcher)this.arg2).resumeUndispatched((TaskSubscriber)this.arg1, Unit.INSTANCE);
            break;
         case 3:
            // The exception is thrown and caught at once, so the future completes exceptionally
            // with it and nothing propagates to the caller.
            try {
               throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
            } catch (Throwable e) {
               ((ResultFuture)this.arg1).setException(e);
            }
            break;
         case 4:
            ((TaskDispatcher)this.arg1).resumeUndispatched((Dispatcher)this.arg2, Unit.INSTANCE);
            break;
         case 5:
            // If the worker task's result future already holds a cancelled value, work is not
            // started.
            if (((WorkerTask)this.arg2).resultFuture.value instanceof CancelledValue) {
               return;
            }

            // get blocks until the future in arg1 completes. Any failure there, or from startWork,
            // is stored as the task's exception instead of propagating.
            try {
               ((ResultFuture)this.arg1).get();
               WorkLogger.get().debug(WorkerTask.TAG, "Starting work for " + ((WorkerTask)this.arg2).workSpec.workerClassName);
               WorkerTask task = (WorkerTask)this.arg2;
               // setFuture makes the task's result follow the future returned by startWork.
               task.resultFuture.setFuture(task.worker.startWork());
            } catch (Throwable e) {
               ((WorkerTask)this.arg2).resultFuture.setException(e);
            }
            break;
         case 6: {
            String workDescription = (String)this.arg1;
            WorkerTask task = (WorkerTask)this.arg2;

            try {
               WorkResult result = (WorkResult)task.resultFuture.get();
               // A null result is logged as an error and the branch returns without setting
               // task.result. The finally block still calls onWorkFinished.
               if (result == null) {
                  WorkLogger.get().error(WorkerTask.TAG, task.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                  return;
               }

               WorkLogger.get().debug(WorkerTask.TAG, task.workSpec.workerClassName + " returned a " + result + ".");
               task.result = result;
            } catch (CancellationException e) {
               WorkLogger logger = WorkLogger.get();
               String tag = WorkerTask.TAG;
               String message = workDescription + " was cancelled";
               // 4 is Android's Log.INFO, so the cancellation is written only when the logger's
               // level is INFO or more verbose.
               if (logger.loggingLevel <= 4) {
                  Log.i(tag, message, e);
               }
            } catch (InterruptedException | ExecutionException e) {
               WorkLogger.get().exception(WorkerTask.TAG, workDescription + " failed because it threw an exception/error", e);
            } finally {
               // Runs on every exit path, including the early return for a null result and each
               // caught exception.
               task.onWorkFinished();
            }
            return;
         }
         case 7: {
            WorkLogger logger = WorkLogger.get();
            String tag = DelayedWorkScheduler.TAG;
            WorkSpec spec = (WorkSpec)this.arg1;
            logger.debug(tag, "Scheduling work " + spec.id);
            ((DelayedWorkScheduler)this.arg2).immediateScheduler.schedule(spec);
            return;
         }
         case 8: {
            // after 16 tasks in a row, hand the worker back to the dispatcher if it asks for it
            int fairnessCounter = 0;

            // The counter is never reset, so from the 16th task on, every iteration makes the
            // dispatch check. For example, with 20 queued tasks and no dispatch needed, all 20 run
            // inside this one call.
            while(true) {
               try {
                  ((Runnable)this.arg1).run();
               } catch (Throwable e) {
                  // A failing task is passed to the coroutine exception handler with an empty
                  // context, and the loop keeps going.
                  BuildersKt.handleException(EmptyContext.INSTANCE, e);
               }

               LimitedExecutor executor = (LimitedExecutor)this.arg2;
               Runnable next = executor.nextTask();
               // An empty queue ends this run, and nothing is re-dispatched.
               if (next == null) {
                  return;
               }

               // The next task is stored before the dispatch check. If this runnable is handed
               // back to the dispatcher, its next run therefore starts with that task.
               this.arg1 = next;
               if (++fairnessCounter >= 16) {
                  BackgroundDispatcher dispatcher = executor.dispatcher;
                  if (dispatcher.isDispatchNeeded(executor)) {
                     dispatcher.dispatch(executor, this);
                     return;
                  }
               }
            }
         }
         case 9:
            ((TaskContinuation)this.arg1).resumeUndispatched((ContinuationDispatcher)this.arg2, Unit.INSTANCE);
            break;
         case 10: {
            WorkProcessor processor = ((ForegroundDispatcher)this.arg2).workManager.processor;
            String workSpecId = (String)this.arg1;
            WorkSpec spec;
            // The spec is looked up under the processor's lock, checking foreground work before
            // enqueued work. Only the spec reference is carried out of the lock.
            synchronized(processor.lock) {
               WorkerTask task = (WorkerTask)processor.foregroundWorkMap.get(workSpecId);
               if (task == null) {
                  task = (WorkerTask)processor.enqueuedWorkMap.get(workSpecId);
               }

               if (task != null) {
                  spec = task.workSpec;
               } else {
                  spec = null;
               }
            }

            // Ids with no task, and specs without constraints, are not tracked.
            if (spec != null && spec.hasConstraints()) {
               // The map, the list and the tracker are updated in one hold of the dispatcher lock,
               // so the tracker receives the list as it stands after the add.
               synchronized(((ForegroundDispatcher)this.arg2).lock) {
                  ((ForegroundDispatcher)this.arg2).workSpecsById.put(ResultKt.keyOf(spec), spec);
                  ((ForegroundDispatcher)this.arg2).trackedWorkSpecs.add(spec);
                  ForegroundDispatcher dispatcher = (ForegroundDispatcher)this.arg2;
                  dispatcher.constraintsTracker.replace(dispatcher.trackedWorkSpecs);
               }
            }
            break;
         }
         case 11:
            // The finally block makes scheduleNext run under the executor lock even when this task
            // throws.
            try {
               ((Runnable)this.arg2).run();
            } finally {
               synchronized(((SerialTaskExecutor)this.arg1).lock) {
                  ((SerialTaskExecutor)this.arg1).scheduleNext();
               }
            }
            break;
         case 12:
            // Same cancellation check as kind 5, made on the foreground task's own future.
            if (((ForegroundWorkTask)this.arg2).future.value instanceof CancelledValue) {
               return;
            }

            try {
               ForegroundInfo info = (ForegroundInfo)((ResultFuture)this.arg1).get();
               // A null ForegroundInfo becomes an IllegalStateException, which the catch below
               // stores on the task's future.
               if (info == null) {
                  throw new IllegalStateException("Worker was marked important (" + ((ForegroundWorkTask)this.arg2).workSpec.workerClassName + ") but did not provide ForegroundInfo");
               }

               WorkLogger.get().debug(ForegroundWorkTask.TAG, "Updating notification for " + ((ForegroundWorkTask)this.arg2).workSpec.workerClassName);
               ForegroundWorkTask task = (ForegroundWorkTask)this.arg2;
               ResultFuture future = task.future;
               ForegroundInfoProvider provider = task.infoProvider;
               Context context = task.context;
               UUID id = task.worker.getId();
               // A fresh future for the notification update. The task's future is chained to it
               // below, so the task completes when the update does.
               ResultFuture updateFuture = new ResultFuture();
               NotificationUpdateTask updateTask = new NotificationUpdateTask(provider, updateFuture, id, info, context, 0);
               // The update runs on the provider's task thread, not on the thread running this
               // branch.
               provider.taskExecutor.executeOnTaskThread(updateTask);
               future.setFuture(updateFuture);
            } catch (Throwable e) {
               ((ForegroundWorkTask)this.arg2).future.setException(e);
            }
            break;
         case 13: {
            androidx.appcompat.widget.l presenter = (androidx.appcompat.widget.l)this.arg2;
            androidx.appcompat.view.menu.MenuBuilder menu = presenter.c;
            // The menu may be null, in which case only the view and popup checks below run.
            if (menu != null) {
               menu.changeMenuMode();
            }

            View menuView = (View)presenter.h;
            // getWindowToken is null while the view is not attached to a window. In that case the
            // popup is left alone and only presenter.v is cleared.
            if (menuView != null && menuView.getWindowToken() != null) {
               androidx.appcompat.widget.h_2 popup = (androidx.appcompat.widget.h_2)this.arg1;
               // If popup.b() is already true, the popup goes straight into presenter.t. Otherwise
               // popup.d(0, 0, false, false) runs first, and only when popup.e is non-null.
               if (!popup.b()) {
                  if (popup.e != null) {
                     popup.d(0, 0, false, false);
                     presenter.t = popup;
                  }
               } else {
                  presenter.t = popup;
               }
            }

            // Cleared on every path, whether or not the popup was stored.
            presenter.v = null;
            break;
         }
         case 14: {
            D0_2 task = (D0_2)this.arg2;
            androidx.recyclerview.widget.g_2 differ = (androidx.recyclerview.widget.g_2)task.f;
            // When differ.g no longer equals task.b, nothing below runs. The lists stay as they
            // are and task.e is never passed to differ.a.
            if (differ.g == task.b) {
               List previousList = differ.f;
               // differ.e takes the new list and differ.f an unmodifiable view of it. The old f is
               // kept so it can be passed to differ.a at the end.
               differ.f = Collections.unmodifiableList(differ.e = task.d);
               androidx.recyclerview.widget.s_2 diffResult = (androidx.recyclerview.widget.s_2)this.arg1;
               androidx.recyclerview.widget.c_2 updateCallback = differ.a;
               // Its fields b, c and d are read and set directly below. batching.a() is called
               // before each new run starts and once more at the end.
               androidx.recyclerview.widget.h_2 batching = new androidx.recyclerview.widget.h_2(updateCallback);
               // Entries for matched items whose partner has not been reached yet wait here until
               // s_2.a finds them.
               ArrayDeque postponedUpdates = new ArrayDeque<>();
               ArrayList diagonals = diffResult.a;
               // Diagonals are walked from last to first, so positions only decrease and lower
               // indexes are still valid when their turn comes.
               int diagonalIndex = diagonals.size() - 1;
               // currentListSize and oldPos both start at diffResult.e, and newPos starts at
               // diffResult.f.
               int currentListSize = diffResult.e;
               int newPos = diffResult.f;
               int oldPos = currentListSize;

               while(diagonalIndex >= 0) {
                  androidx.recyclerview.widget.r_2 diagonal = (androidx.recyclerview.widget.r_2)diagonals.get(diagonalIndex);
                  int oldStart = diagonal.a;
                  int size = diagonal.c;
                  int oldEnd = oldStart + size;
                  int newStart = diagonal.b;
                  int newEnd = newStart + size;
                  int[] oldStatuses = diffResult.b;
                  androidx.recyclerview.widget.c_2 callback = diffResult.d;

                  // Old items after this diagonal's end are visited from the back.
                  while(oldPos > oldEnd) {
                     --oldPos;
                     int status = oldStatuses[oldPos];
                     // Bits 4 and 8 (mask 12) mark an item with a partner, whose index is status
                     // >> 4. For example, status 53 gives 53 & 12 = 4 and partner 3, and because
                     // bit 4 is set, batching.b is also called for it.
                     if ((status & 12) != 0) {
                        int newItemPos = status >> 4;
                        u_2 postponed = androidx.recyclerview.widget.s_2.a(postponedUpdates, newItemPos, false);
                        if (postponed != null) {
                           // Positions here count from the end of the running list. With
                           // currentListSize 10 and postponed.b 2, the target is 10 - 2 - 1 = 7.
                           int updatedNewPos = currentListSize - postponed.b - 1;
                           batching.c(oldPos, updatedNewPos);
                           if ((status & 4) != 0) {
                              batching.b(updatedNewPos, 1, callback.c(oldPos, newItemPos));
                           }
                        } else {
                           // The partner has not been seen yet, so this item waits with its
                           // distance from the end. For example, oldPos 4 in a list of 10 gives 5.
                           postponedUpdates.add(new u_2(oldPos, currentListSize - oldPos - 1, true));
                        }
                     } else {
                        int lastPosition;
                        // Extends a pending run with b == 2 when c is oldPos or oldPos + 1. With c
                        // 6 and oldPos 5, d grows by one and c becomes 5. Otherwise the pending
                        // run is flushed and a new one of size 1 starts at oldPos.
                        if (batching.b == 2 && (lastPosition = batching.c) >= oldPos && lastPosition <= oldPos + 1) {
                           batching.d++;
                           batching.c = oldPos;
                        } else {
                           batching.a();
                           batching.c = oldPos;
                           batching.d = 1;
                           batching.b = 2;
                        }

                        // Each old item with no partner shrinks the running list size by one.
                        --currentListSize;
                     }
                  }

                  // New items after this diagonal's end, also visited from the back.
                  while(newPos > newEnd) {
                     --newPos;
                     int status = diffResult.c[newPos];
                     if ((status & 12) != 0) {
                        int oldItemPos = status >> 4;
                        u_2 postponed = androidx.recyclerview.widget.s_2.a(postponedUpdates, oldItemPos, true);
                        if (postponed == null) {
                           // With no waiting partner, the new item is queued with its position
                           // counted from the end of the running list.
                           postponedUpdates.add(new u_2(newPos, currentListSize - oldPos, false));
                        } else {
                           // The waiting partner supplies the source position, counted from the
                           // end, and oldPos is the target.
                           batching.c(currentListSize - postponed.b - 1, oldPos);
                           if ((status & 4) != 0) {
                              batching.b(oldPos, 1, callback.c(oldItemPos, newPos));
                           }
                        }
                     } else {
                        mergeInsert: {
                           // Merges into a run with b == 1 when oldPos lies between c and c + d.
                           // With c 3, d 2 and oldPos 4, d becomes 3 and c stays min(4, 3) = 3.
                           if (batching.b == 1) {
                              int lastPosition = batching.c;
                              if (oldPos >= lastPosition) {
                                 int lastCount = batching.d;
                                 if (oldPos <= lastPosition + lastCount) {
                                    batching.d = lastCount + 1;
                                    batching.c = Math.min(oldPos, lastPosition);
                                    break mergeInsert;
                                 }
                              }
                           }

                           batching.a();
                           batching.c = oldPos;
                           batching.d = 1;
                           batching.b = 1;
                        }

                        // Each new item with no partner grows the running list size by one.
                        ++currentListSize;
                     }
                  }

                  // The walk toward the next diagonal starts from this diagonal's start in both
                  // lists.
                  oldPos = diagonal.a;
                  int oldItem = oldPos;
                  int newItem = newStart;

                  for (int offset = 0; offset < size; ++offset) {
                     // Only diagonal items whose low four status bits equal 2 are reported, each
                     // paired with its index in the new list.
                     if ((oldStatuses[oldItem] & 15) == 2) {
                        batching.b(oldItem, 1, callback.c(oldItem, newItem));
                     }

                     ++oldItem;
                     ++newItem;
                  }

                  --diagonalIndex;
                  newPos = newStart;
               }

               // Flushes the run still pending after the last diagonal, before differ.a is called
               // with the old list and task.e.
               batching.a();
               differ.a(previousList, (Runnable)task.e);
            }
            break;
         }
         case 15:
            // put waits while the queue is full. An interrupt during the wait ends the branch with
            // the request not queued and the interrupt flag restored.
            try {
               ((CacheDispatcher)this.arg2).mNetworkQueue.put((Request)this.arg1);
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
            }
            break;
         case 16:
            ((BlockingQueue)this.arg1).add((ListenableFuture)this.arg2);
            break;
         case 17:
            this.runAndMarkFailed();
            break;
         case 18:
            this.runAndMarkFailedQueued();
            break;
         case 19: {
            // The string in arg1 is placed on the clipboard as plain text under a fixed label.
            ClipData data = ClipData.newPlainText("UA Channel ID", (String)this.arg1);
            ((ChannelCapture)this.arg2).clipboardManager.setPrimaryClip(data);
            UALog.d("Channel ID copied to clipboard");
            break;
         }
         case 20:
            ((com.urbanairship.j_2)this.arg2).d((String)this.arg1);
            break;
         case 21: {
            Analytics analytics = (Analytics)this.arg2;
            // The session id is read when this runs, so the event carries the session current at
            // that moment.
            analytics.eventManager.addEvent((Event)this.arg1, analytics.sessionId);
            break;
         }
         case 22: {
            AutomationEngine engine = (AutomationEngine)this.arg2;
            // Schedules are read from the DAO and converted on the thread running this branch,
            // then delivered through the pending result.
            Collection schedules = engine.convertSchedulesUnknownTypes(engine.dao.getSchedules());
            ((PendingResult)this.arg1).setResult(schedules);
            break;
         }
         case 23:
            ((AutomationEngine)this.arg2).pendingAlarmOperations.remove((com.urbanairship.automation.s_2)this.arg1);
            break;
         // Same removal as kind 23.
         case 24:
            ((AutomationEngine)this.arg2).pendingAlarmOperations.remove((com.urbanairship.automation.s_2)this.arg1);
            break;
         case 25:
            try {
               // Waits at most 9 seconds for the result. A timeout, an interruption or a failure
               // is only logged, and an interruption also restores the flag. After any of these
               // outcomes, the broadcast's pending result is finished.
               UALog.v("Finished processing notification intent with result %s.", ((PendingResult)this.arg1).get(9L, TimeUnit.SECONDS));
            } catch (InterruptedException e) {
               UALog.e(e, "NotificationProxyReceiver - Exception when processing notification intent.");
               Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
               UALog.e(e, "NotificationProxyReceiver - Exception when processing notification intent.");
            } catch (TimeoutException e) {
               UALog.e("NotificationProxyReceiver - Application took too long to process notification intent.");
            }

            ((BroadcastReceiver.PendingResult)this.arg2).finish();
            break;
         case 26:
            // The system notification channel is deleted only on API level 26 and above. The
            // stored channel record is deleted on every API level.
            if (Build.VERSION.SDK_INT >= 26) {
               ((NotificationChannelRegistry)this.arg2).notificationManager.deleteNotificationChannel((String)this.arg1);
            }

            ((NotificationChannelRegistry)this.arg2).dataManager.deleteChannel((String)this.arg1);
            break;
         case 27: {
            com.urbanairship.reactive.a_2 forwarder = (com.urbanairship.reactive.a_2)this.arg2;
            // Nothing is forwarded once the SerialSubscription is cancelled. Kind 28 makes the
            // same check before calling onError.
            if (!((SerialSubscription)forwarder.c).isCancelled()) {
               forwarder.b.onNext(this.arg1);
            }
            break;
         }
         case 28: {
            com.urbanairship.reactive.a_2 forwarder = (com.urbanairship.reactive.a_2)this.arg2;
            if (!((SerialSubscription)forwarder.c).isCancelled()) {
               forwarder.b.onError((Exception)this.arg1);
            }
            break;
         }
         // Reached for every kind not listed above. The observer is removed only if the subject
         // reports having observers.
         default: {
            Subject subject = (Subject)this.arg2;
            if (subject.hasObservers()) {
               subject.observers.remove((Observer)this.arg1);
            }
            break;
         }
      }

   }

   @Override
   public String toString() {
      // Only the sequential executor workers, kinds 17 and 18, have their own text. Every other
      // kind uses Object.toString.
      switch (this.kind) {
         case 17:
            // While a task is in flight, arg1 holds it and the task itself is shown. Between
            // tasks, the executor's state is shown by name.
            if (this.arg1 != null) {
               return "SequentialExecutorWorker{running=" + this.arg1 + "}";
            } else {
               StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
               int state = ((SequentialExecutor)this.arg2).workerRunningState;
               String stateName;
               if (state != 1) {
                  if (state != 2) {
                     if (state != 3) {
                        if (state != 4) {
                           // States outside 1 to 4 print the literal text "null".
                           stateName = "null";
                        } else {
                           stateName = "RUNNING";
                        }
                     } else {
                        stateName = "QUEUED";
                     }
                  } else {
                     stateName = "QUEUING";
                  }
               } else {
                  stateName = "IDLE";
               }

               return builder.append(stateName).append("}").toString();
            }
         case 18:
            if (this.arg1 != null) {
               return "SequentialExecutorWorker{running=" + this.arg1 + "}";
            } else {
               StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
               int state = ((com.google.firebase.concurrent.SequentialExecutor)this.arg2).workerRunningState;
               String stateName;
               if (state != 1) {
                  if (state != 2) {
                     if (state != 3) {
                        if (state != 4) {
                           stateName = "null";
                        } else {
                           stateName = "RUNNING";
                        }
                     } else {
                        stateName = "QUEUED";
                     }
                  } else {
                     stateName = "QUEUING";
                  }
               } else {
                  stateName = "IDLE";
               }

               return builder.append(stateName).append("}").toString();
            }
         default:
            return super.toString();
      }
   }

   /**
    * Fills the same fields as the first constructor, but takes arg2 first. The boolean is ignored.
    */
   public TaskRunnable(Object arg2, Object arg1, boolean unused, int kind) {
      this.kind = kind;
      this.arg2 = arg2;
      this.arg1 = arg1;
   }

   /**
    * Used for the sequential executor workers. arg1 starts null and drainQueue fills it with each
    * polled task.
    */
   public TaskRunnable(Executor executor, int kind) {
      this.kind = kind;
      this.arg2 = executor;
   }
}
