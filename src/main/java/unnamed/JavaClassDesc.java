/*
 * Groups what describes a Java class for Kotlin reflection: its resolution context, its containing
 * declaration, its Java model and its extra class data. All four are fixed at construction.
 */
package unnamed;

/**
 * A Java class seen as a Kotlin class, resolved lazily in its context (kotlin-reflect
 * LazyJavaClassDescriptor).
 */
public final class JavaClassDesc {
    public final ContextHolder context;
    public final DeclarationContainer container;
    public final JavaClassModel javaClass;
    public final ExtraClassInfo extraInfo;

    public JavaClassDesc(ContextHolder context, DeclarationContainer container, JavaClassModel javaClass, ExtraClassInfo extraInfo) {
        this.context = context;
        this.container = container;
        this.javaClass = javaClass;
        this.extraInfo = extraInfo;
    }

    public DeclarationContainer getContainer() {
        return container;
    }
}
