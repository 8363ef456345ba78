/*
 * Packs nine unrelated callbacks into one function object: the index fixed at construction picks a
 * branch in invoke, and each branch casts the argument and the five captured Any? fields to its
 * own types. The branches draw a vertical line over drawn content, fill a FieldSetup, recolour a
 * paint menu and its icons, toggle state before launching a selection, initialise the SDK or open
 * a form with telemetry, register a result launcher, show a popup window, and record a back-stack
 * entry. The class holds no state of its own. Branches 6 and 7 return a DisposeAction, branch 5
 * returns what Builders.launch returns, and the rest return Unit.
 */
package app.flow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.widget.ImageView

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.LorroviaReadyCallback
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient
import com.lorrovia.sdk.ubform.screenshot.annotation.paint.UbPaintEvent
import com.lorrovia.sdk.ubform.screenshot.annotation.paint.UbPaintMenu
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import com.lorrovia.sdk.ubform.telemetry.TelemetryData
import com.lorrovia.sdk.ubform.telemetry.TelemetryRecorder

import actions.Handler
import config.Locals
import config.Session
import contract.ResultContract
import coroutines.Builders
import drawing.DrawContentScope
import drawing.DrawScopes
import effects.DisposeAction
import functions.Action
import geometry.Bounds
import geometry.Sizes
import graphics.Brush
import input.Config
import input.FieldValue
import input.IndexMapping
import lambdas.ListState
import launcher.LauncherHolder
import model.FieldHolder
import model.FieldSetup
import model.RepositoryHolder
import navigation.BackStackEntry
import navigation.NavigationController
import node.NodeDrawScope
import node.NodeLocals
import owner.OwnerInfo
import popup.PopupSettings
import popup.PopupView
import registry.ResultRegistry
import runtime.EffectScope
import runtime.MutableState
import scopes.ContextScope
import ui.SelectBlock
import widgets.Selection

import java.util.ArrayList
import java.util.UUID

import kotlin.jvm.internal.Ref

/**
 * The field names describe one use only; each branch reads them under other types, for example in
 * branch 2 `$systemUiController` is a UbPaintMenu and `$context` a LayerDrawable.
 */
