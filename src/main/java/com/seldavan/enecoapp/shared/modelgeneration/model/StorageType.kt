/*
 * Lists two storage kinds, SINGLE and LIST, and the Model annotation defaults to SINGLE.
 */
package com.seldavan.enecoapp.shared.modelgeneration.model

enum class StorageType {
    SINGLE,
    LIST,
}
