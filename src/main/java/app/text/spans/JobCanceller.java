/*
 * Bundles many unrelated callback implementations into one class. In the methods that switch on
 * it, kind chooses which behaviour runs, and target holds the object that behaviour reads or
 * drives, cast to whatever type the method expects. Methods without a switch ignore kind and
 * assume their own target type, so a mismatched pairing fails with ClassCastException at call
 * time. The specialised constructors set both fields together: a Matcher gives kind 16, a Field
 * gives 18 and is made accessible, a ByteBuffer gives 4 and is set big-endian, and kind 1 or 2
 * alone creates an empty Stack or ArrayDeque.
 */
package app.text.spans;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import bytestrings.ByteSequence;
import bytestrings.ConcatenatedBytes;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.seldavan.enecoapp.shared.networklegacy.util.flow.Canceller;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.internal.zaj;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.animation.TransformationCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.common.base.E0_2;
import com.google.common.base.G0_2;
import com.google.common.base.H_2;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.d0_2;
import com.google.common.util.concurrent.x_2;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.urbanairship.Predicate;
import com.urbanairship.UALog;
import com.urbanairship.app.ActivityMonitor;
import com.urbanairship.automation.I_2;
import com.urbanairship.automation.storage.AutomationDao;
import com.urbanairship.automation.storage.FullSchedule;
import com.urbanairship.automation.storage.ScheduleEntity;
import com.urbanairship.json.JsonValue;
import com.urbanairship.reactive.Function;
import com.urbanairship.reactive.Observable;
import com.urbanairship.reactive.Observer;
import com.urbanairship.reactive.Subscription;
import com.urbanairship.reactive.Supplier;

import coroutines.CancellableJob;

import holders.ReferenceHolder;

import loadcallbacks.LoadStateCallback;

import loader.ContainerMapper;

import app.observable.HttpMethodValue;

import state.MutableValueState;
import state.ParametersState;
import state.StateFactory;
import state.StatePolicies;

import strings.StringBuilders;

import viewcompat.InsetsCompat;
import viewcompat.InsetsListener;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.Future;
import java.util.regex.Matcher;

public final class JobCanceller implements com.bumptech.glide.load.engine.cache.h_2, com.bumptech.glide.load.resource.bitmap.b_2, RequestManagerTreeNode, com.bumptech.glide.request.transition.b_2, Canceller, zaj, OnSuccessListener, OnTokenCanceledListener, InsetsListener, TransformationCallback, G0_2, x_2, SuccessContinuation, I_2, Function, com.urbanairship.automation.storage.d_2 {
   // Selects which of the implemented behaviours this instance provides; target is interpreted accordingly.
   public final int kind;
   /**
    * Public and not final: TypedDelegateHolder replaces it after construction.
    */
   public Object target;

