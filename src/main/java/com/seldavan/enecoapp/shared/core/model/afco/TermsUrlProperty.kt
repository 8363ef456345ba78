/*
 * Wraps TermsDatabaseModel.url as a mutable property reference; get and set go straight to the
 * field.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [TermsDatabaseModel.url]. */
object TermsUrlProperty : MutablePropertyReference1Impl(
    TermsDatabaseModel::class.java, "url", "getUrl()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as TermsDatabaseModel).url
    /**
     * The string is stored without being parsed, and null is allowed.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as TermsDatabaseModel).url = value as String? }
}
