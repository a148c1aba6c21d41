/*
 * Lazily computes one of three reflective views of a class descriptor, chosen by kind. Kind 0
 * lists the declared nested classes after filtering and mapping them through Selector. Kind 1
 * builds a map from name to field for the enum-constant fields, kept in the order fields() yields
 * them. Any other kind returns the union of the declared and inherited members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class ReflectiveLazyProvider implements Function0 {

   public final int kind;
   public final ClassDescriptor owner;

   public ReflectiveLazyProvider(ClassDescriptor owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            ClassDescriptor classDescriptor = this.owner;
            Class[] declaredClasses = classDescriptor.info.javaClass.getDeclaredClasses();
            return CollectionUtils.toList((Iterable) (Collection) SequenceUtils.toList(SequenceUtils.map(new FilteredSequence(ArrayUtils.asSequence(declaredClasses), false, Selector.CLASS_FILTER), Selector.CLASS_MAPPER)));
         case 1:
            ClassDescriptor enumOwner = this.owner;
            Iterable iterable = (Iterable)enumOwner.info.fields();
            ArrayList enumEntries = new ArrayList();
            Iterator it = iterable.iterator();
            while(it.hasNext()) {
               Object element = it.next();
               if (((ReflectedField)element).field.isEnumConstant()) {
                  enumEntries.add(element);
               }
            }
            // The capacity is derived from the number of enum entries and is never below 16.
            int capacity = MapCapacity.capacityFor(IterableSizes.sizeOf(enumEntries));
            if (capacity < 16) {
               capacity = 16;
            }
            LinkedHashMap entriesByName = new LinkedHashMap(capacity);
            Iterator it2 = enumEntries.iterator();

            while(it2.hasNext()) {
               Object element2 = it2.next();
               // A later field with the same name replaces the earlier value but keeps the earlier
               // position in the map.
               entriesByName.put(((ReflectedField)element2).name(), element2);
            }
            return entriesByName;
         default:
            ClassDescriptor scopeOwner = this.owner;
            return SetOps.union(scopeOwner.declaredMembers(), scopeOwner.inheritedMembers());
      }
   }
}
