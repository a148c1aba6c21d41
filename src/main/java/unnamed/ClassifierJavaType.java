/*
 * Wraps a reflected Type and fixes its classifier at construction: a Class or type variable
 * directly, and a parameterized type by its raw class. getArguments turns each actual type
 * argument into the matching JavaTypeBase subtype, recursing into ClassifierJavaType for nested
 * generics. Annotations are always empty and getClassifier always yields null.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class ClassifierJavaType extends JavaTypeBase {
   public final Type javaType;
   public final JavaClassifier classifier;

   public ClassifierJavaType(Type javaType) {
      super();
      // Calling getClass on the argument is a null check, so a null type throws
      // NullPointerException before anything is stored.
      javaType.getClass();
      this.javaType = javaType;
      JavaClassifier resolved;
      // A Class is kept as is. A TypeVariable gets a variable classifier. A ParameterizedType maps
      // to its raw class, so List<String> yields List. Any other Type is rejected.
      if (javaType instanceof Class) {
         Class typeClass = (Class)javaType;
         resolved = new ClassJavaClassifier(typeClass);
      } else if (javaType instanceof TypeVariable) {
         TypeVariable variable = (TypeVariable)javaType;
         resolved = new TypeVariableClassifier(variable);
      } else {
         if (!(javaType instanceof ParameterizedType)) {
            // Construction never completes for other Types: if the helper returns, throw null
            // raises a NullPointerException.
            ReactViewProvider.throwIllegalStateWithThreeValues("Not a classifier type (", javaType.getClass(), "): ", javaType);
            throw null;
         }

         // For List<String>, getRawType gives List.class, which is wrapped as the classifier; the
         // arguments are read separately in getArguments.
         Type rawType = ((ParameterizedType)javaType).getRawType();
         rawType.getClass();
         Class rawClass = (Class)rawType;
         resolved = new ClassJavaClassifier(rawClass);
      }

      this.classifier = resolved;
   }

   @Override
   public final JavaAnnotationRef getClassifier(PackageViewKey key) {
      // Always returns null, but key must still be non-null.
      key.getClass();
      return null;
   }

   @Override
   public final Type getJavaType() {
      return this.javaType;
   }

   @Override
   public final Collection getAnnotations() {
      return EmptyListHolder.INSTANCE;
   }

   public final ArrayList getArguments() {
      Iterable types = (Iterable)TypeArguments.of(this.javaType);
      // The list is presized to the argument count.
      ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
      Iterator iterator = types.iterator();

      JavaTypeBase argument;
      while(iterator.hasNext()) {
         Type type = (Type)iterator.next();
         type.getClass();
         // Each argument is wrapped by its shape: primitive class, array (generic or Class array),
         // wildcard, or else another ClassifierJavaType. For example, Map<String, int[]> gives a
         // ClassifierJavaType and an ArrayJavaType.
         if (type instanceof Class && ((Class)type).isPrimitive()) {
            Class primitiveClass = (Class)type;
            argument = new PrimitiveJavaType(primitiveClass);
         } else if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class)type).isArray())) {
            if (type instanceof WildcardType) {
               WildcardType wildcard = (WildcardType)type;
               argument = new WildcardJavaType(wildcard);
            } else {
               argument = new ClassifierJavaType(type);
            }
         } else {
            // Both a GenericArrayType such as T[] and an array Class such as String[].class land
            // here.
            argument = new ArrayJavaType(type);
         }

         list.add(argument);
      }

      return list;
   }

   /**
    * True only for a Class that declares type parameters, such as List.class. A ParameterizedType
    * such as List<String> returns false.
    */
   public final boolean isParameterized() {
      if (this.javaType instanceof Class) {
         TypeVariable[] typeParameters = ((Class)this.javaType).getTypeParameters();
         typeParameters.getClass();
         boolean empty;
         if (typeParameters.length == 0) {
            empty = true;
         } else {
            empty = false;
         }

         if (!empty) {
            return true;
         }
      }

      return false;
   }
}
