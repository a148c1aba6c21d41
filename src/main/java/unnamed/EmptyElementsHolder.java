/*
 * Typed element with no elements: it reports one shared ElementType built from its own Kotlin
 * class and holds a list created with capacity 0.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

public final class EmptyElementsHolder implements TypedElement {
   public static final ElementType type = new ElementType(Reflection.getOrCreateKotlinClass(EmptyElementsHolder.class));
   public final ArrayList elements = new ArrayList(0);

   public EmptyElementsHolder() {
   }

   @Override
   public final ElementType getType() {
      return type;
   }
}
