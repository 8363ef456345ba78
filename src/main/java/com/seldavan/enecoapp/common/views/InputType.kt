/*
 * Two kinds of input, ADHOC and OFFICIAL, carried by PadSpec.
 */
package com.seldavan.enecoapp.common.views

enum class InputType {
    ADHOC,
    OFFICIAL
}
