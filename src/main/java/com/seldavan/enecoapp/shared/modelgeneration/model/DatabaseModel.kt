/*
 * Requires each implementer to expose a mutable creationDate held as a Long.
 */
package com.seldavan.enecoapp.shared.modelgeneration.model

interface DatabaseModel {
    var creationDate: Long
}
