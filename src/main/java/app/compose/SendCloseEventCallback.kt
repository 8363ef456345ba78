/*
 * Runs one of many unrelated no-argument callback bodies, picking the body by the integer tag
 * fixed at construction and casting the stored target to the type that body expects. Some bodies
 * build and return a value, such as a database helper, a coroutine context, a list of resource
 * roots or an input connection. Others mutate layout, modifier or handle state and return Unit, or
 * TRUE for the handle refreshes. If the target does not match the tag, the body's first cast
 * throws ClassCastException. No state is kept between calls apart from the target and tag.
 */
package app.compose

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animation.SplineDecay
import app.sqlite.DatabaseRef
import app.sqlite.HelperConfig
import app.sqlite.OpenHelper
import client.HttpEngine
import collection.VectorList
import com.dynatrace.agent.lifecycle.VisibilityManagerImpl
import coroutines.Cancellation
import coroutines.ContextName
import coroutines.HandlerKey
import coroutines.RootJob
import engine.KeyedContextElement
import gestures.DecayFlingBehavior
import graphics.LayerHolder
import graphics.LayerNode
import handles.CursorHandleNode
import handles.SelectionHandleNode
import input.ImeService
import input.InputSession
import interaction.Idle
import interaction.InteractionState
import lazy.ItemProvider
import modifier.ModifierLocalKey
import modifier.ModifierLocalManager
import node.ElementNode
import node.LayoutDelegate
import node.LayoutNode
import node.MeasurePassDelegate
import node.NodeCoordinator
import node.NodeUtils
import paint.PaintSource
import platform.CompositionLocals
import platform.DisposableSlot
import platform.ScopedHolder
import requests.RequestFactory
import resources.EntryFilters
import resources.ResourceFileSystem
import resources.ZipArchives
import app.talmetec.lambdas.CheckableToggle
import state.SnapshotSource
import store.StateStore
import subcompose.SubcomposeLayout
import text.ScrollPosition
import text.TextController
import ui.ModifierNode
import unit.PackedSize
import unit.ScreenDensity
import unit.SizePair
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Runs one of several small lambda bodies, selected by [kind], on [target]. */
class SendCloseEventCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Every call re-reads the target's current fields, so repeated calls see the latest state
     * rather than values captured at construction.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val node = target as FlingNode
                // Density is read from the composition locals at call time, so the decay behavior
                // built below matches the node's current density.
                val density = NodeUtils.currentValueOf(node, CompositionLocals.localDensity) as ScreenDensity
                node.flingBehaviorHolder.behavior = DecayFlingBehavior(SplineDecay(density))
                Unit
            }
            1 -> {
                val config = target as HelperConfig
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name exists; a null name, or a named
                // database with the flag off, takes the else branch and passes the name through as
                // given.
                if (config.name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = config.context.noBackupFilesDir
                    // For example, name "app.db" gives noBackupFilesDir/app.db as an absolute
                    // path, so the file lives outside the backed-up data.
                    val absolutePath = File(noBackupFilesDir, config.name).absolutePath
                    helper = OpenHelper(
                        config.context,
                        absolutePath,
                        DatabaseRef(),
                        config.callback,
                        config.allowDataLossOnRecovery,
                    )
                } else {
                    helper = OpenHelper(
                        config.context,
                        config.name,
                        DatabaseRef(),
                        config.callback,
                        config.allowDataLossOnRecovery,
                    )
                }
                // Write-ahead logging is applied after construction and covers both branches
                // alike.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            2 -> {
                val engine = target as HttpEngine
                // The context starts with a fresh root job and a keyed element, then adds the
                // engine's dispatcher and a readable name. With Kotlin's plus, a later element
                // replaces an earlier one that has the same key.
                com.google.common.util.concurrent.z1_2.x(
                    RootJob(null),
                    KeyedContextElement(HandlerKey, 0),
                )
                    .plus(engine.dispatcher)
                    .plus(ContextName("ktor-okhttp-context"))
            }
            3 -> (target as RequestFactory).create()
            4 -> (target as LayerHolder).value
            5 -> (target as LayerNode).currentValue()
            6 -> target
            7 -> (target as StateStore).state
            8 -> {
                val source = target as SnapshotSource<*>
                ItemProvider(source, emptyList())
            }
            9 -> {
                val resourceFileSystem = target as ResourceFileSystem
                val classLoader = resourceFileSystem.classLoader
                // Class-path directories served from the local file system.
                val directoryRoots = ArrayList<Pair<*, *>>()
                // Class-path roots come from resources at the empty path; only "file" URLs become
                // entries, and any other protocol yields null and is skipped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol == "file") {
                        Pair(
                            resourceFileSystem.system,
                            com.google.common.base.S.h(File(url.toURI()).toString(), false),
                        )
                    } else {
                        null
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }
                // Jar archives found through their manifests, opened as zip file systems.
                val archiveRoots = ArrayList<Pair<*, *>>()
                // Each jar on the class path is found through its manifest URL and then opened as
                // a zip archive with all entries accepted.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val location = url.toString()
                    var root: Pair<*, *>? = null
                    if (location.startsWith("jar:file:")) {
                        val separatorIndex = location.indexOf("!")
                        if (separatorIndex != -1) {
                            // For "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF", substring(4,
                            // indexOf("!")) drops "jar:" and keeps "file:/libs/a.jar", which
                            // URI.create and File turn into a path.
                            val jarFile = File(URI.create(location.substring(4, separatorIndex))).toString()
                            val archive = ZipArchives.open(
                                com.google.common.base.S.h(jarFile, false),
                                resourceFileSystem.system,
                                EntryFilters.acceptAll,
                            )
                            root = Pair(archive, ResourceFileSystem.root)
                        }
                    }
                    if (root != null) {
                        archiveRoots.add(root)
                    }
                }
                // Directory roots come before archive roots in the returned list, in class-loader
                // order within each group.
                directoryRoots + archiveRoots
            }
            10 -> {
                val layoutState = (target as SubcomposeLayout).state()
                val root = layoutState.root
                val childCount = (root.childrenList() as VectorList<*>).vector.size
                // A mismatch between the recorded child count and the root's actual children means
                // the slot bookkeeping is stale. Every node state is then flagged for forced
                // recomposition.
                if (layoutState.knownChildCount != childCount) {
                    val values = layoutState.nodeStates.values
                    for (value in values) {
                        value.forceRecompose = true
                    }
                    // A remeasure is requested only when none is already pending, so a pending
                    // request is not duplicated.
                    if (root.layoutDelegate.measurePending) {
                    } else {
                        LayoutNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            11 -> {
                val visibilityManager = target as VisibilityManagerImpl
                visibilityManager.visibilityStatus
            }
            12 -> {
                val toggle = target as CheckableToggle
                val checked = toggle.checked
                // The toggle's own checked field is not written here; the callback receives the
                // negated value and decides what to store.
                toggle.onCheckedChange.invoke(!checked)
                Unit
            }
            13 -> {
                val manager = target as ModifierLocalManager
                // The scheduled flag is cleared before the queued changes are drained.
                manager.invalidationScheduled = false
                // A set, so a consumer reached through several keys is updated only once, in the
                // final loop.
                val consumers = HashSet<ElementNode>()

                val removedNodes = manager.removedNodes
                val removedCount = removedNodes.size
                val removedKeys = manager.removedKeys
                // removedNodes and removedKeys are parallel lists: index i of one pairs with index
                // i of the other. Both are cleared together after the loop.
                if (removedCount > 0) {
                    val content = removedNodes.content
                    var i = 0
                    do {
                        val layoutNode = content[i] as LayoutNode
                        val key = removedKeys.content[i] as ModifierLocalKey<*>
                        val head = layoutNode.nodes.head as ModifierNode
                        // For removals, the layout node's head modifier node is the starting
                        // point, and only if it is still attached.
                        if (head.isAttached) {
                            ModifierLocalManager.invalidateConsumers(head, key, consumers)
                        }
                    } while (++i < removedCount)
                }
                removedNodes.clear()
                removedKeys.clear()

                val insertedNodes = manager.insertedNodes
                val insertedCount = insertedNodes.size
                val insertedKeys = manager.insertedKeys
                if (insertedCount > 0) {
                    val content = insertedNodes.content
                    var j = 0
                    do {
                        val elementNode = content[j] as ElementNode
                        val key = insertedKeys.content[j] as ModifierLocalKey<*>
                        // For insertions, the inserted element node itself is the starting point,
                        // again only while attached.
                        if (elementNode.isAttached) {
                            ModifierLocalManager.invalidateConsumers(elementNode, key, consumers)
                        }
                    } while (++j < insertedCount)
                }
                insertedNodes.clear()
                insertedKeys.clear()
                // Consumers refresh only after both lists are drained, so each one sees all
                // removals and insertions at once.
                for (consumer in consumers) {
                    consumer.updateModifierLocals()
                }
                Unit
            }
            14 -> {
                val layoutDelegate = (target as LayoutNode).layoutDelegate
                // Both the measure and lookahead delegates are flagged, the lookahead one only
                // when it exists.
                layoutDelegate.measurePassDelegate.childDelegatesDirty = true
                val lookaheadPassDelegate = layoutDelegate.lookaheadPassDelegate
                if (lookaheadPassDelegate == null) {
                } else {
                    lookaheadPassDelegate.childDelegatesDirty = true
                }
                Unit
            }
            15 -> {
                val passDelegate = target as MeasurePassDelegate
                val layoutDelegate: LayoutDelegate = passDelegate.layoutDelegate
                // The placement pass has four steps, and their order matters. Children are reset,
                // the measure result places them, then changes are compared and alignment-line
                // usage is recorded.
                layoutDelegate.childrenAccessingCoordinatesCount = 0
                val vector = layoutDelegate.layoutNode.children()
                val size = vector.size
                if (size > 0) {
                    val array = vector.content
                    var i = 0
                    do {
                        val childDelegate = (array[i] as LayoutNode).layoutDelegate.measurePassDelegate
                        // The old order is saved and the current one reset to MAX_VALUE, so after
                        // placement any child still at MAX_VALUE was not placed in this pass.
                        childDelegate.previousPlaceOrder = childDelegate.placeOrder
                        childDelegate.placeOrder = Integer.MAX_VALUE
                        childDelegate.isPlaced = false
                        // Only usage state 2 is moved to 3 before placement; other states are left
                        // as they are.
                        if (childDelegate.usageState == 2) {
                            childDelegate.usageState = 3
                        }
                    } while (++i < size)
                }
                val ownerDelegate = passDelegate.layoutDelegate
                val vector2 = ownerDelegate.layoutNode.children()
                val size2 = vector2.size
                if (size2 > 0) {
                    val array2 = vector2.content
                    var j = 0
                    do {
                        (array2[j] as LayoutNode).layoutDelegate.measurePassDelegate.alignmentLines
                            .usedDuringParentLayout = false
                    } while (++j < size2)
                }
                // Placing children assigns new place orders to whichever children are placed.
                passDelegate.innerCoordinator().measureResult().placeChildren()
                val layoutNode = ownerDelegate.layoutNode
                val vector3 = layoutNode.children()
                val size3 = vector3.size
                if (size3 > 0) {
                    val array3 = vector3.content
                    var k = 0
                    do {
                        val child = array3[k] as LayoutNode
                        // Example: a child placed first last time has previousPlaceOrder 1. If it
                        // is skipped now, it stays at MAX_VALUE, which differs from 1, so the
                        // parent invalidates its layer and measurements and the child is marked
                        // not placed.
                        if (child.layoutDelegate.measurePassDelegate.previousPlaceOrder != child.placeOrder()) {
                            layoutNode.invalidateLayer()
                            layoutNode.invalidateMeasurements()
                            if (child.placeOrder() == Integer.MAX_VALUE) {
                                child.layoutDelegate.measurePassDelegate.markNotPlaced()
                            }
                        }
                    } while (++k < size3)
                }
                val vector4 = layoutNode.children()
                val size4 = vector4.size
                var l = 0
                if (size4 > 0) {
                    val array4 = vector4.content
                    do {
                        val alignmentLines = (array4[l] as LayoutNode).layoutDelegate.measurePassDelegate.alignmentLines
                        // This pass's usage is saved as the previous value for the next pass to
                        // compare against.
                        alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout
                    } while (++l < size4)
                }
                Unit
            }
            16 -> {
                val layoutDelegate = target as LayoutDelegate
                // Measures the outer coordinator with the delegate's stored constraints.
                layoutDelegate.outerCoordinator().performMeasure(layoutDelegate.constraints)
                Unit
            }
            17 -> {
                // Only the wrapping coordinator's layer is invalidated; with none, nothing
                // happens.
                val coordinator = (target as NodeCoordinator).wrappedBy
                if (coordinator == null) {
                } else {
                    coordinator.invalidateLayer()
                }
                Unit
            }
            18 -> target as PaintSource<*>
            19 -> {
                val interactionState = target as InteractionState
                // Writing Idle through the state holder lets readers of the interaction state
                // observe the reset.
                interactionState.state.setValue(Idle)
                Unit
            }
            20 -> {
                val controller = target as TextController
                controller.layoutResult()
            }
            21 -> ScrollPosition(target as ScrollerState, 0.0f)
            22 -> {
                val size = target as SizePair
                // Width and height are packed into one value and wrapped as a PackedSize.
                val packed = com.google.firebase.crashlytics.internal.common.y_2.d(size.width, size.height)
                PackedSize(packed)
            }
            23 -> {
                // Cancels the holder's coroutine scope with no cause.
                Cancellation.cancel((target as ScopedHolder).coroutineScope, null)
                Unit
            }
            24 -> {
                (target as DisposableSlot).current = null
                Unit
            }
            25 -> {
                val ref = target as Ref.ObjectRef<*>
                val obj = ref.element
                (obj as () -> Any?).invoke()
                Unit
            }
            26 -> {
                val context = ((target as ImeService).view as View).context
                // "input_method" is Context.INPUT_METHOD_SERVICE; a null result fails the cast
                // below with an exception.
                val systemService = context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            27 -> {
                val session = target as InputSession
                // Passing false as fullEditor creates a connection that is not a full text editor
                // on the session's view.
                BaseInputConnection(session.view, false)
            }
            28 -> {
                val handle = target as CursorHandleNode
                // The cached layout is dropped first so the measurement, placement and draw passes
                // requested next recompute it.
                handle.cachedLayout = null
                NodeUtils.invalidateMeasurement(handle)
                NodeUtils.invalidatePlacement(handle)
                NodeUtils.invalidateDraw(handle)
                java.lang.Boolean.TRUE
            }
            else -> {
                // Any tag other than 0 to 28 lands here, so an unexpected tag is treated as a
                // selection handle and fails the cast unless the target is one.
                val handle = target as SelectionHandleNode
                handle.cachedLayout = null
                NodeUtils.invalidateMeasurement(handle)
                NodeUtils.invalidatePlacement(handle)
                NodeUtils.invalidateDraw(handle)
                java.lang.Boolean.TRUE
            }
        }
    }
}
