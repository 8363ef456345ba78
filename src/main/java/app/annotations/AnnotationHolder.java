/*
 * Wraps one java.lang.annotation.Annotation in a final public field, set once by the constructor,
 * inside a Q_2 implementation.
 */
package app.annotations;

import Df.Q_2;

import java.lang.annotation.Annotation;

public final class AnnotationHolder implements Q_2 {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
