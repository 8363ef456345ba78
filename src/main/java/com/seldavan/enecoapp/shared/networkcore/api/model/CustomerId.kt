package com.seldavan.enecoapp.shared.networkcore.api.model

/** Identifier for customer based resources */
// todo have a look at refactoring the class `CustomerId` into an interface or making this a Value class
class CustomerId(val value: String) {
    /**
     * toString returns the raw identifier, so string templates embed it directly.
     */
    override fun toString(): String = value
}
