/*
 * Runtime annotation that names a serializer class through with, which defaults to the KSerializer
 * interface.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface Serializable2 {
    Class<?> with() default KSerializer.class;
}
