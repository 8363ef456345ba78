/*
 * Implements many unrelated callback and factory interfaces in one class, with rootID choosing the
 * variant in g and coefficients. The companion holds static helpers: a timeout queue sorted by
 * expiry and serviced by a daemon watchdog thread, a string-to-source converter, a locator for the
 * Finalizer class file, and the typeface builder that createNamed and createDefault rely on.
 * scheduleTimeout and awaitTimeout share SegmentNode's head and condition. Because Condition.await
 * and signal require the associated lock, callers of both must hold it.
 */
package com.google.common.base

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import androidx.databinding.d_2
import androidx.databinding.v_2
import androidx.databinding.w_2
import androidx.databinding.x_2
import androidx.databinding.y_2
import coefficient.FractionSupplier
import com.bumptech.glide.load.data.b_2
import com.dynatrace.agent.communication.api.AgentState
import com.dynatrace.android.agent.Core
import com.dynatrace.android.agent.communication.ServerConfigurationListener
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.urbanairship.UAirship
import com.urbanairship.base.Supplier
import app.font.FontProvider
import app.font.FontRequest2
import app.font.FontStyleMatcher
import app.font.FontWeight
import math.fraction.FractionProvider
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.net.URL
import java.net.URLClassLoader
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import loader.ServiceLoader
import org.apache.commons.math3.fraction.BigFraction
import property.PropertyProvider
import source.SourceFactory
import sqlite.AgentConfiguration
import sqlite.AgentFactory
import sqlite.AgentInstance
import app.sqlite.ConfigurationHandler
import bytestream.BufferHolder
import bytestream.BufferedSource
import bytestream.SegmentNode
import bytestream.WatchdogThread
import app.util2.AppUtils

