/*
 * Callback interface for visiting a container's entries (class values, fields and raw items),
 * where openScope returns a nested ValueVisitor.
 */
package app.codegen.model;

import literals.ClassLiteral;
import names.Identifier;
import names.QualifiedId;

public interface ContainerVisitor {

    ValueVisitor openScope(QualifiedId classId);

    void visitValue(ClassLiteral value);

    void visitField(QualifiedId classId, Identifier name);

    void addItem(Object value);

    void finish();
}
