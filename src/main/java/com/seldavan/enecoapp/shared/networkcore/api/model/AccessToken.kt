package com.seldavan.enecoapp.shared.networkcore.api.model

/** OAuth2 access token */
// todo have a look at refactoring the class `AccessToken` into an interface or making this a Value class
class AccessToken(val value: String) {
    /**
     * toString yields the raw token value, so interpolation or logging prints it in full.
     */
    override fun toString(): String = value
}