   public JobCanceller(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public int a() throws DefaultImageHeaderParser$Reader$EndOfFileException {
      // Java evaluates the left operand first, so the first byte becomes the high byte: 0x12 then
      // 0x34 gives 0x1200 | 0x34 = 0x1234 (4660). If only one byte remains, it is consumed before
      // the second read throws.
      return this.f() << 8 | this.f();
   }

   @Override
   public Object apply(Object value) {
      // The default branch sits between cases but runs only when no label matches, and every
      // branch returns, so nothing falls through.
      switch(this.kind) {
      case 25:
         // Kind 25 emits one JsonValue.NULL only while the app is foregrounded and then completes
         // at once, which is why an empty subscription is returned.
         Observer foregroundObserver = (Observer)value;
         if (((ActivityMonitor)this.target).isAppForegrounded()) {
            foregroundObserver.onNext(JsonValue.NULL);
         }

         foregroundObserver.onCompleted();
         return Subscription.empty();
      default:
         // Suppresses consecutive repeats against the last value stored in the target; a new value
         // is recorded before it is emitted, so A, A, B yields A then B.
         HttpMethodValue lastValue = (HttpMethodValue)this.target;
         Object previous = lastValue.value;
         Observable observable;
         if (previous != null && value.equals(previous)) {
            observable = Observable.empty();
         } else {
            lastValue.value = value;
            observable = Observable.just(value);
         }

         return observable;
      case 27:
         // Kind 27 asks the target supplier for a fresh observable on each subscription.
         Observer observer = (Observer)value;
         return ((Observable)((Supplier)this.target).apply()).subscribe(observer);
      case 28:
         // Kind 28 emits the value only when the target predicate accepts it.
         Predicate predicate = (Predicate)this.target;
         return predicate.apply(value) ? Observable.just(value) : Observable.empty();
      }
   }

   @Override
   public Iterator b(Splitter splitter, CharSequence toSplit) {
      H_2 pattern = (H_2)this.target;
      // Calls matcher on the input through the target's field a, null-checks the result through
      // the Matcher constructor (kind 16), and hands it to E0_2 with the splitter and input.
      return (Iterator)(new E0_2(splitter, toSplit, new JobCanceller(((d0_2)pattern).a.matcher(toSplit))));
   }

   @Override
   public int c(int count, byte[] buffer) {
      ByteBuffer source = (ByteBuffer)this.target;
      // Copies at most what remains into the start of the array, and -1 means nothing was copied,
      // which also happens for count 0. With 3 bytes left and count 10, 3 bytes are copied and 3
      // returned.
      count = Math.min(count, source.remaining());
      if (count == 0) {
         return -1;
      } else {
         source.get(buffer, 0, count);
         return count;
      }
   }

   @Override
   public void cancel() {
      // Kind 8 cancels a coroutine job with no cause. Every other kind treats target as a Future
      // and cancels without interrupting a task already running.
      switch(this.kind) {
      case 8:
         ((CancellableJob)this.target).cancel(null);
         break;
      default:
         ((Future)this.target).cancel(false);
      }

   }

   @Override
   public long d(long count) {
      ByteBuffer source = (ByteBuffer)this.target;
      // Skips no more than what remains: with 5 bytes left, d(8) advances the position by 5 and
      // returns 5. Calling position through Buffer binds to Buffer.position(int) rather than a
      // ByteBuffer override.
      int skipped = (int)Math.min((long)source.remaining(), count);
      ((Buffer)source).position(source.position() + skipped);
      return (long)skipped;
   }

   @Override
   public void e(ScheduleEntity entity, ArrayList triggers) {
      // The type is set before the entity is wrapped, so the schedule inserted through the target
      // DAO carries it together with its triggers.
      entity.scheduleType = "actions";
      UALog.v("Saving migrated action schedule: %s triggers: %s", entity, triggers);
      FullSchedule schedule = new FullSchedule(entity, triggers);
      ((AutomationDao)this.target).insert(schedule);
   }

   @Override
   public short f() throws DefaultImageHeaderParser$Reader$EndOfFileException {
      ByteBuffer source = (ByteBuffer)this.target;
      // Reports exhaustion with the end-of-file exception instead of the BufferUnderflowException
      // that get would raise.
      if (source.remaining() < 1) {
         throw new DefaultImageHeaderParser$Reader$EndOfFileException();
      } else {
         // The mask maps the signed byte to 0 to 255, so 0xFF reads as 255 rather than -1.
         return (short)(source.get() & 255);
      }
   }

   @Override
   public Animation g(Context context) {
      // Ignores the context and returns the same Animation instance on every call.
      return (Animation)this.target;
   }

   @Override
   public Set getDescendants() {
      switch(this.kind) {
      // Kind 5 walks plain fragments, and any other kind assumes support fragments. Fragments
      // without a request manager are skipped and the set drops duplicates, so the result can be
      // smaller than the count used to size it.
      case 5:
         Set fragments = ((RequestManagerFragment)this.target).getDescendantRequestManagerFragments();
         HashSet managers = new HashSet(fragments.size());
         Iterator iterator = fragments.iterator();

         while(iterator.hasNext()) {
            RequestManagerFragment fragment = (RequestManagerFragment)iterator.next();
            if (fragment.getRequestManager() != null) {
               managers.add(fragment.getRequestManager());
            }
         }

         return managers;
      default:
         Set supportFragments = ((SupportRequestManagerFragment)this.target).getDescendantRequestManagerFragments();
         HashSet supportManagers = new HashSet(supportFragments.size());
         Iterator supportIterator = supportFragments.iterator();

         while(supportIterator.hasNext()) {
            SupportRequestManagerFragment supportFragment = (SupportRequestManagerFragment)supportIterator.next();
            if (supportFragment.getRequestManager() != null) {
               supportManagers.add(supportFragment.getRequestManager());
            }
         }

         return supportManagers;
      }
   }

   /**
    * Adds a piece to the Stack in target (from the kind 1 constructor). A balanced piece first
    * absorbs smaller entries near the top, then is pushed. An unbalanced concatenation is split
    * and its halves pushed in turn.
    */
   public void pushBalanced(ByteSequence piece) {
      if (piece.isBalanced()) {
         int size = piece.size();
         int[] thresholds = ConcatenatedBytes.minLengthByDepth;
         int depth = Arrays.binarySearch(thresholds, size);
         // On a miss, binarySearch returns -(insertion point) - 1, and these two steps turn that
         // into insertion point - 1, the last threshold not above size. A size between
         // thresholds[3] and thresholds[4] gives -5, then -4, then 3.
         if (depth < 0) {
            depth++;
            depth = -depth - 1;
         }
         int nextThreshold = thresholds[depth + 1];
         Stack stack = (Stack)this.target;
         // Merging is needed only when the top entry is shorter than the next depth's threshold;
         // otherwise the piece is pushed as is.
         if (!stack.isEmpty() && ((ByteSequence)stack.peek()).size() < nextThreshold) {
            int threshold = thresholds[depth];
            ByteSequence merged = (ByteSequence)stack.pop();
            // Shorter entries below the top were pushed earlier and precede it in byte order, so
            // they are joined on its left.
            while (!stack.isEmpty() && ((ByteSequence)stack.peek()).size() < threshold) {
               ByteSequence left = (ByteSequence)stack.pop();
               merged = new ConcatenatedBytes(left, merged);
            }
            ConcatenatedBytes combined = new ConcatenatedBytes(merged, piece);
            // The combined rope keeps absorbing stacked entries while the top is shorter than the
            // threshold one depth above its current length, which is recomputed on each pass as it
            // grows.
            while (!stack.isEmpty()) {
               int[] lengths = ConcatenatedBytes.minLengthByDepth;
               int combinedDepth = Arrays.binarySearch(lengths, combined.totalLength);
               if (combinedDepth < 0) {
                  combinedDepth++;
                  combinedDepth = -combinedDepth - 1;
               }
               combinedDepth++;
               int limit = lengths[combinedDepth];
               if (((ByteSequence)stack.peek()).size() >= limit) {
                  break;
               }
               ByteSequence left = (ByteSequence)stack.pop();
               combined = new ConcatenatedBytes(left, combined);
            }
            stack.push(combined);
            return;
         }
         stack.push(piece);
      } else {
         // Only ConcatenatedBytes may be unbalanced, and any other type is rejected. The capacity
         // is the 49-character prefix plus the type name, so the builder never grows.
         if (!(piece instanceof ConcatenatedBytes)) {
            String typeName = String.valueOf(piece.getClass());
            int capacity = typeName.length() + 49;
            String message = StringBuilders.appendAll(new StringBuilder(capacity), "Has a new type of ByteString been created? Found ", typeName);
            throw new IllegalArgumentException(message);
         }
         ConcatenatedBytes rope = (ConcatenatedBytes)piece;
         // Pushing the left half before the right keeps the stacked pieces in the rope's byte
         // order.
         pushBalanced(rope.left);
         pushBalanced(rope.right);
      }
   }

   public ParametersState createBooleanState() {
      ContainerMapper loader = ContainerMapper.getInstance();
      ParametersState result;
      // At load state 1 the result is fixed at true. Otherwise a mutable state starting at false
      // is returned, and a callback holding that state and this instance is registered with the
      // loader.
      if (loader.getLoadState() == 1) {
         result = new ConstantState(true);
      } else {
         MutableValueState loading = StateFactory.createState(Boolean.FALSE, StatePolicies.defaultPolicy);
         loader.registerCallback(new LoadStateCallback(loading, this));
         result = loading;
      }
      return result;
   }

   @Override
   public boolean isCancelled() {
      return ((Future)this.target).isCancelled();
   }

   @Override
   public boolean isConnected() {
      return ((zabe)this.target).isConnected();
   }

   public void setFieldValue(Serializable instance, Object value) {
      try {
         ((Field)this.target).set(instance, value);
         return;
      } catch (IllegalAccessException e) {
         // The Field constructor already made the field accessible, so this exception is not
         // expected and is rethrown unchecked rather than declared.
         throw new AssertionError(e);
      }
   }

   @Override
   public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
      switch(this.kind) {
      // Kinds 12 and 13 pass the insets to the app bar or collapsing toolbar and return its
      // result.
      case 12:
         return ((AppBarLayout)this.target).onWindowInsetChanged(insets);
      case 13:
         return ((CollapsingToolbarLayout)this.target).onWindowInsetChanged(insets);
      default:
         // Copies the bottom, left and right insets into the bar's extra margins and recomputes
         // its margins, then returns the insets as received.
         int bottomInset = insets.bottomInset();
         BaseTransientBottomBar bar = (BaseTransientBottomBar)this.target;
         bar.extraBottomMarginWindowInset = bottomInset;
         bar.extraLeftMarginWindowInset = insets.leftInset();
         bar.extraRightMarginWindowInset = insets.rightInset();
         bar.updateMargins();
         return insets;
      }
   }

