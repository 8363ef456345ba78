/*
 * Exposes ConfigurationDatabaseModel.isMkb, a nullable Boolean whose getter keeps the is-prefixed
 * name, as a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfigurationMkbProperty : MutablePropertyReference1Impl(
    ConfigurationDatabaseModel::class.java,
    "isMkb",
    "isMkb()Ljava/lang/Boolean;",
    0
) {
    /**
     * Null stays allowed, since the cast is to Boolean?; a string such as "true" fails the cast
     * instead of being parsed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ConfigurationDatabaseModel).isMkb = value as Boolean?
    }

    override fun get(receiver: Any?): Any? = (receiver as ConfigurationDatabaseModel).isMkb
}
