/*
 * Each overload runs block only when every argument is non-null and returns null otherwise.
 * Because R is non-null, a null result always means some argument was null.
 */
package com.seldavan.enecoapp.shared.common.util

fun <T : Any, T2 : Any, R : Any> ifNotNull(obj: T?, obj2: T2?, block: (T, T2) -> R) =
    if (obj != null && obj2 != null) block(obj, obj2) else null

fun <T : Any, T2 : Any, T3 : Any, R : Any> ifNotNull(obj: T?, obj2: T2?, obj3: T3?, block: (T, T2, T3) -> R) =
    if (obj != null && obj2 != null && obj3 != null) block(obj, obj2, obj3) else null

fun <T : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> ifNotNull(obj: T?, obj2: T2?, obj3: T3?, obj4: T4?, block: (T, T2, T3, T4) -> R) =
    if (obj != null && obj2 != null && obj3 != null && obj4 != null) block(obj, obj2, obj3, obj4) else null
