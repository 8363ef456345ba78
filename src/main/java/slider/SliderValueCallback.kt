package slider

import com.seldavan.enecoapp.ui.components.slider.SliderBoxContent
import h1.j_2
import kotlin.jvm.internal.x_2

/**
 * Passes the measured layout to the slider's inner or float width capture; [switchIndex] picks which.
 */
class SliderValueCallback(
    @JvmField val owner: x_2,
    @JvmField val switchIndex: Int
) : (Any?) -> Any? {

    /**
     * Index 0 captures the inner width and any other index the float width. obj must be a j_2.
     */
    override fun invoke(obj: Any?): Any? {
        return when (switchIndex) {
            0 -> SliderBoxContent.captureInnerWidth(owner, obj as j_2)
            else -> SliderBoxContent.captureFloatWidth(owner, obj as j_2)
        }
    }
}
