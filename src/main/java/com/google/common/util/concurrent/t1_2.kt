/*
 * Gathers unrelated static helpers: packing two floats into a long, Compose functions that host a
 * dialog window or emit a layout node, navigation controller setup, a delayed shutdown hook, SQL
 * placeholder text, scroll constraint checks, creating an empty file, deleting a directory tree,
 * and a few reflection and system-property lookups. The functions share no state, so they can be
 * called in any order. The composable ones follow one pattern: open a group, derive dirty bits
 * from the caller's changed flags, and skip when every argument is known to be unchanged.
 * Otherwise they remember values keyed on their inputs and finally register a restart block so the
 * scope can run the function again.
 */
package com.google.common.util.concurrent

import actions.UpdateAction
import android.content.Context
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import blocks.StateBlock
import classes.ClassRef
import classimpl.ClassRefImpl
import collections.CollectionUtils
import com.google.common.base.Preconditions
import dialog.DialogDisposer
import dialog.DialogMeasure
import dialog.DialogOptions
import dialog.DialogWindow
import dialog.IdSupplier
import files.FilePath
import files.FileStore
import grouping.ItemGroup
import groups.GroupRestarter
import helpers.ComposeHelpers
import insets.EdgeInsets
import lambdas.ComposableBlock
import locals.UiLocals
import markers.ValueWrapper
import modifiers.ModifierSupport
import modifiers.UiModifier
import navigation.RouteController
import navigation.RouteNavigator
import nodes.NodeSetters
import panels.PanelRestarter
import routes.ControllerSaver
import routes.GraphNavigator
import routes.PopupNavigator
import routes.ScreenNavigator
import runtime.ComposeOps
import runtime.Markers
import runtime.UiComposer
import runtime.UiComposerImpl
import saving.StateSaver
import savers.SaverDefaults
import scopes.NameScope
import text.StringParsing
import ui.ContentCalls
import ui.SaveAdapter
import ui.ScrollAxis
import units.Direction
import units.FixedDensity
import units.Limits
import units.ScreenDensity
import vectors.VectorDefaults
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Arrays
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

object t1_2 {

  /** Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits. */
  @JvmStatic
  fun a(primary: Float, secondary: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(primary).toLong()
    val low = java.lang.Float.floatToRawIntBits(secondary).toLong()
    val marker = VectorDefaults.marker
    // The low half is masked because toLong sign-extends: -1.0f has bits 0xBF800000, which would
    // otherwise become 0xFFFFFFFFBF800000 and overwrite the high half. a(1.0f, 2.0f) gives
    // 0x3F80000040000000.
    return high shl 32 or (low and 0xFFFFFFFFL)
  }

  @JvmStatic
  fun b(): FixedDensity {
    return FixedDensity(1.0f, 1.0f)
  }

