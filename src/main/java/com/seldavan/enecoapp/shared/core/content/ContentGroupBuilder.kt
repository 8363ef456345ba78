/*
 * Declares an empty generic interface; it has no members to implement.
 */
package com.seldavan.enecoapp.shared.core.content

interface ContentGroupBuilder<T>
