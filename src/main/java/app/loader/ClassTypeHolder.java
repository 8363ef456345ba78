/*
 * Keeps a static qualified-name constant for java.lang.Class in an abstract holder class.
 */
package app.loader;

import naming.QualifiedName;

public abstract class ClassTypeHolder {

    /**
     * Qualified name of java.lang.Class.
     */
    public static final QualifiedName CLASS_TYPE = new QualifiedName("java.lang.Class");
}