  /** Hosts [parentComposition] in a window that is remembered and kept up to date across recompositions. */
  @JvmStatic
  fun c(content: () -> Unit, parent: DialogOptions, parentComposition: ComposableBlock, composer: UiComposer, changed: Int) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startGroup(-2032877254)
    var dirty: Int
    // Each argument has a three-bit slot in changed (bits 1-3 for content, 4-6 for parent, 7-9 for
    // parentComposition). An empty slot is filled by asking the composer, with the higher value
    // (4, 32, 256) meaning different and the lower (2, 16, 128) meaning same.
    if ((changed and 6) == 0) {
      dirty = (if (composerImpl.changedInstance(content)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composerImpl.changed(parent)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(parentComposition)) 256 else 128) else dirty
    // 0x93 keeps bit 0 and the three "same" bits; a result of 146 means all three arguments are
    // unchanged and bit 0 is clear, and only then, while the composer is skipping, is the body
    // skipped.
    if ((dirtyAll and 0x93) == 146 && composerImpl.isSkipping()) {
      composerImpl.skipToGroupEnd()
    } else {
      val view = composerImpl.consume(AndroidCompositionLocals_androidKt.f) as View
      val density = composerImpl.consume(UiLocals.density) as ScreenDensity
      val direction = composerImpl.consume(UiLocals.direction) as Direction
      val parentContext = ComposeOps.rememberContext(composerImpl)
      val latestContent = ComposeOps.rememberLatest(parentComposition, composerImpl)
      val windowId = z1_2.z(arrayOfNulls<Any>(0), null, null, IdSupplier.shared, composerImpl, 3072, 6) as UUID
      val hostChanged = composerImpl.changed(view) or composerImpl.changed(density)
      var remembered = composerImpl.rememberedValue()
      val empty = Markers.EMPTY
      // The window is rebuilt only on first composition or when the view or density changes; a
      // direction change alone keeps the window and reaches it through the update action below.
      if (hostChanged || remembered === empty) {
        val window = DialogWindow(content, parent, view, direction, density, windowId)
        val block = StateBlock(latestContent, 6)
        val composable = ComposableBlock(488261145, block, true)
        val layout = window.layout
        layout.setParentCompositionContext(parentContext)
        layout.content.setValue(composable)
        layout.createOnAttach = true
        layout.createComposition()
        composerImpl.updateRememberedValue(window)
        remembered = window
      }
      val dialogWindow = remembered as DialogWindow
      val windowChanged = composerImpl.changedInstance(dialogWindow)
      var disposer = composerImpl.rememberedValue()
      // The disposer is rebuilt for each new window instance, so the effect keyed on dialogWindow
      // always refers to the window currently remembered.
      if (windowChanged || disposer === empty) {
        disposer = DialogDisposer(dialogWindow, 0)
        composerImpl.updateRememberedValue(disposer)
      }
      ComposeOps.disposableEffect(dialogWindow, disposer as Function1<*, *>, composerImpl)
      // The update is rebuilt when the window changes, content or parent is flagged different
      // (slot value 4 or 32), or direction changes, and is then handed to sideEffect.
      val updateChanged = composerImpl.changedInstance(dialogWindow) or ((dirtyAll and 0xe) == 4) or
              ((dirtyAll and 0x70) == 32) or composerImpl.changed(direction)
      var update = composerImpl.rememberedValue()
      if (updateChanged || update === empty) {
        update = UpdateAction(dialogWindow, content, parent, direction, 5)
        composerImpl.updateRememberedValue(update)
      }
      ComposeOps.sideEffect(update as Function0<Unit>, composerImpl)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
      scope.block = GroupRestarter(content, parent, parentComposition, changed, 12)
    }
  }

  @JvmStatic
  fun d(bottom: Float, start: Float, top: Float, end: Float, modifiers: UiModifier): UiModifier {
    // Parameters arrive as bottom, start, top, end but are passed on as start, top, end, bottom,
    // so callers must keep this order.
    return androidx.compose.foundation.layout.a_2.j(modifiers, EdgeInsets(start, top, end, bottom))
  }

