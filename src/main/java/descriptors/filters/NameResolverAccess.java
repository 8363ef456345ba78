package descriptors.filters;

import bg.f_2;

import java.util.Collection;

/**
 * Answers accessibility for a name in a package, class lookups by id, and a package's member list.
 */
public interface NameResolverAccess {
    boolean isAccessible(bg.c_2 packageName, f_2 name);

    Df.e_2 getClassName(bg.b_2 classId);

    Collection getMembersOf(bg.c_2 packageName);
}
