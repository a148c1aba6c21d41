/*
 * Names three scope kinds in order: all, system and interface.
 */
package unnamed;

public enum ScopeKind
{
    ALL, SYSTEM, INTERFACE;
    
    private ScopeKind() {
    }
}
