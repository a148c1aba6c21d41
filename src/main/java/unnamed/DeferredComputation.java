/*
 * Zero-argument computation that runs one of four deferred actions, chosen by kind, over three
 * stored objects. Kind 0 builds a ConverterBinding. Kind 1 parses a byte stream with a
 * ParserFactory. Kind 2 finds the Java generic supertype that matches a resolved supertype. Any
 * other kind wraps a type-resolution CaseRunner in a LazyValue. What owner, target and argument
 * hold depends on kind, and invoke casts them to match, so callers must pass the types each branch
 * expects.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// One of several deferred computations, selected by kind.
public final class DeferredComputation implements Function0 {
   /**
    * Values 0 to 2 pick their own branches; every other value reaches the default branch.
    */
   public final int kind;
   public final Object owner;
   public final Object target;
   public final Object argument;

   /**
    * Fixes kind 0, with the source as owner, the store as target and the converter as argument.
    */
   public DeferredComputation(ConverterSource source, StorageManager store, RecordConverter converter) {
      this.kind = 0;
      this.owner = source;
      this.target = store;
      this.argument = converter;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object owner = this.owner;
      Object argument = this.argument;
      Object target = this.target;
      switch(kind) {
         case 0:
            return new ConverterBinding((ConverterSource)owner, (StorageManager)target, (RecordConverter)argument);
         case 1:
            // The parser options come from the ParserConfig held by the ParseContext stored in
            // owner.
            return ((ParserFactory)target).parse((ByteArrayInputStream)argument, ((ParserConfig)((ParseContext)owner).holder.value).options);
         case 2:
            ResolvedType resolvedType = (ResolvedType)target;
            ReflectedClass reflectedClass = (ReflectedClass)argument;
            JavaClassRef classRef = (JavaClassRef)owner;
            // A FlexibleWrapper is reduced to its lower bound before the declaration of the type's
            // constructor is read.
            ScopeOwner scopeOwner = (resolvedType instanceof FlexibleWrapper ? ((FlexibleWrapper)resolvedType).lower : (SimpleTypeRef)resolvedType).getConstructor().getDeclaration();
            Type genericType;
            if (scopeOwner instanceof ScopeSource) {
               Class superClass = ClassResolver.toJavaClass((ScopeSource)scopeOwner);
               if (superClass == null) {
                  throw new ReflectionError("Unsupported superclass of " + reflectedClass + ": " + scopeOwner);
               }

               Class javaClass = classRef.javaClass;
               // If the resolved class is the direct superclass, its generic form is used.
               // Otherwise the class is looked up among the interfaces, and because getInterfaces
               // and getGenericInterfaces list them in the same order, the same index picks the
               // generic form.
               if (Intrinsics.areEqual(javaClass.getSuperclass(), superClass)) {
                  genericType = javaClass.getGenericSuperclass();
                  genericType.getClass();
               } else {
                  Class[] interfaces = javaClass.getInterfaces();
                  interfaces.getClass();
                  int index = ArrayUtils.indexOf(superClass, interfaces);
                  // A class found neither as the superclass nor among the interfaces means the
                  // resolved supertype has no counterpart in Java reflection.
                  if (index < 0) {
                     throw new ReflectionError("No superclass of " + reflectedClass + " in Java reflection for " + scopeOwner);
                  }

                  genericType = javaClass.getGenericInterfaces()[index];
                  genericType.getClass();
               }
            } else {
               // A declaration that is not a class is reported through Assertions; null comes back
               // only if that call returns.
               Assertions.unsupported(scopeOwner, "Supertype not a class: ");
               genericType = null;
            }

            return genericType;
         default:
            LazyTypeResolver resolver = (LazyTypeResolver)target;
            TypeResolveAttrs attrs = (TypeResolveAttrs)argument;
            ExpressionJNode typeRef = (ExpressionJNode)owner;
            StorageManager store = ((ResolverComponents) resolver.context.first).storage;
            // The runner's result is computed lazily through a LazyValue tied to the resolver's
            // storage manager.
            CaseRunner runner = new CaseRunner(resolver, attrs, typeRef);
            store.getClass();
            return new LazyValue(store, runner);
      }
   }

   public DeferredComputation(Object target, Object argument, Object owner, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.owner = owner;
   }
}
