/*
 * Empty abstract base implementing Element that adds no members of its own.
 */
package reflect.annotation;

import structure.Element;

public abstract class ReflectValueBase
implements Element {
}
