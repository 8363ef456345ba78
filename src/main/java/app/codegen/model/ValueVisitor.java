/*
 * Callback interface for a scope of named values, class targets and pairs; openChild and
 * enterScope return nested visitors, so nested structures are walked together with
 * ContainerVisitor.
 */
package app.codegen.model;

import literals.ClassLiteral;
import names.Identifier;
import names.QualifiedId;

public interface ValueVisitor {

    void finish();

    ContainerVisitor openChild(Identifier name);

    void setValue(Identifier name, Object value);

    ValueVisitor enterScope(QualifiedId classId, Identifier name);

    void visitTarget(Identifier name, ClassLiteral value);

    void visitPair(Identifier name, QualifiedId classId, Identifier entryName);
}
