/*
 * Lists two object kinds, PARENT and EMBEDDED, and the Model annotation defaults to PARENT.
 */
package com.seldavan.enecoapp.shared.modelgeneration.model

enum class ObjectType {
    PARENT,
    EMBEDDED,
}
