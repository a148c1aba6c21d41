/*
 * Each invoke call builds a new result from the TypeBuilder. For primitive mappings, every
 * PrimitiveKind must resolve both its source name and its target name to a default type. Otherwise
 * reportNull is called and a NullPointerException is thrown, so a partly filled mapping is never
 * returned.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * Lazily builds type data chosen by kind. Zero yields a list of four builtin classes, and any
 * other value yields the primitive type mappings.
 */
public final class TypeMappingsSupplier implements Function0 {
  public final int kind;

  public final TypeBuilder builder;

  public TypeMappingsSupplier(TypeBuilder typeBuilder, int kind) {
    this.kind = kind;
    this.builder = typeBuilder;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
      case 0:  return Arrays.asList(new BuiltinClassInfo[] {this.builder.scope().findClass(BuiltinClassNames.ANY), this.builder.scope().findClass(BuiltinClassNames.NOTHING), this.builder.scope().findClass(BuiltinClassNames.UNIT), this.builder.scope().findClass(BuiltinClassNames.STRING)});
      // Three maps are filled together for each kind: kind to target type, source type to target
      // type, and the reverse. This keeps the two hash maps inverse to each other.
      default:  EnumMap enumMap = new EnumMap(PrimitiveKind.class);
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        for (PrimitiveKind primitiveKind : PrimitiveKind.values()) {
          String name = primitiveKind.sourceName.asString();
          // Each missing name or type aborts the whole build. throw null raises a
          // NullPointerException if reportNull returns.
          if (name != null) {
            SimpleTypeRef type = this.builder.classByName(name).defaultType();
            if (type != null) {
              String targetName = primitiveKind.targetName.asString();
              if (targetName != null) {
                SimpleTypeRef targetType = this.builder.classByName(targetName).defaultType();
                if (targetType != null) {
                  enumMap.put(primitiveKind, targetType);
                  hashMap.put(type, targetType);
                  hashMap2.put(targetType, type);
                } else {
                  TypeBuilder.reportNull(48);
                  throw null;
                }
              } else {
                TypeBuilder.reportNull(47);
                throw null;
              }
            } else {
              TypeBuilder.reportNull(48);
              throw null;
            }
          } else {
            TypeBuilder.reportNull(47);
            throw null;
          }
        }
        return new TypeMappings(enumMap, hashMap, hashMap2);
    }
  }
}
