/*
 * Annotation argument whose value is a nested Annotation instance, stored alongside the Name
 * passed up to ReflectAnnotationElement.
 */
package reflect.annotation;

import naming.Name;
import structure.AnnotationArgument;

import java.lang.annotation.Annotation;

public final class ReflectAnnotationValue
extends ReflectAnnotationElement
implements AnnotationArgument {
    public final Annotation annotation;

    public ReflectAnnotationValue(Name source, Annotation annotation) {
        super(source);
        this.annotation = annotation;
    }
}
