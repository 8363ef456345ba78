/*
 * Base for annotation argument values that keeps the Name given at construction in source.
 */
package reflect.annotation;

import naming.Name;
import structure.AnnotationArgument;

public abstract class ReflectAnnotationElement
implements AnnotationArgument {
    public final Name source;

    public ReflectAnnotationElement(Name source) {
        this.source = source;
    }
}