  /** Emits a layout node for [m] and runs [content] inside it. */
  @JvmStatic
  fun e(m: UiModifier, content: ComposableBlock, composer: UiComposer, changed: Int) {
    var obj = composer as UiComposerImpl

    obj.startGroup(-1177876616)
    var dirty: Int
    if ((changed and 6) == 0) {
      dirty = (if (obj.changed(m)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (obj.changedInstance(content)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the "same" bits of both slots; 18 means m and content are both
    // unchanged.
    if ((dirty and 0x13) == 18 && obj.isSkipping()) {
      obj.skipToGroupEnd()
    } else {
      val policy = DialogMeasure.shared
      var i = obj.keyHash
      var jVar = obj.currentLocals()
      val materialized = ModifierSupport.materialize(obj, m)
      val factory = NodeSetters.factory
      val nodeChanged = (dirty shl 3 and 0x70 or (dirty shr 3 and 0xe or 0x180)) shl 6 and 0x380 or 6
      obj.startNode()
      if (obj.inserting) {
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and only changed values are set on it.
        obj.createNode(factory)
      } else {
        obj.useNode()
      }
      ComposeOps.setNodeValue(obj, policy, NodeSetters.setPolicy)
      ComposeOps.setNodeValue(obj, jVar, NodeSetters.setLocals)
      val setKeyHash = NodeSetters.setKeyHash
      // The key hash is applied when the node is new or the remembered hash differs from the
      // current one.
      if (obj.inserting || obj.rememberedValue() != i) {
        ComposeHelpers.applyKeyHash(i, obj, i, setKeyHash)
      }
      ComposeOps.setNodeValue(obj, materialized, NodeSetters.setModifier)
      ContentCalls.invokeContent(nodeChanged shr 6 and 0xe, content, obj, true)
    }
    val scope = obj.endRestartGroup()
    if (scope != null) {
      scope.block = PanelRestarter(m, content, changed, 1)
    }
  }

  @JvmStatic
  fun f(context: Context): RouteController {
    var builder: RouteController = RouteController(context)
    var registry = builder.navigators
    // The graph navigator is given the registry it is added to, and it is added before the screen
    // and popup navigators.
    registry.add(GraphNavigator(registry))
    builder.navigators.add(ScreenNavigator())
    builder.navigators.add(PopupNavigator())
    return builder
  }

  @JvmStatic
  fun g(service: ExecutorService, delay: Long, timeUnit: TimeUnit) {
    Preconditions.checkNotNull(service)
    Preconditions.checkNotNull(timeUnit)
    // Both null checks run before any hook exists. The thread, named after the service, is only
    // registered with the runtime and runs its r_2 task when the JVM shuts down.
    val hook = MoreExecutors.newThread(
            "DelayedShutdownHook-for-$service",
            com.android.volley.r_2(service, delay, timeUnit))
    Runtime.getRuntime().addShutdownHook(hook)
  }

  @JvmStatic
  fun h(queryBuilder: StringBuilder, count: Int) {
    // count 3 appends "?,?,?"; count 0 or below appends nothing, because the comma is skipped
    // after the last mark.
    for (i in 0 until count) {
      queryBuilder.append("?")
      if (i < count - 1) {
        queryBuilder.append(",")
      }
    }
  }

  @JvmStatic
  fun i(constraints: Long, orientation: ScrollAxis) {
    // A maximum of Int.MAX_VALUE is treated as unbounded; check throws IllegalStateException with
    // the message. Any orientation other than Vertical checks width instead.
    if (orientation == ScrollAxis.Vertical) {
      check(Limits.maxHeight(constraints) != Int.MAX_VALUE) {
        "Vertically scrollable component was measured with an infinity" +
                " maximum height constraints, which is disallowed. One of the common reasons" +
                " is nesting layouts like LazyColumn and Column(Modifier.verticalScroll())." +
                " If you want to add a header before the list of items please add a header as a" +
                " separate item() before the main items() inside the LazyColumn scope." +
                " There are could be other reasons for this to happen: your ComposeView" +
                " was added into a LinearLayout with some weight, you applied" +
                " Modifier.wrapContentSize(unbounded = true) or wrote a custom layout." +
                " Please try to remove the source of infinite constraints in the hierarchy above" +
                " the scrolling container."
      }
    } else {
      check(Limits.maxWidth(constraints) != Int.MAX_VALUE) {
        "Horizontally scrollable component was measured with an infinity" +
                " maximum width constraints, which is disallowed. One of the common reasons" +
                " is nesting layouts like LazyRow and Row(Modifier.horizontalScroll())." +
                " If you want to add a header before the list of items please add a header as a" +
                " separate item() before the main items() inside the LazyRow scope." +
                " There are could be other reasons for this to happen: your ComposeView" +
                " was added into a LinearLayout with some weight, you applied" +
                " Modifier.wrapContentSize(unbounded = true) or wrote a custom layout." +
                " Please try to remove the source of infinite constraints in the hierarchy above" +
                " the scrolling container."
      }
    }
  }

  /** Creates [file] when it does not exist yet; only runtime failures while closing are passed on. */
  @JvmStatic
  fun j(store: FileStore, file: FilePath) {
    if (!store.exists(file)) {
      // The sink is closed at once, leaving an empty file; checked exceptions from close are
      // swallowed, while runtime exceptions propagate.
      var closeable = store.openSink(file, false)

      try {
        closeable.close()
      } catch (rethrown: RuntimeException) {
        throw rethrown
      } catch (unused: Exception) {
      }
    }
  }

  /** Deletes everything below [file]; a missing directory is ignored, the first failure is thrown at the end. */
  @JvmStatic
  fun k(store: FileStore, file: FilePath) {
    // A directory that cannot be listed because it does not exist ends the call quietly; the
    // directory passed in is itself never deleted.
    var list = try {
      store.list(file)
    } catch (unused: FileNotFoundException) {
      return
    }

    var exception: IOException? = null
    for (file2 in list as List<FilePath>) {
      try {
        if (store.metadata(file2).isDirectory) {
          // Subdirectories are emptied first so that the delete below acts on an empty directory;
          // an IOException from the nested call is caught by this loop like any other.
          k(store, file2)
        }
        store.delete(file2)
      } catch (e: IOException) {
        // Only the first IOException is kept, and later entries are still attempted, so one
        // failure does not stop the rest of the tree from being removed.
        if (exception == null) {
          exception = e
        }
      }
    }
    if (exception != null) {
      throw exception
    }
  }

  /** Collects the names of all scopes, or returns null as soon as one scope has none. */
  @JvmStatic
  fun l(iterable: Iterable<NameScope>): HashSet<Any?>? {
    // Duplicate names collapse in the set; an empty iterable returns an empty set rather than
    // null.
    var accumulator = HashSet<Any?>()
    for (element in iterable) {
      var list: Iterable<Any?>? = element.classifierNames() as Iterable<Any?>?
      if (list != null) {
        CollectionUtils.addAll(accumulator, list)
      } else {
        return null
      }
    }
    return accumulator
  }

  @JvmStatic
  fun m(groupToItemIndices: ItemGroup): Int {
    return groupToItemIndices.items().size
  }

  /** Returns the object instance of the first nested class that is a companion, or null. */
  @JvmStatic
  fun n(serializerBuilder: ClassRef): Any? {
    // Stops at the first companion found; without one, any stays null and null is returned.
    var eachCount = (serializerBuilder.nestedClasses() as Iterable<*>).iterator()
    var any: ClassRef? = null
    while (eachCount.hasNext()) {
      val candidate = eachCount.next() as ClassRef
      if ((candidate as ClassRefImpl).getDescriptor().isCompanion()) {
        any = candidate
        break
      }
    }
    return any?.objectInstance()
  }

  /** Reads an int system property under "io.ktor.utils.io."; a missing, blocked or malformed value yields [defaultValue]. */
  @JvmStatic
  fun o(defaultValue: Int, name: String): Int {
    var result = defaultValue
    var sys: String? = null
    try {
      // With name "x" the property read is "io.ktor.utils.io.x"; a SecurityException leaves sys
      // null, so the default is kept.
      sys = (System.getProperty("io.ktor.utils.io.".plus(name)))
    } catch (e: SecurityException) {
    }

    if (sys != null) {
      val parsed = StringParsing.toIntOrNull(sys)
      // A value that does not parse as an int keeps defaultValue, so o(4096, "x") with the
      // property set to "abc" returns 4096.
      if (parsed != null) {
        result = parsed
      }
    }
    return result
  }

  @JvmStatic
  fun p(
    block: Function2<*, *, *>,
    lastEmit: Function1<*, *>
  ): StateSaver {
    val adapter = SaveAdapter(block)
    val defaults = SaverDefaults.shared
    return StateSaver(15, adapter, lastEmit)
  }

  /** Remembers a controller across recompositions and registers [navigators] on it. */
  @JvmStatic
  fun q(navigators: Array<RouteNavigator>, composer: UiComposer): RouteController {
    val contextLocal = AndroidCompositionLocals_androidKt.b
    val composerImpl = composer as UiComposerImpl
    var context: Context = composerImpl.consume(contextLocal) as Context
    // The copy of navigators is passed to z1_2.z as its inputs, together with a saver built from
    // the current context.
    var array = Arrays.copyOf(navigators, navigators.size)
    val saverSeed = ControllerSaver.shared
    val restore = com.lorrovia.sdk.ubform.di.b_2(context, 8)
    val defaults = SaverDefaults.shared
    val saver = StateSaver(15, saverSeed, restore)
    val contextChanged = composerImpl.changedInstance(context)
    var factory = composerImpl.rememberedValue()
    // The controller factory is rebuilt whenever the context instance changes, as well as on first
    // composition.
    if (contextChanged || factory === Markers.EMPTY) {
      factory = com.urbanairship.android.layout.view.d_2(context, 11)
      composerImpl.updateRememberedValue(factory)
    }
    var builder = z1_2.z(array, saver, null, factory as Function0<*>, composerImpl, 0, 4) as RouteController
    // The navigators are added to the returned controller on every call, after it has been
    // obtained through z1_2.z.
    for (value in navigators) {
      builder.navigators.add(value)
    }
    return builder
  }

  /** For a marked wrapper object returns the value of its first primitive field; otherwise returns [value] itself. */
  @JvmStatic
  @Throws(IllegalAccessException::class, NoSuchFieldException::class)
  fun r(value: Any?): Any? {
    if (value != null) {
      val annotations = value.javaClass.annotations
      var i = 0
      for (annotation in annotations) {
        // Only the first ValueWrapper annotation matters; getDeclaredFields returns fields in no
        // fixed order, so "first primitive field" follows that returned order.
        if (annotation is ValueWrapper) {
          val declaredFields = value.javaClass.declaredFields
          val length = declaredFields.size
          while (i < length) {
            val field = declaredFields[i]
            if (field.type.isPrimitive) {
              val name = field.name
              val declaredField = value.javaClass.getDeclaredField(name)
              declaredField.isAccessible = true
              // The field is made accessible first so that private fields can be read; a primitive
              // value is returned boxed.
              return declaredField.get(value)
            }
            i++
          }
          // Reached when a marked class declares no primitive field; null and unmarked values skip
          // this and are returned unchanged.
          throw NoSuchElementException("Array contains no element matching the predicate.")
        }
      }
    }
    return value
  }

}
