/*
 * Builds bit-mask filters over six descriptor kinds and lets a maintainer print them by name. The
 * static initializer derives one bit per kind, combines them into shared filter constants, and
 * then uses reflection to collect names: public static filter constants go into namedFilters, and
 * public static int fields with a single bit go into namedKinds. Each instance removes its
 * excluded kinds' bits from the requested mask. acceptsKind tests for overlap with that mask.
 * equals and hashCode compare the final mask together with the exclusion list, and toString reads
 * the two name lists.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DescriptorKindFilter
{
  public static final LookupTable ALL_KINDS_LOOKUP;
  public static final int FIRST_KIND_MASK;
  public static final int SECOND_KIND_MASK;
  public static final int THIRD_KIND_MASK;
  public static final int FOURTH_KIND_MASK;
  public static final int FIFTH_KIND_MASK;
  public static final int SIXTH_KIND_MASK;
  /**
   * Not final. After initialization it holds 128, one bit above the 64 at which ALL_KINDS_MASK
   * stops. As a public static int with one bit set, it is also collected into namedKinds.
   */
  public static int nextMask;
  public static final int ALL_KINDS_MASK;
  public static final int FIRST_THREE_MASK;
  public static final DescriptorKindFilter ALL_KINDS;
  public static final DescriptorKindFilter FIFTH_AND_SIXTH;
  public static final DescriptorKindFilter FIRST_THREE;
  public static final DescriptorKindFilter FIFTH;
  public static final DescriptorKindFilter SIXTH;
  public static final ArrayList namedFilters;
  public static final ArrayList namedKinds;
  /**
   * Kept exactly as passed in. Its masks are already cleared from kindMask, and it still takes
   * part in equals, hashCode and toString.
   */
  public final List excludedKinds;
  public final int kindMask;

  static {
    try {
      // Must be assigned before the masks are derived from it, so FIRST_KIND_MASK becomes 1.
      nextMask = 1;
      ALL_KINDS_LOOKUP = new LookupTable(20);
      int firstMask = nextMask;
      FIRST_KIND_MASK = firstMask;
      // The single-kind masks trace to 1, 2, 4, 8, 16 and 32.
      SECOND_KIND_MASK = firstMask << 1;
      THIRD_KIND_MASK = FIRST_KIND_MASK << 2;
      FOURTH_KIND_MASK = FIRST_KIND_MASK << 3;
      FIFTH_KIND_MASK = FIRST_KIND_MASK << 4;
      SIXTH_KIND_MASK = FIRST_KIND_MASK << 5;
      nextMask = FIRST_KIND_MASK << 7;
      // (1 << 6) - 1 = 63 covers all six kind bits, and FIRST_THREE_MASK below is 1 | 2 | 4 = 7.
      ALL_KINDS_MASK = (FIRST_KIND_MASK << 6) - 1;
      FIRST_THREE_MASK = FIRST_KIND_MASK | SECOND_KIND_MASK | THIRD_KIND_MASK;
      ALL_KINDS = new DescriptorKindFilter(ALL_KINDS_MASK);
      FIFTH_AND_SIXTH = new DescriptorKindFilter(FIFTH_KIND_MASK | SIXTH_KIND_MASK);
      new DescriptorKindFilter(FIRST_KIND_MASK);
      new DescriptorKindFilter(SECOND_KIND_MASK);
      new DescriptorKindFilter(THIRD_KIND_MASK);
      FIRST_THREE = new DescriptorKindFilter(FIRST_THREE_MASK);
      new DescriptorKindFilter(FOURTH_KIND_MASK);
      FIFTH = new DescriptorKindFilter(FIFTH_KIND_MASK);
      SIXTH = new DescriptorKindFilter(SIXTH_KIND_MASK);
      new DescriptorKindFilter(SECOND_KIND_MASK | FIFTH_KIND_MASK | SIXTH_KIND_MASK);

      // Names the public static filters by their field names, for toString().
      Field[] fields = DescriptorKindFilter.class.getFields();

      ArrayList detectedNamedConstants = new ArrayList();

      // getFields returns only public fields and gives no fixed order, so the order of names in
      // toString follows whatever order the runtime returns.
      for (Field currentField : fields) {
        if (Modifier.isStatic(currentField.getModifiers())) {
          detectedNamedConstants.add(currentField);
        }
      }

      ArrayList namedFilterList = new ArrayList();

      for (Iterator iterator = detectedNamedConstants.iterator(); iterator.hasNext();) {

        final Field namedKindField = (Field) iterator.next();
        // Reading with a null receiver works because only static fields reach this point. The loop
        // runs after every filter constant is assigned; a field still unset, such as namedFilters,
        // reads as null and fails the instanceof test.
        final Object constantCandidate = namedKindField.get(null);
        final DescriptorKindFilter kindFilter = (constantCandidate instanceof DescriptorKindFilter ? (DescriptorKindFilter) constantCandidate : null);
        MaskName entry = null;
        if (kindFilter != null)
        {
          final String variableName = namedKindField.getName();
          // Yields ALL_KINDS=63, FIFTH_AND_SIXTH=48, FIRST_THREE=7, FIFTH=16 and SIXTH=32.
          entry = new MaskName(kindFilter.kindMask, variableName);
        }

        if (entry != null) {
          namedFilterList.add(entry);
        }
      }

      namedFilters = namedFilterList;

      // Names the public static int masks by their field names, for toString().
      Field[] publicFields = DescriptorKindFilter.class.getFields();

      ArrayList publicStaticFields = new ArrayList();

      for (Field field : publicFields) {
        if (Modifier.isStatic(field.getModifiers()))
          publicStaticFields.add(field);
      }

      ArrayList filteredStaticFields = new ArrayList();

      for (Object currentField2 : publicStaticFields) {
        // Only int-typed fields pass, which is why the unboxing cast below cannot fail.
        if (Checks.areEqual(((Field) currentField2).getType(), int.class)) {
          filteredStaticFields.add(currentField2);
        }
      }

      ArrayList namedKindList = new ArrayList();

      for (Field field : (ArrayList<Field>) filteredStaticFields)
      {
        Object fieldValue = field.get(null);
        int val = ((Integer)fieldValue).intValue();
        MaskName kindRecord = null;

        // Keeps only masks with at most one bit set.
        if (val == (-val & val))
        {
          String fieldName = field.getName();
          kindRecord = new MaskName(val, fieldName);
        }

        if (kindRecord != null) {
          namedKindList.add(kindRecord);
        }
      }

      namedKinds = namedKindList;
    } catch (Throwable thrown) {
      // Checked reflection failures leave through here. Any failure aborts class initialization.
      throw rethrow(thrown);
    }
  }

  /**
   * Clears every excluded kind's bits from mask. For example, mask 63 with one exclusion whose
   * excludedMask is 16 gives kindMask 47.
   */
  public DescriptorKindFilter(int mask, List excludedKinds)
  {
    this.excludedKinds = excludedKinds;

    Iterator exclusions = excludedKinds.iterator();
    while (exclusions.hasNext())
    {
      mask &= ~((KindExclusion)exclusions.next()).excludedMask();
    }

    this.kindMask = mask;
  }

  /**
   * True when any bit is shared. A kindMask of 48 accepts 16 but rejects 4, and any argument of 0
   * gives false.
   */
  public final boolean acceptsKind(int mask)
  {
    return (this.kindMask & mask) != 0;
  }

  @Override
  public final boolean equals(Object object)
  {
    if (this == object)
      return true;
    Class objectClass = object != null ? object.getClass() : null;
    // Requires exactly this class, so null and any other type compare unequal.
    if (!DescriptorKindFilter.class.equals(objectClass))
      return false;
    DescriptorKindFilter other = (DescriptorKindFilter)object;
    if (!Checks.areEqual(this.excludedKinds, other.excludedKinds))
      return false;
    return this.kindMask == other.kindMask;
  }

  @Override
  public final int hashCode()
  {
    // Combines both fields that equals compares, so equal filters hash alike.
    return this.excludedKinds.hashCode() * 31 + this.kindMask;
  }

  @Override
  public final String toString()
  {
    Iterator filters = namedFilters.iterator();
    Object matched;
    // Finds the first named filter whose mask equals kindMask, ignoring exclusions. It ends with
    // null when none matches.
    do
    {
      if (!filters.hasNext())
      {
        matched = null;
        break;
      }
      matched = filters.next();
    } while (((MaskName)matched).mask != this.kindMask);

    MaskName match = (MaskName)matched;
    String label;
    if (match != null)
      label = match.name;
    else
      label = null;

    if (label == null)
    {
      // The fallback joins the names of accepted single-bit kinds with " | ". For example,
      // kindMask 3 matches no named filter and prints FIRST_KIND_MASK and SECOND_KIND_MASK joined
      // that way.
      ArrayList kindNames = new ArrayList();
      Iterator kinds = namedKinds.iterator();
      while (kinds.hasNext())
      {
        MaskName kind = (MaskName)kinds.next();
        String kindName;
        if (acceptsKind(kind.mask))
          kindName = kind.name;
        else
          kindName = null;
        if (kindName != null)
          kindNames.add(kindName);
      }

      label = CollectionUtils.joinToString(kindNames, " | ", null, null, null, 62);
    }

    return "DescriptorKindFilter(" + label + ", " + this.excludedKinds + ')';
  }

  public DescriptorKindFilter(int mask)
  {
    // Delegates with EmptyListHolder.INSTANCE as the exclusion list.
    this(mask, EmptyListHolder.INSTANCE);
  }

  // Lets checked reflection exceptions escape the static initializer unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
