/*
 * Routes a slider gesture value to either the start-thumb or the end-thumb offset update in
 * SliderBoxContent. The constructor that runs fixes switchIndex, and invoke passes the same four
 * captured values in the order each target expects.
 */
package slider

import com.seldavan.enecoapp.ui.components.slider.SliderBoxContent
import h1.b_2
import kotlin.jvm.internal.x_2
import kotlin.jvm.internal.y_2
import tf.j_2

/**
 * Moves the start (index 0) or end thumb of the range slider; the constructor used picks which.
 */
class SliderRangeCallback : (Any?) -> Any? {
    /**
     * Only 0 or 1; the two constructors differ only in parameter order, so the argument types at
     * the call site pick which one runs.
     */
    @JvmField val switchIndex: Int
    @JvmField val currentValue: x_2
    @JvmField val updateValue: y_2
    @JvmField val valueRange: x_2
    @JvmField val onValueRangeChanged: j_2

    /**
     * Parameters in the order x_2, y_2, x_2, j_2 select the end thumb.
     */
    constructor(currentValue: x_2, updateValue: y_2, valueRange: x_2, onValueRangeChanged: j_2) {
        this.switchIndex = 1
        this.currentValue = currentValue
        this.updateValue = updateValue
        this.valueRange = valueRange
        this.onValueRangeChanged = onValueRangeChanged
    }

    /**
     * Parameters in the order y_2, x_2, j_2, x_2 select the start thumb.
     */
    constructor(updateValue: y_2, currentValue: x_2, onValueRangeChanged: j_2, valueRange: x_2) {
        this.switchIndex = 0
        this.updateValue = updateValue
        this.currentValue = currentValue
        this.onValueRangeChanged = onValueRangeChanged
        this.valueRange = valueRange
    }

    /**
     * obj must be a b_2, or the cast throws ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        return when (switchIndex) {
            // The two targets take arguments in different orders: startThumbOffset gets
            // updateValue before currentValue, and endThumbOffset gets currentValue before
            // updateValue.
            0 -> SliderBoxContent.startThumbOffset(updateValue, currentValue, onValueRangeChanged, valueRange, obj as b_2)
            else -> SliderBoxContent.endThumbOffset(currentValue, updateValue, valueRange, onValueRangeChanged, obj as b_2)
        }
    }
}
