/*
 * Gives the module's contact-picker launcher to code that holds only this interface.
 */
package unnamed;

/**
 * The contacts module as its functions see it: the launcher of the contact picker.
 */
public interface ContactsModuleHost {
    PickContactLauncher getPickContactLauncher();
}
