/*
 * Opens the session's realm natively and publishes a frozen snapshot of it as the session's
 * initial reference. The config holder's initializer fills a new native config, and a generic
 * scheduler is created for the open. The opened pointer is wrapped in a live reference just long
 * enough to snapshot it. resultRef receives the open's boolean flag, ORed with a local flag that
 * starts false.
 */
package app.bridge2

import app.natives.NativeReferences
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class RealmOpenContinuation(
    private val config: RealmConfigHolder,
    private val session: RealmImpl,
    private val resultRef: Ref.BooleanRef,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val completed = Ref.BooleanRef()
        val realmConfig = session.primary as RealmConfigHolder
        val configPointer = (realmConfig.configInitializer as ConfigInitializer)
            .invoke(LongPointerWrapper<Nothing>(realmcJNI.realm_config_new())) as NativePointer<*>
        val scheduler: NativePointer<*> = LongPointerWrapper<Nothing>(realmcJNI.realm_create_generic_scheduler())
        val pair = try {
            val opened = io.realm.kotlin.internal.interop.i_2.r(configPointer, scheduler)
            val realmPointer = opened.first as NativePointer<*>
            val fileCreated = opened.second as Boolean
            // The live reference is only needed to take a frozen snapshot of the opened realm
            val liveReference = LiveReference(session, realmPointer)
            val snapshot = liveReference.snapshot(session)
            NativeReferences.close(liveReference)
            Pair(snapshot, fileCreated)
        } finally {
            scheduler.release()
        }
        val intView = pair.first as RealmSnapshot
        val flag = pair.second as Boolean
        resultRef.element = completed.element || flag
        // The snapshot is registered with the version tracker before it becomes visible as
        // initialReference.
        session.versionTracker.track(intView)
        session.initialReference.set(intView)
    }
}
