/*
 * Function2 closure that captures start, end, position and flag; when invoked, it casts its first
 * argument to m_2, unboxes the second and forwards everything to
 * SpacingComponentKt.SpacingComponentFloatContent.
 */
package app.ui.spacing;

import Y.m_2;

import com.seldavan.enecoapp.ui.components.spacing.SpacingComponentKt;

import kotlin.jvm.functions.Function2;

public final class SpacingComponentFunction implements Function2 {

    public final float start;
    public final float end;
    public final int position;
    public final int flag;

    public SpacingComponentFunction(
            int position,
            float start,
            float end,
            int flag
    ) {
        this.start = start;
        this.end = end;
        this.position = position;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        m_2 composer = (m_2) composerObject;
        // Unboxing means a null second argument throws NullPointerException, and a non-Integer
        // throws ClassCastException.
        int i = (Integer) changedObject;
        int position = this.position;
        int flag = this.flag;
        // The floats go first here, although the constructor takes position first, so the two
        // argument orders differ.
        return SpacingComponentKt.SpacingComponentFloatContent(start, end, position, flag, composer, i);
    }
}
