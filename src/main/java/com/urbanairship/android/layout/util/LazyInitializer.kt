/*
 * Bundles many unrelated deferred actions behind one no-argument function. The kind fixed at
 * construction picks a branch of invoke, which casts target to the type that branch needs and
 * returns that branch's result. Kinds 0 to 2 clear a listener and return Unit, which suits
 * awaitClose teardown as the collectors in this package use it. Other kinds build log strings,
 * read resources, start handler threads, flush observer notifications, build navigation
 * controllers or caches, or read certificates. A target of the wrong type for its kind fails with
 * ClassCastException.
 */
package com.urbanairship.android.layout.util

import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import background.HandlerOwner
import background.LooperOwner
import background.ThreadOwner
import com.talvolin.seldavan.myeneco.R
import com.urbanairship.android.layout.view.ScoreView
import com.urbanairship.android.layout.widget.CheckableView
import com.urbanairship.audience.AudienceHash
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.channel.ChannelRegistrationPayload
import com.urbanairship.remotedata.RemoteDataInfo
import com.lorrovia.sdk.ubform.customViews.AccessibilityStarComponent
import com.lorrovia.sdk.ubform.customViews.CheckOption
import com.lorrovia.sdk.ubform.customViews.UbRatingBar
import com.lorrovia.sdk.ubform.sdk.field.view.CheckboxView
import com.lorrovia.sdk.ubform.sdk.field.view.RadioView
import com.lorrovia.sdk.ubform.sdk.form.BaseForm
import drawing.DrawNode
import drawing.LayerCache
import geometry.PointValue
import input.ActionNode
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineScope
import motion.ContextValues
import motion.MotionTracker
import navhost.GraphInflater
import navhost.HostController
import navhost.NavigationController
import navigators.DialogNavigator
import navigators.FragmentContainerNavigator
import org.intellij.markdown.ast.impl.ListCompositeNode
import popup.PopupWindowLayout
import saving.ValueHolder
import snapshot.ScopeMap
import snapshot.StateObserver
import tls.SecureConnection
import tracking.PositionTracker
import uinode.NodeOwners
import uiplatform.OwnerView
import uiplatform.StateSaver

/** Runs one of several small deferred actions on [target], selected by [kind]. */
internal class LazyInitializer : () -> Any? {
    /**
     * Branch selector for invoke, fixed at construction; any value outside 0 to 28, negatives
     * included, reaches the final else branch.
     */
    private val kind: Int
    /**
     * Object the selected branch casts and acts on; its runtime type must match what that branch
     * expects, or the cast throws.
     */
    private val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Stores the function itself as target under kind 24, so invoke calls it, expects a List back
     * and turns an SSLPeerUnverifiedException into an empty list.
     */
    public constructor(function: () -> Any?) : this(function, 24) {
    }

