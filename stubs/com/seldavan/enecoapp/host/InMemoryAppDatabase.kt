// Stand-in for Realm's database engine (io.realm.kotlin), whose native core can't load under
// Robolectric here; the class comment says how it keeps the models and hands changes on.
package com.seldavan.enecoapp.host

import com.seldavan.enecoapp.shared.caching.database.AppDatabase
import com.seldavan.enecoapp.shared.caching.model.CacheSettings
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Stand-in for the Realm database engine under Robolectric, the app's host here: Realm's native
 * core is served for Android devices and x86-64 desktops only, so it can't open on both kinds of
 * machine that run the tests. It keeps the cached models in memory under their class and `_id`
 * primary key, as AppDatabaseImpl keeps them in Realm; a read is a flow that emits again when its
 * entry is written or removed. Realm hands a change to its observers after the write has committed,
 * from its notifier; here a change after the first value reaches them a second later on the main
 * looper's clock, so the app rests between changes under Robolectric's paused clock (in MOCK the
 * cache fetches every stored value again right away, and each fetch stores a new value). A
 * millisecond was too short: Robolectric runs each frame a screen asks for at once and moves the
 * clock a frame on, so a screen that redraws for each refetched value let the next change through
 * and the main looper never idled.
 * [install] binds it in place of AppDatabaseImpl once the Application has started Koin.
 */
class InMemoryAppDatabase : AppDatabase {

    private val entries = MutableStateFlow<Map<Pair<KClass<*>, String>, RealmObject>>(emptyMap())

    override fun <T : RealmObject> read(clazz: KClass<T>, primaryKey: String): Flow<T> =
        entry(clazz, primaryKey).filterNotNull()

    override fun <T : RealmObject> read(clazz: KClass<T>, primaryKey: String, settings: CacheSettings): Flow<T?> =
        entry(clazz, primaryKey).map { item -> item?.takeUnless { it.isExpired(settings) } }

    override suspend fun <T : RealmObject> store(item: T) {
        entries.update { it + ((item::class to item.primaryKey()) to item) }
    }

    override suspend fun <DatabaseModel : RealmObject> update(
        clazz: KClass<*>,
        primaryKey: String,
        modify: (DatabaseModel?) -> DatabaseModel?,
    ) {
        @Suppress("UNCHECKED_CAST")
        modify(entries.value[clazz to primaryKey] as DatabaseModel?)?.let { store(it) }
    }

    override suspend fun <DatabaseModel : RealmObject> updateCollection(
        clazz: KClass<*>,
        primaryKey: String,
        modify: (DatabaseModel?) -> DatabaseModel?,
    ) {
        @Suppress("UNCHECKED_CAST")
        (entries.value[clazz to primaryKey] as DatabaseModel?)?.let { item -> modify(item)?.let { store(it) } }
    }

    override suspend fun <T : RealmObject> flush(clazz: KClass<T>, primaryKey: String) {
        entries.update { it - (clazz to primaryKey) }
    }

    override suspend fun <T : RealmObject> flush(clazz: KClass<T>) {
        entries.update { map -> map.filterKeys { it.first != clazz } }
    }

    override suspend fun <T : RealmObject> flush(item: T) {
        flush(listOf(item))
    }

    override suspend fun <T : RealmObject> flush(items: List<T>) {
        entries.update { map -> map - items.map { it::class to it.primaryKey() }.toSet() }
    }

    override suspend fun flushUserData() {
        entries.value = emptyMap()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : RealmObject> entry(clazz: KClass<T>, primaryKey: String): Flow<T?> = flow {
        var first = true
        entries.map { it[clazz to primaryKey] as T? }.distinctUntilChanged { old, new -> old === new }.collect {
            if (!first) delay(1000)
            first = false
            emit(it)
        }
    }.conflate().flowOn(Dispatchers.Main)

    private fun RealmObject.primaryKey(): String = javaClass.getMethod("get_id").invoke(this).toString()

    private fun RealmObject.isExpired(settings: CacheSettings): Boolean {
        val expireIn = settings.expireIn ?: return false
        val creationDate = (this as? DatabaseModel)?.creationDate ?: return false
        return Instant.fromEpochMilliseconds(creationDate) + expireIn <= Clock.System.now()
    }

    companion object {
        @JvmStatic
        fun install() {
            loadKoinModules(module { single<AppDatabase> { InMemoryAppDatabase() } })
        }
    }
}