   @Override
   public void onCanceled() {
      TaskCompletionSource.zza((TaskCompletionSource)this.target).c();
   }

   @Override
   public void onScaleChanged(View view) {
      view = (FloatingActionButton)view;
      BottomAppBar bar = (BottomAppBar)this.target;
      float none = 0.0F;
      float interpolation = none;
      // Interpolation stays 0 unless the button is visible (0 is View.VISIBLE) and the bar's
      // anchor mode is 1, in which case it follows the button's vertical scale.
      if (view.getVisibility() == 0) {
         interpolation = none;
         if (bar.fabAnchorMode == 1) {
            interpolation = view.getScaleY();
         }
      }

      bar.materialShapeDrawable.setInterpolation(interpolation);
   }

   /**
    * Ignores the result: any success calls onCanceled on the target listener.
    */
   @Override
   public void onSuccess(Object result) {
      ((OnTokenCanceledListener)this.target).onCanceled();
   }

   @Override
   public void onTranslationChanged(View view) {
      FloatingActionButton fab = (FloatingActionButton)view;
      BottomAppBar bar = (BottomAppBar)this.target;
      // Only anchor mode 1 tracks the button; in other modes translation changes leave the bar
      // untouched.
      if (bar.fabAnchorMode == 1) {
         float offset = fab.getTranslationX();
         // Each offset is written and the drawable invalidated only when the value differs,
         // avoiding needless redraws.
         if (bar.getTopEdgeTreatment().getHorizontalOffset() != offset) {
            bar.getTopEdgeTreatment().setHorizontalOffset(offset);
            bar.materialShapeDrawable.invalidateSelf();
         }

         // Only upward movement raises the cradle: translationY -12 gives 12, while +5 gives 0.
         offset = Math.max(0.0F, -fab.getTranslationY());
         if (bar.getTopEdgeTreatment().getCradleVerticalOffset() != offset) {
            bar.getTopEdgeTreatment().setCradleVerticalOffset(offset);
            bar.materialShapeDrawable.invalidateSelf();
         }

         float interpolation;
         if (fab.getVisibility() == 0) {
            interpolation = fab.getScaleY();
         } else {
            interpolation = 0.0F;
         }

         bar.materialShapeDrawable.setInterpolation(interpolation);
      }

   }

