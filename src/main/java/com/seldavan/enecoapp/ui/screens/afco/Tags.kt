/*
 * Holds a shared constant string used as the body's test tag.
 */
package com.seldavan.enecoapp.ui.screens.afco

internal object Tags {
    const val AFCO_BODY_TEST_TAG = "body"
}