class MultiActionLambda private constructor(
    private val index: Int,
    private val `$context`: Any?,
    private val `$systemUiController`: Any?,
    private val `$useDarkIcons`: Any?,
    private val `$navigationBarContrastEnforced`: Any?,
    private val `$transformations`: Any?,
) : (Any?) -> Any {
    /**
     * Fixes index 1 and places value, holder, config, handler and options in the slots that branch
     * 1 casts them back from.
     */
    constructor(
        value: FieldValue,
        holder: FieldHolder,
        config: Config,
        handler: Handler,
        options: InputOptions,
    ) : this(1, value, holder, config, handler, options)

    /**
     * Takes the index last and moves context into the first data slot, so the argument order
     * differs from the primary constructor; passing arguments in the wrong order only surfaces as
     * a ClassCastException when invoke runs.
     */
    constructor(
        systemUiController: Any?,
        useDarkIcons: Any?,
        context: Any?,
        navigationBarContrastEnforced: Any?,
        transformations: Any?,
        index: Int,
    ) : this(index, context, systemUiController, useDarkIcons, navigationBarContrastEnforced, transformations)

    /**
     * Every cast here is unchecked until this call, so a mismatch between the index and the
     * captured types fails at invocation, not at construction.
     */
    override fun invoke(p0: Any?): Any {
        return when (index) {
            0 -> {
                val drawScope = (p0 as DrawContentScope) as NodeDrawScope
                // Content is drawn before the line, so the line appears on top of it.
                drawScope.drawContent()
                val alpha = (`$systemUiController` as RepositoryHolder).progress.current()
                // Exactly zero alpha skips the layout lookup and the line entirely.
                if (alpha != 0.0f) {
                    val range = (`$context` as FieldValue).range
                    // Uses the upper 32 bits of range as the source index; for range
                    // 0x0000000500000009 the shift gives 5, which IndexMapping turns into a layout
                    // offset.
                    val offset = (`$useDarkIcons` as IndexMapping).map((range shr 32).toInt())
                    val layoutHolder = (`$navigationBarContrastEnforced` as RealmObjectCompanion).currentLayout()
                    // Without a current layout the bounds are all zero, so both ends of the line
                    // get y = 0.
                    val bounds = if (layoutHolder != null) {
                        layoutHolder.layout.rectAt(offset)
                    } else {
                        Bounds(0f, 0f, 0f, 0f)
                    }

                    // The stroke width in pixels; half of it is the margin used on both sides,
                    // e.g. a 4 px thickness gives 2, so bounds.left + 2 and width − 2 are the
                    // inputs.
                    val imgWH = drawScope.toPx(DrawDefaults.thickness)
                    val halfImgWH = imgWH / 2
                    // keeps the line fully inside the drawing area
                    val lineX = com.google.common.math.d_2.e(
                        com.google.common.math.d_2.g(
                            bounds.left + halfImgWH,
                            Sizes.width(drawScope.canvas.size()) - halfImgWH
                        ),
                        halfImgWH
                    )
                    // Start and end share lineX and differ only in bounds.top versus
                    // bounds.bottom, so the line runs vertically along the rectangle's height.
                    val start = com.google.firebase.components.l.b(lineX, bounds.top)
                    val end = com.google.firebase.components.l.b(lineX, bounds.bottom)

                    DrawScopes.drawLine(drawScope, `$transformations` as Brush, start, end, imgWH, alpha, 432)
                }
                Unit
            }

            1 -> {
                (p0 as FieldSetup).apply {
                    // A null node leaves primary, secondary and session null while the other four
                    // fields are still set.
                    val node = (`$systemUiController` as FieldHolder).node
                    value = `$context` as FieldValue
                    config = `$useDarkIcons` as Config
                    handler = `$navigationBarContrastEnforced` as Handler
                    options = `$transformations` as InputOptions
                    primary = node?.primary
                    secondary = node?.secondary
                    // Session is read from the node's locals at Locals.entry only when a node
                    // exists.
                    session = when {
                        node != null -> NodeLocals.read(
                            node,
                            Locals.entry
                        ) as Session
                        else -> null
                    }
                }
                Unit
            }

            2 -> {
                // Accepting Number lets any boxed numeric type through; toInt truncates it to the
                // ARGB int used for every step below.
                val color: Int = (p0 as Number).toInt()
                (`$systemUiController` as UbPaintMenu).eventUpdates.invoke(UbPaintEvent.Color(color))
                (`$useDarkIcons` as LayerDrawable).getDrawable(0).setTint(color)
                (`$context` as LayerDrawable).getDrawable(0).setTint(color)
                (`$navigationBarContrastEnforced` as ImageView).invalidate()
                (`$transformations` as ImageView).invalidate()
                Unit
            }

            3 -> {
                val i: Int = (p0 as Number).toInt()
                // The Boolean is flipped synchronously before the launch, so the state change is
                // visible even if the launched SelectBlock has not run yet.
                val s3 = (`$useDarkIcons` as MutableState)
                s3.value = !(s3.value as Boolean)
                Builders.launch(
                    `$systemUiController` as ContextScope,
                    null,
                    null,
                    SelectBlock(
                            `$context` as ListState,
                            i,
                            `$navigationBarContrastEnforced` as Action,
                            `$transformations` as Selection,
                            null,
                        ),
                    3,
                )
                Unit
            }

            4 -> {
                val t: TelemetryRecorder =
                    p0 as TelemetryRecorder
                // appId stays nullable for initDI and the null check below; only the recorded
                // telemetry value becomes empty.
                val appId = `$systemUiController` as String?
                val lorroviaId = appId.orEmpty()
                t.add(TelemetryData.Specific.Method("appId", lorroviaId))
                val httpClient = `$useDarkIcons` as LorroviaHttpClient?
                val areAllMandatoryParamsSet = (httpClient != null)
                t.add(
                    TelemetryData.Specific.Method(
                        "httpClient",
                        areAllMandatoryParamsSet
                    )
                )

                val lorroviaReadyCallback = `$context` as LorroviaReadyCallback?
                val areAllOptionalParamsSet = (lorroviaReadyCallback != null)
                t.add(
                    TelemetryData.Specific.Method(
                        "callback",
                        areAllOptionalParamsSet
                    )
                )

                val context = `$transformations` as Context
                val external = `$navigationBarContrastEnforced` as LorroviaInternal
                // Dependency setup must come before the launch and telemetry wiring, which read
                // external.scope and its telemetry fields.
                external.initDI(context, appId, httpClient)
                Builders.launch(
                    external.scope,
                    null,
                    null,
                    com.lorrovia.sdk.ubform.h_2(
                        external,
                        null
                    ),
                    3
                )

                external.telemetryClient.setAppInfo(external.appInfo)
                external.telemetryClient.setFeatureFlagManager(external.featureFlagManager)
                external.telemetryClient.setDao(external.telemetryDao)

                external.observeClosingFrom()

                // With no appId there is no validation or launch: the recorder is stopped,
                // submitted and the callback is told initialisation finished.
                if (appId == null) {
                    t.stop()
                    external.submitTelemetryData(appId)
                    lorroviaReadyCallback?.onLorroviaInitialized()
                } else {
                    try {
                        // an app id that is not a UUID is rejected
                        UUID.fromString(appId)
                        // For a valid id this branch neither stops the recorder nor calls the
                        // callback; both are handed to the launched block.
                        Builders.launch(
                            external.scope,
                            null,
                            null,
                            com.lorrovia.sdk.ubform.m_2(
                                external,
                                t,
                                appId,
                                lorroviaReadyCallback,
                                context,
                                null
                            ),
                            3
                        )
                    } catch (e: IllegalArgumentException) {
                        // Failure is recorded as message and code "400", then handled like the
                        // null case, so onLorroviaInitialized is still called after a rejected id.
                        Logger.logError("initialisation failed due to invalid AppId")
                        t.add(
                            TelemetryData.Specific.Method(
                                "errM",
                                "initialisation failed due to invalid AppId"
                            )
                        )
                        t.add(TelemetryData.Specific.Method("errC", "400"))
                        t.stop()
                        external.submitTelemetryData(appId)
                        lorroviaReadyCallback?.onLorroviaInitialized()
                    }
                }
                Unit
            }

            // Unlike branch 4, formId is recorded as is, including null.
            5 -> {
                val t = p0 as TelemetryRecorder
                val formId = `$systemUiController` as String?
                t.add(TelemetryData.Specific.Method("formId", formId))
                val screenshot = `$useDarkIcons` as Bitmap?
                val areAllMandatoryParamsSet = (screenshot != null)
                t.add(TelemetryData.Specific.Method("screenshot", areAllMandatoryParamsSet))
                val theme = `$context` as LorroviaTheme?
                val areAllOptionalParamsSet = (theme != null)
                t.add(TelemetryData.Specific.Method("theme", areAllOptionalParamsSet))
                val callback = `$navigationBarContrastEnforced` as LorroviaFormCallback?
                val areAllOptionalParams2Set = (callback != null)
                t.add(TelemetryData.Specific.Method("callback", areAllOptionalParams2Set))
                val scope = (`$transformations` as LorroviaInternal).scope
                // This launch is the branch's last expression, so its result is what invoke
                // returns here.
                Builders.launch(
                    scope,
                    null,
                    null,
                    com.lorrovia.sdk.ubform.q_2(
                        theme,
                        `$transformations` as LorroviaInternal,
                        formId,
                        screenshot,
                        t,
                        callback,
                        null
                    ),
                    3
                )
            }

            6 -> {
                val h = p0 as EffectScope
                val state = `$transformations` as MutableState
                val resultCallback = com.urbanairship.android.layout.view.b_2(state, 11)
                val contract = `$navigationBarContrastEnforced` as ResultContract
                // The registration key comes from `$context`, and the launcher is stored in the
                // holder before the DisposeAction for that holder is returned.
                val registered = (`$useDarkIcons` as ResultRegistry).register(`$context` as String?, contract, resultCallback)
                val holder = `$systemUiController` as LauncherHolder
                holder.launcher = registered
                DisposeAction(holder, 8)
            }

            7 -> {
                val h: EffectScope = p0 as EffectScope
                val view = `$systemUiController` as PopupView
                val lp = view.layoutParams
                // The view is added to the window before update runs, so update works on an
                // attached view.
                view.windowManager.addView(view, lp)
                view.update(
                    `$useDarkIcons` as () -> Unit,
                    `$context` as PopupSettings,
                    `$navigationBarContrastEnforced` as String?,
                    `$transformations` as OwnerInfo
                )
                DisposeAction(view, 12)
            }

            else -> {
                val message: BackStackEntry = p0 as BackStackEntry
                (`$systemUiController` as Ref.BooleanRef).element = true
                val opened: MutableList<BackStackEntry> = `$useDarkIcons` as ArrayList<BackStackEntry>
                var i = opened.indexOf(message)
                // When found, the entries from the IntRef's value through i inclusive are passed
                // on and the IntRef moves to i + 1; with IntRef 2 and i 4 the sublist holds
                // indices 2–4 and the IntRef becomes 5. A missing entry gives an empty list and
                // leaves the IntRef unchanged; an i below the IntRef's value makes subList throw
                // IndexOutOfBoundsException.
                val previous: List<BackStackEntry> = if (i != -1) {
                    val fromIndex: Ref.IntRef = `$context` as Ref.IntRef
                    val toIndex: Int = fromIndex.element
                    fromIndex.element = i + 1
                    opened.subList(toIndex, i + 1)
                } else {
                    emptyList()
                }
                (`$navigationBarContrastEnforced` as NavigationController).addEntry(
                    message.destination,
                    `$transformations` as Bundle?,
                    message,
                    previous
                )
                Unit
            }
        }
    }
}