   @Override
   public Task then(Object obj) {
      Task task;
      // Both branches return an already-completed task with a null result; null settings only skip
      // the work and log a warning.
      if ((Settings)obj == null) {
         Logger.getLogger().w("Received null app settings at app startup. Cannot send cached reports");
         task = (Task)Tasks.forResult((Object)null);
      } else {
         ReferenceHolder holder = (ReferenceHolder)this.target;
         // The holder's controller is passed to j_2.a, then reports are sent through its m field
         // with e.common, and its r source is completed with null.
         com.google.firebase.crashlytics.internal.common.j_2.a((com.google.firebase.crashlytics.internal.common.j_2)holder.reference);
         com.google.firebase.crashlytics.internal.common.j_2 controller = (com.google.firebase.crashlytics.internal.common.j_2)holder.reference;
         controller.m.sendReports(controller.e.common);
         controller.r.trySetResult((Object)null);
         task = (Task)Tasks.forResult((Object)null);
      }

      return task;
   }

   @Override
   public String toString() {
      // Kinds 5 and 6 append the wrapped fragment to the default description.
      switch(this.kind) {
      case 5:
         RequestManagerFragment fragment = (RequestManagerFragment)this.target;
         return super.toString() + "{fragment=" + fragment + "}";
      case 6:
         SupportRequestManagerFragment supportFragment = (SupportRequestManagerFragment)this.target;
         return super.toString() + "{fragment=" + supportFragment + "}";
      default:
         return super.toString();
      }
   }

   public JobCanceller(Matcher matcher) {
      this.kind = 16;
      // The null check rejects a null matcher at construction rather than at first use.
      this.target = (Matcher)Preconditions.checkNotNull(matcher);
   }

   public JobCanceller(int kind) {
      this.kind = kind;
      // Kind 1 gets the empty Stack that pushBalanced needs, and kind 2 an empty ArrayDeque; other
      // kinds leave target null until assigned.
      switch(kind) {
      case 1:
         this.target = new Stack();
         return;
      case 2:
         this.target = new ArrayDeque();
         return;
      default:
         return;
      }
   }

   public JobCanceller(Field field) {
      this.kind = 18;
      this.target = field;
      // Made accessible once here, so setFieldValue can write non-public fields.
      field.setAccessible(true);
   }

   public JobCanceller(ByteBuffer buffer) {
      this.kind = 4;
      this.target = buffer;
      // Changes the byte order of the passed buffer itself, not of a copy.
      buffer.order(ByteOrder.BIG_ENDIAN);
   }
}