    override fun invoke(): Any? {
        when (kind) {
            // Clears the checked-change listener; CheckableViewCollector passes this kind to
            // awaitClose so its listener is removed when the channel closes.
            0 -> {
                (target as CheckableView<*>).setCheckedChangeListener(null)
                return Unit
            }
            // Removes the click listener; ViewClickCollector uses this kind as its close handler.
            1 -> {
                (target as View).setOnClickListener(null)
                return Unit
            }
            2 -> {
                (target as ScoreView).setScoreSelectedListener(null)
                return Unit
            }
            // Kinds 3, 4, 6 and 19 build message strings, so the concatenation and the toString of
            // the target happen only when the function is invoked.
            3 -> return "can't find device property " + (target as AudienceHash).property.jsonValue
            4 -> return "Refreshing outdated remoteDataInfo " + (target as RemoteDataInfo)
            5 -> return (target as AirshipChannel).id
            6 -> return "Creating channel with payload: " + (target as ChannelRegistrationPayload)
            // Kinds 7, 8, 9 and 11 read a value through the target view's resources; a missing
            // resource throws from the Resources call.
            7 -> return (target as AccessibilityStarComponent).resources
                .getStringArray(com.lorrovia.sdk.ubform.R.array.ub_element_mood_stars)
            8 -> return (target as CheckOption).resources
                .getDimensionPixelSize(com.lorrovia.sdk.ubform.R.dimen.ub_element_checkbox_icon_padding)
            9 -> return (target as UbRatingBar).resources
                .getStringArray(com.lorrovia.sdk.ubform.R.array.ub_element_mood_stars)
            // Sends the presenter the tags of the checkboxes whose icon is checked, in checkbox
            // order; each checked box's tag must be a String or the cast throws, and with none
            // checked an empty list is sent.
            10 -> {
                val view = target as CheckboxView
                val checked = view.checkboxes.filter { it.checkIcon.isChecked }
                val values = checked.map { it.tag as String }
                view.fieldPresenter.fieldUpdate(values)
                return Unit
            }
            11 -> return (target as RadioView).resources
                .getDimensionPixelSize(com.lorrovia.sdk.ubform.R.dimen.ub_element_radio_icon_size)
            // requireArguments throws IllegalStateException when the form has no arguments, and a
            // missing key yields false.
            12 -> return (target as BaseForm<*>).requireArguments().getBoolean("is PlayStore available")
            // Maps the packed position only when it differs from the constant below and is not
            // invalid; in either other case the result stays null.
            13 -> {
                val tracker = target as PositionTracker
                var result: Any? = null
                if ((tracker.positionState.value as PointValue).packedValue != 9205357640488583168L) {
                    val state = tracker.positionState
                    if (!PointValue.isInvalid((state.value as PointValue).packedValue)) {
                        val position = (state.value as PointValue).packedValue
                        result = tracker.mapper.map(position)
                    }
                }
                return result
            }
            // Kinds 14 to 16 each start a new HandlerThread named after the target's class plus
            // "_Thread", for example "a.B_Thread", and return a Handler on its looper; every
            // invocation starts a separate thread.
            14 -> {
                val thread = HandlerThread((target as HandlerOwner).javaClass.name + "_Thread")
                thread.start()
                return Handler(thread.looper)
            }
            15 -> {
                val thread = HandlerThread((target as LooperOwner).javaClass.name + "_Thread")
                thread.start()
                return Handler(thread.looper)
            }
            16 -> {
                val thread = HandlerThread((target as ThreadOwner).javaClass.name + "_Thread")
                thread.start()
                return Handler(thread.looper)
            }
            17 -> {
                val holder = target as ValueHolder
                val saver = holder.saver
                // A null value fails with IllegalArgumentException before the saver is called.
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                return saver.save(holder, value)
            }
            // Delivers pending invalidations to every scope map, then repeats while drainChanges
            // reports more, so changes that arrive during delivery are handled within the same
            // call.
            18 -> {
                do {
                    val observer = target as StateObserver
                    // The flag is checked and set under the lock, so a nested call on the same
                    // thread skips delivery; the finally block resets it even when onChanged
                    // throws.
                    synchronized(observer.scopeMaps) {
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val content = scopeMaps.content
                                for (index in 0 until scopeMaps.size) {
                                    val scopeMap = content[index] as ScopeMap
                                    val invalidated = scopeMap.invalidated
                                    invalidated.forEach { scopeMap.onChanged(it) }
                                    // Cleared after delivery so each invalidated entry is reported
                                    // once per pass.
                                    invalidated.clear()
                                }
                            } finally {
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (StateObserver.drainChanges(observer))
                return Unit
            }
            19 -> return "Failed to resolve deferred: " + (target as Uri)
            // True only when parent coordinates exist and are attached and the popup content size
            // is known.
            20 -> {
                val layout = target as PopupWindowLayout
                val coordinates = PopupWindowLayout.getParentCoordinates(layout)
                return (if (coordinates != null && coordinates.isAttached()) coordinates else null) != null &&
                    layout.popupContentSize != null
            }
            21 -> {
                val controller = target as NavigationController
                return GraphInflater(controller.context, controller.navigatorProvider)
            }
            // Builds the host controller for the fragment: it attaches the lifecycle and view
            // model store, registers dialog and container navigators, restores and re-registers
            // saved state, then sets a graph. Without an attached context it throws
            // IllegalStateException.
            22 -> {
                val fragment = target as NavHostFragment
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller = HostController(context)
                controller.setLifecycleOwner(fragment)
                controller.setViewModelStore(fragment.viewModelStore)
                val dialogNavigator = DialogNavigator(fragment.requireContext(), fragment.childFragmentManager)
                val provider = controller.navigatorProvider
                provider.addNavigator(dialogNavigator)
                val containerContext = fragment.requireContext()
                val containerManager = fragment.childFragmentManager
                val id = fragment.id
                // Ids 0 and -1 are replaced by the fixed container resource id; any other id is
                // used as is.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                provider.addNavigator(FragmentContainerNavigator(containerContext, containerManager, containerId))
                val savedState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                // consumeRestoredStateForKey returns the bundle only once, so it is applied here
                // before a provider for the same key is registered.
                if (savedState != null) {
                    controller.restoreState(savedState)
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    StateSaver(controller, 3)
                )
                val savedGraphId = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (savedGraphId != null) {
                    fragment.graphId = savedGraphId.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    StateSaver(fragment, 4)
                )
                // A graph id restored from saved state wins; otherwise the id and start arguments
                // come from the fragment arguments, and when both ids are 0 no graph is set.
                val graphId = fragment.graphId
                val inflater = controller.navInflater
                if (graphId != 0) {
                    controller.setGraph(inflater.value.inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArguments = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        controller.setGraph(inflater.value.inflate(argumentGraphId), startArguments)
                    }
                }
                return controller
            }
            // Creates the node's layer cache on first use and, while it has no graphics context,
            // clears it and takes the context from the node's owner, which must be an OwnerView or
            // the cast throws.
            23 -> {
                val node = target as DrawNode
                var cache = node.layerCache
                if (cache == null) {
                    cache = LayerCache()
                    node.layerCache = cache
                }
                if (cache.graphicsContext == null) {
                    val graphicsContext = (NodeOwners.requireOwner(node) as OwnerView).graphicsContext
                    cache.clear()
                    cache.graphicsContext = graphicsContext
                }
                return cache
            }
            24 -> {
                // Only SSLPeerUnverifiedException is swallowed; other exceptions from the wrapped
                // function propagate, and a non-List result fails the cast.
                return try {
                    (target as () -> Any?).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
            25 -> {
                // A null handshake throws NullPointerException through the !! operator; every peer
                // certificate is cast to X509Certificate.
                val handshake = (target as SecureConnection).handshake!!
                return handshake.peerCertificates().map { it as X509Certificate }
            }
            26 -> return (target as ListCompositeNode).isLoose()
            27 -> return ContextValues.read((target as CoroutineScope).coroutineContext)
            28 -> {
                val tracker = target as MotionTracker
                val source = tracker.source
                // With no source, lastValue resets to 0; otherwise the source's current number is
                // truncated to a Long, so 3.7 becomes 3.
                tracker.lastValue = if (source != null) (source.valueState.value as Number).toLong() else 0L
                return Unit
            }
            else -> {
                (target as ActionNode).onAction.invoke()
                return true
            }
        }
    }
}