open class CompatHelper(val rootID: Int):T_2,AgentFactory,ServiceLoader,
    FractionProvider,FractionSupplier,ServerConfigurationListener,FontProvider,Supplier<UAirship>,d_2,
    PropertyProvider,
    b_2 {
    companion object {
        // Starts the watchdog on first use and inserts the node into the queue, ordered by remaining time
        @JvmStatic
        fun scheduleTimeout(node: SegmentNode, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock = SegmentNode.lock
            // The head is a sentinel that carries no timeout. While it is null no watchdog runs,
            // so the first schedule creates both together, and the daemon flag keeps the thread
            // from holding the process open.
            if (SegmentNode.head == null) {
                SegmentNode.head = SegmentNode()
                val thread: Thread = WatchdogThread("Okio Watchdog")
                thread.setDaemon(true)
                thread.start()
            }
            val now = System.nanoTime()
            // Picks the absolute expiry, and when both a timeout and a deadline exist the sooner
            // one wins. Example: now 1000, timeout 500, deadline at 1300 gives min(500, 300) +
            // 1000 = 1300. A zero timeout with no deadline is rejected.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = now + timeoutNanos
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                throw AssertionError()
            }
            // Finds the first node expiring later than this one and inserts before it, keeping the
            // list sorted. Times are compared relative to now, so nanoTime wraparound does not
            // break the order. The strict < places equal expiries after existing nodes.
            val remainingNanos = node.timeoutAt - now
            var prev: SegmentNode? = SegmentNode.head
            while (true) {
                if (prev!!.next == null || remainingNanos < prev.next!!.timeoutAt - now) {
                    break
                }
                prev = prev.next
            }
            node.next = prev!!.next
            prev.next = node
            // Only a new earliest node shortens the watchdog's sleep, so only then is it woken.
            if (prev === SegmentNode.head) {
                SegmentNode.condition.signal()
            }
        }
        // Returns the first node once it has timed out, the head after an idle period with an empty queue, or null
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): SegmentNode? {
            val node = SegmentNode.head!!.next
            // With an empty queue it waits one idle period. The head is returned only if the queue
            // is still empty and the full idle time has passed, and null means the caller should
            // check again.
            if (node == null) {
                val startNanos = System.nanoTime()
                SegmentNode.condition.await(SegmentNode.idleTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                return if (SegmentNode.head!!.next == null && System.nanoTime() - startNanos >= SegmentNode.idleTimeoutNanos) {
                    SegmentNode.head
                } else {
                    null
                }
            }
            // If the first node has not expired yet, it sleeps until the expiry or a signal. It
            // returns null so the caller re-reads the head, since an earlier node may have been
            // inserted meanwhile.
            val waitNanos = node.timeoutAt - System.nanoTime()
            if (waitNanos > 0) {
                SegmentNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // Unlinks the expired node from the front and sets its state to 2 before handing it
            // back.
            SegmentNode.head!!.next = node.next
            node.next = null
            node.state = 2
            return node
        }
        @JvmStatic
        fun stringToSource(s: String, normalize: Boolean): BufferedSource {
            val bytes = SourceFactory.bytes
            // Writes the string into a fresh buffer and wraps it as a source, passing normalize
            // through unchanged.
            val result: BufferHolder = BufferHolder()
            result.writeString(s)
            return SourceFactory.fromBuffer(result, normalize)
        }
        @JvmStatic
        @Throws(IOException::class)
        fun getFinalizerUrl(): URL {
            // Strips Finalizer's relative class path from its resource URL to get the root of the
            // classpath entry that contains it. Example: a URL ending in
            // lib.jar!/com/google/common/base/internal/Finalizer.class becomes one ending in
            // lib.jar!/. It throws if the resource is missing or the URL does not end with that
            // path.
            val finalizerPath =
                "com.google.common.base.internal.Finalizer".replace('.', '/') + ".class"
            val codePath: URL = CompatHelper::class.java.classLoader.getResource(finalizerPath)
                ?: throw FileNotFoundException(finalizerPath)
            val urlString = codePath.toString()
            if (!urlString.endsWith(finalizerPath)) {
                throw IOException(
                    java.lang.String.valueOf("Unsupported path style: ").plus(urlString)
                        .toString()
                )
            }
            val base = urlString.substring(0, urlString.length - finalizerPath.length)
            return URL(codePath, base)
        }
        @JvmStatic
        fun createTypeface(
            fontFamilyName: String?,
            fontWeight: FontWeight,
            fontStyle: Int
        ): Typeface {
            // The shortcut case returns the shared Typeface.DEFAULT instance itself rather than
            // creating a new one.
            if (FontStyleMatcher.matches(fontStyle, 0)
                && fontWeight == FontWeight.NORMAL_ALIAS && (fontFamilyName == null || fontFamilyName.isEmpty())
            ) {
                return Typeface.DEFAULT
            }
            // The flags come from weight and style. With no family name, the default family is
            // used with those flags.
            val flags = AppUtils.getAlignmentFlags(fontWeight, fontStyle)
            return if (fontFamilyName == null || fontFamilyName.isEmpty()) {
                Typeface.defaultFromStyle(flags)
            } else Typeface.create(fontFamilyName, flags)
        }
    }

    override fun createNamed(
        request: FontRequest2,
        fontWeight: FontWeight,
        fontStyle: Int
    ): Typeface? {
        var familyName = request.name
        // Hundreds of the weight pick a name suffix. Example: 300 → 3 → "-light" and 550 → 5 →
        // "-medium". Weights 400 to 799 and anything above 1099 add nothing.
        when (fontWeight.weight / 100) {
            0, 1 -> familyName += "-thin"
            2, 3 -> familyName += "-light"
            4 -> {}
            5 -> familyName += "-medium"
            6 -> {}
            7 -> {}
            8, 9, 10 -> familyName += "-black"
        }
        if (familyName.isNotEmpty()) {
            // Try to create by using the generated family name and the passed attributes
            val result = createTypeface(familyName, fontWeight, fontStyle)
            val newDefaultAppFont = Typeface.create(
                Typeface.DEFAULT,
                AppUtils.getAlignmentFlags(fontWeight, fontStyle)
            )
            val newDefaultFamilyFont = createTypeface(null, fontWeight, fontStyle)
            // A result equal to either default typeface is treated as the suffixed family not
            // resolving. In that case control falls through to the plain request name.
            if (result != newDefaultAppFont && result != newDefaultFamilyFont) {
                // Return the created typeface by using the family name
                return result
            }
        }
        // Create the typeface based on the family name provided in the request
        return createTypeface(request.name, fontWeight, fontStyle)
    }

    override fun createDefault(fontWeight: FontWeight, fontStyle: Int): Typeface? {
        // Ignores any family and builds from weight and style alone.
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun get(): UAirship {
        // Supplies the shared UAirship instance on each call.
        return UAirship.shared()
    }

    override fun isOverridableBy(value: Any?): Boolean {
        // Never overridable, whatever value is passed.
        return false
    }

    override fun create(configuration: AgentConfiguration): AgentInstance {
        // Passes the five configuration fields straight to a new ConfigurationHandler in this
        // order.
        return ConfigurationHandler(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }


    override fun g(viewDataBinding: x_2, i: Int, referenceQueue: ReferenceQueue<Any?>): y_2? {

        // rootID 23 takes .a of a new w_2. Any other value takes .b of a new v_2 built with an
        // extra argument 1.
        if (rootID == 23)
         return   w_2(viewDataBinding,i,referenceQueue).a
        return v_2(viewDataBinding,i,referenceQueue,1).b
    }

    override fun d(): Class<*>? {
        try {
            // The null parent makes the new loader resolve only from the Finalizer URL and
            // bootstrap classes, not from this class's loader. Any failure is logged as a warning
            // and null is returned.
            val finalizerUrl = getFinalizerUrl()
            val finalizerLoader = URLClassLoader(arrayOf(finalizerUrl), null)
            return finalizerLoader.loadClass("com.google.common.base.internal.Finalizer")
        } catch (e: Exception) {
            FinalizableReferenceQueue.logger.log(
                Level.WARNING,
                "Could not load Finalizer in its own class loader. Loading Finalizer in the current class loader instead. As a result, you will not be able to garbage collect this class loader. To support reclaiming this class loader, either resolve the underlying issue, or move Guava to your system class path.",
                e
            )
        }
        return null
    }

    override fun coefficients(n: Int): Array<BigFraction> {
        // rootID 7 gives [0, 2, 2n]. Any other value gives [0, (2n+1)/(n+1), n/(n+1)], so for n =
        // 2 the result is [0, 5/3, 2/3].
        return when(rootID) {
            7 -> {
                arrayOf(BigFraction.ZERO, BigFraction.TWO, BigFraction(2 * n))
            }else ->{
                arrayOf(BigFraction.ZERO, BigFraction(n + (n + 1), n + 1), BigFraction(n, n + 1))
            }
        }


    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String?): Array<Signature>? {
        // A null packageName throws on !!. An unknown package makes getPackageInfo throw
        // NameNotFoundException.
        return manager.getPackageInfo(packageName!!, PackageManager.GET_SIGNATURES)?.signatures
    }

    override fun onAgentStateChanged(agentState: AgentState) {
        // Forwards the new agent state to Core unchanged.
        Core.applyAgentStateFromOneAgent(agentState)
    }

    override fun onServerConfigurationChanged(serverConfiguration: ServerConfiguration) {
        // Forwards the changed server configuration to Core unchanged.
        Core.applyConfigurationFromOneAgent(serverConfiguration)
    }
}
