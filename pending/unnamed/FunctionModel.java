/*
 * Describes a function declaration through modifier flags, its value parameters, its original
 * declaration and substitution with a TypeReplacer.
 */
package unnamed;

public interface FunctionModel extends DataHolder {

   boolean isInline();

   boolean isTailrec();

   boolean isExpect();

   ParameterDescriptors getValueParameters();

   FunctionModel getOriginal();

   FunctionModel substitute(TypeReplacer replacer);

   boolean isSuspend();

   boolean isConst();

   boolean isLateinit();

   boolean isActual();

   FunctionModel asOriginal();
}
