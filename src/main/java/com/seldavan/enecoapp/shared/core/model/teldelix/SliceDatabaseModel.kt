@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.teldelix

import Ke.A0_2
import Ke.B0_2
import io.realm.kotlin.types.RealmAny
import Ke.f0_2
import io.realm.kotlin.internal.RealmObjectCompanion
import Ke.q0_2
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import af.q_2
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.GeneralUtils
import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import app.request2.g_2
import org.mongodb.kbson.BsonDecimal128
import org.mongodb.kbson.BsonObjectId
import uf.J_2

/**
 * Embedded Realm model for one slice. The class-level entries below, the two accessors and the
 * schema all use the names "startDate" and "price", so a renamed property must change in every
 * place.
 */
open class SliceDatabaseModel : We.b_2, RealmObjectInternal {
    override fun equals(other: Any?): Boolean {
        // Identity short-cut. Otherwise equality needs the same runtime class and the checks
        // below; anything else, null included, is false.
        if (this === other) {
            return true
        }
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as io.realm.kotlin.types.BaseRealmObject
            if (q_2.U(otherObject) && q_2.Y(this) == q_2.Y(otherObject)) {
                return g_2.C(this) == g_2.C(otherObject)
            }
        }
        return false
    }

    /**
     * While this is null, both accessors read and write their plain backing fields and make no
     * native call.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out io.realm.kotlin.types.BaseRealmObject>? = null

    companion object : RealmObjectCompanion {
        override fun io_realm_kotlin_newInstance(): Any {
            return SliceDatabaseModel()
        }

        override val io_realm_kotlin_class: KClass<SliceDatabaseModel> = SliceDatabaseModel::class

        /**
         * Left null because the class kind is EMBEDDED, and Realm embedded objects cannot have a
         * primary key.
         */
        override val io_realm_kotlin_primaryKey: uf.l<*, *>? = null

        override val io_realm_kotlin_classKind: Ve.c_2 = Ve.c_2.EMBEDDED

        override val io_realm_kotlin_className: String = "SliceDatabaseModel"

        override val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KProperty1<*, *>>> = mapOf(
            "startDate" to (We.f_2::class to SliceDatabaseModel::startDate),
            "price" to (PriceDatabaseModel::class to SliceDatabaseModel::price)
        )

        override fun io_realm_kotlin_schema(): Any {
            val realmPropertyInfo = io.realm.kotlin.internal.interop.r_2.c()
            val realmClassSchema = io.realm.kotlin.internal.interop.b_2("SliceDatabaseModel", "", 2, 0, realmPropertyInfo, 1)

            val propertiesArray = arrayOf(
                J_2.s(
                    "startDate", io.realm.kotlin.internal.interop.p_2.RLM_PROPERTY_TYPE_TIMESTAMP,
                    io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                    null, true, false
                ),
                J_2.s(
                    "price", io.realm.kotlin.internal.interop.p_2.RLM_PROPERTY_TYPE_OBJECT,
                    io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE,
                    PriceDatabaseModel::class, true, false
                )
            )
            val properties = propertiesArray.asList()

            return Pe.d_2(
                realmClassSchema,
                properties
            )
        }
    }

    var startDate: We.f_2? = null
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val propertyInfo = reference.f.b("startDate")
                val objectPointer = reference.e

                val value = realm_value_t()
                realmcJNI.realm_get_value(objectPointer.ptr, propertyInfo.d, value.a, value)
                val valueType = realmcJNI.realm_value_t_type_get(value.a, value)
                // A native value type of 0 is read as null, so an unset timestamp comes back as
                // null rather than failing.
                val isNull = valueType == 0
                if (isNull) null else f0_2(io.realm.kotlin.internal.interop.r_2.b(value))
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.g()
                val metadata = reference.f
                val propertyInfo = metadata.b("startDate")
                val primaryKeyInfo = metadata.f
                val primaryKeyPropertyPtr = primaryKeyInfo?.let { io.realm.kotlin.internal.interop.o_2(it.d) }
                val propertyKey = propertyInfo.d
                // Writing the primary key property is refused with IllegalArgumentException before
                // any value is converted or written.
                if (primaryKeyPropertyPtr != null &&
                    io.realm.kotlin.internal.interop.o_2.a(propertyKey, primaryKeyPropertyPtr)
                ) {
                    val property = metadata.a(primaryKeyPropertyPtr.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property " +
                                "'${reference.a}.${property.b}'"
                    )
                }
                val updatePolicy = io.realm.kotlin.UpdatePolicy.ALL
                // One cache and one update policy are shared by every callback of this write.
                val cache = mutableMapOf<Any?, Any?>()
                val transport = dd.b_2(5)
                val objectPointer = reference.e
                val newValue: Any? = value
                // Converts the value to its native form; collection-like values are written by the callbacks
                val realmValue: realm_value_t? = when (newValue) {
                    null -> transport.y()
                    is String -> transport.F(newValue)
                    is ByteArray -> transport.i(newValue)
                    is Long -> transport.u(newValue)
                    is Boolean -> transport.d(newValue)
                    is io.realm.kotlin.internal.interop.A_2 -> transport.G(newValue)
                    is Float -> transport.o(newValue)
                    is Double -> transport.m(newValue)
                    is BsonDecimal128 -> transport.k(newValue)
                    is BsonObjectId -> io.realm.kotlin.internal.interop.i_2.a.d(newValue.toByteArray())
                    is We.j_2 -> io.realm.kotlin.internal.interop.i_2.a.v((newValue as A0_2).a)
                    is RealmObjectReference<*> -> transport.B(newValue)
                    is io.realm.kotlin.types.RealmAny -> {
                        // For this branch the write happens inside the callbacks, which is why the
                        // branch itself yields null.
                        Ke.j_2.b(
                            transport,
                            newValue,
                            { realmValue: io.realm.kotlin.internal.interop.w_2 ->
                                val nativeValue = realmValue.a
                                realmcJNI.realm_set_value(
                                    reference.e.ptr, propertyKey, nativeValue.a, nativeValue, false
                                )
                            },
                            { realmValue: io.realm.kotlin.types.RealmAny ->
                                var realmObject: io.realm.kotlin.types.BaseRealmObject = (realmValue as RealmAny).k(io.realm.kotlin.types.BaseRealmObject::class)
                                reference.g()
                                val existingReference = g_2.E(realmObject)
                                val owner = reference.c
                                if (existingReference != null) {
                                    // An object already held by a different owner is rejected. An
                                    // object with no reference is first copied in with
                                    // updatePolicy ALL, and the copy is what gets stored.
                                    if (existingReference.c != owner) {
                                        throw IllegalArgumentException(
                                            "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                                        )
                                    }
                                } else {
                                    realmObject = B0_2.a(reference.d, owner.e(), realmObject, updatePolicy, cache)
                                }
                                val objectReference = g_2.E(realmObject)
                                val objectTransport = dd.b_2(5)
                                val objectValue = objectTransport.B(objectReference)
                                realmcJNI.realm_set_value(
                                    reference.e.ptr, propertyKey, objectValue.a, objectValue, false
                                )
                                // Called only after realm_set_value, because objectValue was built
                                // by this transport.
                                objectTransport.p()
                            },
                            { _: io.realm.kotlin.types.RealmAny ->
                                val wrapper = io.realm.kotlin.internal.interop.i_2.t(reference.e, propertyKey)
                                io.realm.kotlin.internal.interop.i_2.o(wrapper)
                                Hd.a_2.w(
                                    a.a_2.C(reference.d, reference.c, wrapper, false, false),
                                    0,
                                    (newValue as RealmAny).g(),
                                    updatePolicy,
                                    cache
                                )
                            },
                            { _: io.realm.kotlin.types.RealmAny ->
                                val wrapper = io.realm.kotlin.internal.interop.i_2.s(reference.e, propertyKey)
                                io.realm.kotlin.internal.interop.i_2.f(wrapper)
                                V2.e_2.Z(
                                    android.support.v4.media.session.a_2.P(reference.d, reference.c, wrapper, false, false),
                                    (newValue as RealmAny).d(),
                                    updatePolicy,
                                    cache
                                )
                            }
                        )
                        // Null tells the check below that the callbacks already wrote the value,
                        // so it is not written a second time.
                        null
                    }
                    else -> throw IllegalArgumentException(
                        GeneralUtils.concat("Unsupported value for transport: ", newValue)
                    )
                }
                if (realmValue != null) {
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey, realmValue.a, realmValue, false)
                }
                // Reached only when no branch threw.
                transport.p()
            }
        }

    var price: PriceDatabaseModel? = null
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                reference.g()
                val propertyInfo = reference.f.b("price")
                val objectPointer = reference.e

                val realmValue = realm_value_t()
                val index = propertyInfo.d

                realmcJNI.realm_get_value(objectPointer.ptr, index, realmValue.a, realmValue)
                val valueType = realmcJNI.realm_value_t_type_get(realmValue.a, realmValue)
                val isNull = valueType == 0
                // A native type of 0 means no embedded object is stored, and the getter returns
                // null.
                val embeddedObject = if (isNull) {
                    null
                } else {
                    val realmValuePointer = realm_value_t()
                    realmcJNI.realm_get_value(objectPointer.ptr, index, realmValuePointer.a, realmValuePointer)
                    g_2.U(
                        io.realm.kotlin.internal.interop.r_2.a(realmValuePointer),
                        PriceDatabaseModel::class,
                        reference.d,
                        reference.c
                    )
                }
                embeddedObject as PriceDatabaseModel?
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                val updatePolicy = io.realm.kotlin.UpdatePolicy.ALL
                val newMap = GeneralUtils.newMapAfterCall(reference)
                val propertyKey = reference.f.b("price").d

                // A non-null value is never linked as it is. realm_set_embedded creates a new
                // embedded object at this property, replacing any previous one, and objectRef
                // wraps it before value's contents are passed in.
                if (value != null) {
                    val newEmbeddedObject =
                        realmcJNI.realm_set_embedded(reference.e.ptr, propertyKey)

                    val realmKeyArrayReference = LongPointerWrapper(newEmbeddedObject)

                    val objectRef = g_2.W(
                        realmKeyArrayReference,
                        value::class,
                        reference.d,
                        reference.c
                    )

                    q0_2.a(
                        objectRef,
                        value,
                        updatePolicy,
                        newMap
                    )
                } else {
                    // Null clears the property by writing a null native value. The arena is
                    // released once that write returns.
                    val realmValueArena = GeneralUtils.newValueArena()
                    q0_2.h(reference, propertyKey, realmValueArena.y())
                    realmValueArena.p()
                }
            }
        }

    fun toDomainModel(): Slice {
        // A missing start date or price stays null in the domain model instead of failing the
        // conversion.
        val startInstant = startDate?.let { InstantConverter().toDomainModel(it) }
        val price = price?.toDomainModel()
        return Slice(startInstant, price)
    }

    override fun hashCode(): Int = q0_2.f(this)

    override fun toString(): String = q0_2.g(this)
}
