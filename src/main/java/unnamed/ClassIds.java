/*
 * Builds class ids from reflection by walking up declaring classes. It renders them either as one
 * qualified name or as a binary name with '$' between nested classes. Both renderings test the
 * package's unsafeName for the root case, and equals and hashCode use package and relative name
 * together.
 */
package unnamed;

/**
 * The id of a class read from class files (kotlin-reflect ClassId): its package and its name
 * relative to the package, nested classes joined with '.'.
 */
public final class ClassIds {
    public final QualifiedName packageName;
    public final QualifiedName relativeName;

    public ClassIds(QualifiedName packageName, QualifiedName relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    /** The id of a Java class (ReflectClassUtil.classId). */
    public static ClassIds of(Class cls) {
        // Nested classes recurse up through their declaring classes and append simple names, so
        // Map.Entry becomes the id of Map with child "Entry". The package split below only ever
        // runs on a class with no declaring class.
        Class outer = cls.getDeclaringClass();
        if (outer != null) {
            return of(outer).child(DeclarationSource.identifier(cls.getSimpleName()));
        }
        String name = cls.getName();
        int dot = name.lastIndexOf('.');
        // A class in the default package gets ROOT as its package; otherwise the name splits at
        // its last dot.
        return new ClassIds(dot < 0 ? QualifiedName.ROOT : new QualifiedName(name.substring(0, dot)),
                new QualifiedName(name.substring(dot + 1)));
    }

    /** The id of a class nested in this one. */
    public ClassIds child(DeclarationSource name) {
        return new ClassIds(this.packageName, new QualifiedName(this.relativeName + "." + name.asString()));
    }

    /** The package and relative name as one qualified name. */
    public QualifiedName asQualifiedName() {
        return this.packageName.unsafeName.isRoot() ? this.relativeName : new QualifiedName(this.packageName + "." + this.relativeName);
    }

    /** The binary name, nested classes joined with '$'. */
    public String asBinaryName() {
        String relative = this.relativeName.toString().replace('.', '$');
        return this.packageName.unsafeName.isRoot() ? relative : this.packageName + "." + relative;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassIds && this.packageName.equals(((ClassIds) other).packageName)
                && this.relativeName.equals(((ClassIds) other).relativeName);
    }

    @Override
    public int hashCode() {
        return this.packageName.hashCode() * 31 + this.relativeName.hashCode();
    }

    @Override
    public String toString() {
        return asQualifiedName().toString();
    }
}
