/*
 * Supplies the functions, properties, type aliases and the members with a given name for a class
 * descriptor.
 */
package descriptors.filters;

import bg.f_2;

import java.util.Collection;

public interface ClassMemberProvider {
    Collection getFunctions(Df.e_2 classDescriptor);

    Collection getProperties(Df.e_2 classDescriptor);

    Collection getMembers(f_2 name, Df.e_2 classDescriptor);

    Collection getTypeAliases(Df.e_2 classDescriptor);
}
