/*
 * Checks calendar permissions through the provider's PermissionsManager and throws ModuleException
 * when a permission is not granted.
 */
package unnamed;

public final class CalendarPermissionChecker {
  public final RuntimeHolder calendarProvider;

  public CalendarPermissionChecker(RuntimeHolder calendarProvider) {
    this.calendarProvider = calendarProvider;
  }

  /**
   * With requireWrite set, the write check runs first, so a missing write permission is reported
   * before read; any exception, including the checked ModuleException, escapes undeclared through
   * sneakyThrow.
   */
  public final void checkReadPermission(boolean requireWrite) {
    try {
      if (requireWrite) {
        this.checkWritePermission();
      }
      PermissionsManager permissions = this.calendarProvider.permissions();
      if (!(permissions != null && permissions.hasPermission("android.permission.READ_CALENDAR"))) {
        throw new ModuleException("Read permission not found", null);
      }
      return;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final void checkWritePermission() throws ModuleException {
    PermissionsManager permissions = this.calendarProvider.permissions();
    // A null manager counts as the permission not being granted.
    if (!(permissions != null && permissions.hasPermission("android.permission.WRITE_CALENDAR"))) {
      throw new ModuleException("Write permission not found", null);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
