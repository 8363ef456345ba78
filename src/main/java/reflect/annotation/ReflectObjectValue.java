/*
 * Annotation argument holding any other value as a plain Object with its Name.
 */
package reflect.annotation;

import naming.Name;
import structure.AnnotationArgument;

public final class ReflectObjectValue
extends ReflectAnnotationElement
implements AnnotationArgument {
    public final Object value;

    public ReflectObjectValue(Name source, Object object) {
        super(source);
        this.value = object;
    }
}
