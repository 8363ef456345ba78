/*
 * Annotation argument holding an enum constant together with the Name kept by its base.
 */
package reflect.annotation;

import naming.Name;
import structure.AnnotationArgument;

public final class ReflectEnumValue
extends ReflectAnnotationElement
implements AnnotationArgument {
    public final Enum enumConstant;

    public ReflectEnumValue(Name source, Enum enumConstant) {
        super(source);
        this.enumConstant = enumConstant;
    }
}
