/*
 * Annotation argument holding a Class value together with the Name from its base.
 */
package reflect.annotation;

import naming.Name;
import structure.AnnotationArgument;

public final class ReflectClassValue
extends ReflectAnnotationElement
implements AnnotationArgument {
    public final Class clazz;

    public ReflectClassValue(Name source, Class clazz) {
        super(source);
        this.clazz = clazz;
    }
}
