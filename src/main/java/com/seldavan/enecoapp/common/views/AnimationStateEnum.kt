package com.seldavan.enecoapp.common.views

/**
 * For use with the extensions [AnimatableIconFloatActionButton] and [AnimatableIconToggleButton]
 */
enum class AnimationStateEnum {
    /**
     * STOP and RESET are handled the same way by the button.
     */
    START, STOP, RESET
}
