package unnamed

import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.view.View
import android.view.inputmethod.InputConnection

import com.facebook.hermes.instrumentation.HermesSamplingProfiler
import com.facebook.hermes.reactexecutor.HermesExecutor
import com.facebook.jni.HybridData
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JavaScriptExecutor
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.WritableArray

import expo.modules.calendar.next.records.AlarmMethod
import expo.modules.calendar.next.records.AttendeeType
import expo.modules.calendar.next.records.CalendarAccessLevel
import expo.modules.calendar.next.records.Source
import expo.modules.contacts.next.records.ExistingRecord
import expo.modules.contacts.next.records.NewRecord
import expo.modules.contacts.next.records.contact.CreateContactRecord
import expo.modules.contacts.next.records.fields.UrlAddressRecord
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.types.Either
import expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter

import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only readValue, getReturnType, toInsert, toUpdate, convert and toString branch on kind. Every
 * other override behaves the same for all kinds, so any instance can serve those roles.
 */
class RecordConverter(@JvmField val kind: Int) : ScalarReader, TypeRelation, RecordSource, FieldValueMapper, PairMapper,
  JsonEncoder, TypeProvider, JavaScriptExecutorFactory, ProfilerControl {

  /**
   * Kind 10 reads data from NoteSource, and other kinds read text from NameSource. Passing
   * the other wrapper throws ClassCastException.
   */
  override fun readValue(item: NamedItem): String? {
    return when (kind) {
      10 -> (item as NoteSource).value
      else -> (item as NameSource).givenName
    }
  }

  /**
   * A null provided argument throws IllegalArgumentException naming parameter "a", and a null
   * required argument names "b". With both present, the result is plain equals on the two
   * constructors.
   */
  override fun isSameType(provided: TypeConstructor?, required: TypeConstructor?): Boolean {
    if (provided == null) {
      throwNullArgument(0)
      throw NullPointerException()
    }
    if (required == null) {
      throwNullArgument(1)
      throw NullPointerException()
    }
    return provided == required
  }

  /**
   * Maps each supertype of the source's type constructor to its constructor's classifier. The
   * mapping is lazy, so it runs again each time the returned Iterable is iterated, not once here.
   */
  override fun flattenChildren(arg: Any?): Iterable<*> {
    val source = arg as ScopeSource
    val collection = TypeSystemOps.supertypes(source.typeConstructor)
    val iterable = collection as Iterable<*>
    val sequence = iterable.asSequence().map { (it as ResolvedType).constructor.classifier() }
    return sequence.asIterable()
  }

  /**
   * Every call creates a fresh HybridData and a new HermesExecutor around it, so executors never
   * share native state through this factory.
   */
  override fun create(): JavaScriptExecutor {
    val data: HybridData = HermesLoader.createHybridData()
    return HermesExecutor(data)
  }

  /**
   * This override always throws, so any caller that reaches it fails with
   * IllegalArgumentException.
   */
  override fun createFlexibleType(proto: ProtoMessage, flexibleId: String, lowerBound: SimpleTypeRef, upperBound: SimpleTypeRef): ResolvedType {
    throw IllegalArgumentException("This method should not be used.")
  }

  /**
   * The source must be a ValueHolder, or a ClassCastException is thrown; the held value is
   * returned as is, null included.
   */
  override fun extractValue(source: FieldSource): Any? {
    return (source as ValueHolder).value
  }

  /**
   * Only UrlAddressRecord.New is accepted. Its label goes through UrlLabelMapper before the entry
   * is tied to contactId.
   */
  override fun createNewOperation(record: NewRecord, contactId: String): ContactDataOperation {
    val newRecord = record as UrlAddressRecord.New
    return UrlAddressEntry(contactId, newRecord.url, UrlLabelMapper.toUrlLabel(newRecord.label))
  }

  /**
   * These kinds line up with the branches of convert: kind 5 yields a folly dynamic from bytes,
   * kind 6 a JS int array, and every other kind a record map.
   */
  override fun getReturnType(): ReturnKind {
    return when (kind) {
      5 -> ReturnKind.STRING
      6 -> ReturnKind.INT_ARRAY
      else -> ReturnKind.MAP
    }
  }

  override fun getType(): ResolvedType {
    throw IllegalStateException("This method should not be called")
  }

  /**
   * Kind 10 inserts a single string. Other kinds put the value in the second slot of
   * FieldValueRecord, which nameEntryOf fills with givenName, so the same slot readValue reads
   * back; the remaining name parts stay null.
   */
  override fun toInsert(value: Any?, contactId: String): ContactDataOperation {
    return when (kind) {
      10 -> StringInsertOperation(contactId, value as String?)
      else -> FieldValueRecord(contactId, value as String?, null, null, null, null, null, null, null)
    }
  }

  /**
   * requireNonNull throws NullPointerException when the existing record has no id, before any
   * source is built.
   */
  override fun toExistingField(record: ExistingRecord): ExistingFieldRecord {
    val existing = record as UrlAddressRecord.Existing
    return UrlAddressSource(Objects.requireNonNull(existing.id), existing.url, UrlLabelMapper.toUrlLabel(existing.label))
  }

  /**
   * The new value is wrapped in DefinedValue even when it is null, while the other name parts are
   * passed as plain null.
   */
  override fun toUpdate(value: Any?, contactId: String): ExistingFieldRecord {
    return when (this.kind) {
      10 -> StringFieldEntry(contactId, DefinedValue(value as String?))
      else -> StructuredNamePatch(contactId, DefinedValue(value as String?), null, null, null, null, null, null, null, 508)
    }
  }

  /**
   * Each calendar id must parse as a long, or NumberFormatException is thrown before any loading;
   * for example, ["12", "40"] becomes RecordId(12), RecordId(40). Events load on the IO
   * dispatcher, then reminders are fetched one event at a time. Results follow the order of loaded
   * events, not of calendarIds.
   */
  suspend fun loadEvents(repository: EventRepository, startDate: Either<*, *>, endDate: Either<*, *>, calendarIds: List<String>, reminders: ReminderProvider, eventFactory: CalendarEventFactory): List<Any?> {
    // Both dates are converted to epoch milliseconds before any id is parsed, so a bad date fails
    // before a bad id.
    val start: Long = DateArguments.toMillis(startDate)
    val end: Long = DateArguments.toMillis(endDate)
    val iterable = calendarIds as Iterable<String>
    // The list is presized to the number of ids; parsing is eager, so one bad id aborts the whole
    // call.
    val ids = ArrayList<CalendarId>(IterableSizes.sizeOf(iterable))
    for (s in iterable) {
      val parsed = java.lang.Long.parseLong(s)
      ids.add(CalendarId(parsed))
    }

    // Only the repository query runs on Dispatchers.IO; the caller suspends until it returns.
    val items = withContext(Dispatchers.IO) { repository.loadEvents(ids, start, end) } as Iterable<*>
    val result = ArrayList<Any?>(IterableSizes.sizeOf(items))
    for (entry in items) {
      val item = entry as EventItem
      val id: Long = item.eventId
      // reminders.fetch runs on the caller's context after the IO block has returned, once per
      // loaded event, and its result must be a List or the cast throws.
      result.add(eventFactory.createEventFromRecord(item, reminders.fetch(id) as List<*>))
    }

    return result
  }

  /**
   * Turns on Hermes sampling for the whole process; stopSamplingProfiler must follow to write and
   * end the trace.
   */
  override fun startSamplingProfiler() {
    HermesSamplingProfiler.enable()
  }

  /**
   * The trace is written to filename before sampling is turned off; reversing the order would stop
   * sampling before the collected samples are written.
   */
  override fun stopSamplingProfiler(filename: String) {
    HermesSamplingProfiler.dumpSampledTraceToFile(filename)
    HermesSamplingProfiler.disable()
  }

  /**
   * A null input returns null in all three branches, and only the input's type is checked by the
   * cast for the current kind.
   */
  override fun convert(value: Any?): Any? {
    var result: Any? = null
    when (kind) {
      5 -> {
        val bytes = value as ByteArray?
        return if (bytes != null) FollyDynamicExtensionConverter.put(bytes) else result
      }
      6 -> {
        val ints = value as IntArray?
        if (ints != null) {
          // Each int is pushed in order, so intArrayOf(3, 7) becomes the JS array [3, 7]; an empty
          // array gives an empty JS array, not null.
          val array: WritableArray = Arguments.createArray()
          result = array
          for (value in ints) {
            array.pushInt(value)
          }
        }
        return result
      }
      else -> {
        // The record is converted with a null second argument to RecordConversions.toJsValue.
        val record = value as Record?
        return if (record != null) RecordConversions.toJsValue(record, null) else result
      }
    }
  }

  /**
   * Kind 24 reports a fixed executor name; every other kind falls back to the default Object
   * description.
   */
  override fun toString(): String {
    return when (kind) {
      24 -> "JSIExecutor+HermesRuntime"
      else -> super.toString()
    }
  }

  suspend fun loadEvent(eventId: String, calendarContext: CalendarContext, reminders: ReminderProvider, eventFactory: CalendarEventFactory): Any? {
    // eventId must parse as a long. An event that is not found returns null without fetching
    // reminders.
    val id = java.lang.Long.parseLong(eventId)
    // The lookup runs on Dispatchers.IO, and the caller suspends until it finishes.
    val loaded = withContext(Dispatchers.IO) { calendarContext.findEvent(id) }
    if (loaded == null) {
      return null
    }
    // Reminders are fetched on the caller's context, after leaving the IO dispatcher.
    val alarms = reminders.fetch(id)
    return eventFactory.createEvent(loaded, alarms as List<*>)
  }

  /**
   * The item must be a UrlAddressSource. The result is null when its label matches none of the
   * cases known to toUrlAddressRecord.
   */
  override fun toRecord(item: NamedItem): ExistingRecord? {
    return toUrlAddressRecord(item as UrlAddressSource)
  }

  companion object {
    /**
     * A mutable static slot that starts null and is never assigned in this class.
     */
    @JvmField
    var instance: RecordConverter? = null

    /**
     * One shared instance per kind. sharedKind1 is the converter the subtyping helpers pass to
     * isSubtypeOrSame.
     */
    @JvmField
    val sharedKind1: RecordConverter = RecordConverter(1)
    @JvmField
    val sharedKind3: RecordConverter = RecordConverter(3)
    @JvmField
    val sharedKind4: RecordConverter = RecordConverter(4)
    @JvmField
    val sharedKind5: RecordConverter = RecordConverter(5)
    @JvmField
    val sharedKind6: RecordConverter = RecordConverter(6)
    @JvmField
    val sharedKind7: RecordConverter = RecordConverter(7)
    @JvmField
    val sharedKind8: RecordConverter = RecordConverter(8)
    @JvmField
    val sharedKind9: RecordConverter = RecordConverter(9)
    @JvmField
    val sharedKind10: RecordConverter = RecordConverter(10)
    @JvmField
    val sharedKind11: RecordConverter = RecordConverter(11)
    @JvmField
    val sharedKind12: RecordConverter = RecordConverter(12)
    @JvmField
    val sharedKind13: RecordConverter = RecordConverter(13)
    @JvmField
    val sharedKind14: RecordConverter = RecordConverter(14)
    @JvmField
    val sharedKind15: RecordConverter = RecordConverter(15)

    /**
     * Returns false unless text is present, both lengths are non-negative and the selection is a
     * collapsed cursor. Even when a range is found, text is deleted only if at least one TypeTag
     * span overlaps it; then the whole range, widened to cover those spans, is removed inside a
     * batch edit.
     */
    @JvmStatic
    fun deleteSurroundingSpanText(editor: InputConnection?, text: Editable?, beforeLength: Int, afterLength: Int, inCodePoints: Boolean): Boolean {
      if (text != null && beforeLength >= 0 && afterLength >= 0) {
        val selectionStart = Selection.getSelectionStart(text)
        val selectionEnd = Selection.getSelectionEnd(text)
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
          var start: Int
          var end: Int

          // With inCodePoints, lengths count code points, not chars. For example, in "ab😀c" with the
          // cursor at 4 (after the emoji at indices 2 and 3), beforeLength 1 gives start 2; without
          // inCodePoints it gives start 3.
          if (inCodePoints) {
            // Walk back by code points, refusing to split a surrogate pair
            var remaining = Math.max(beforeLength, 0)
            val textLength = text.length
            var cursor = selectionStart
            start = run scan@{
              if (cursor >= 0 && textLength >= cursor && remaining >= 0) {
                var pendingLow = false
                while (true) {
                  if (remaining == 0) {
                    return@scan cursor
                  }
                  // Running past the start of the text before the count is used up clamps to 0,
                  // unless the scan stopped halfway through a pair.
                  if (--cursor < 0) {
                    if (pendingLow) {
                      return@scan -1
                    }
                    return@scan 0
                  }
                  val currentChar = text[cursor]
                  if (pendingLow) {
                    if (!Character.isHighSurrogate(currentChar)) {
                      return@scan -1
                    }
                    remaining--
                    pendingLow = false
                    continue
                  }
                  if (!Character.isSurrogate(currentChar)) {
                    remaining--
                    continue
                  }
                  // Walking backward, a high surrogate must come right after its low partner, so
                  // meeting one on its own means a broken pair.
                  if (Character.isHighSurrogate(currentChar)) {
                    return@scan -1
                  }
                  // A low surrogate was seen, so the next char back must be its high surrogate
                  // before the pair counts as one code point.
                  pendingLow = true
                }
              }
              -1
            }

            // Walk forward by code points, refusing to split a surrogate pair
            var remainingAfter = Math.max(afterLength, 0)
            val limit = text.length
            var position = selectionEnd
            // Mirrors the backward scan: a high surrogate must be followed by a low one, and the
            // pair counts once. For example, from cursor 0 in "😀b", afterLength 1 gives end 2.
            end = run scan@{
              if (position >= 0 && limit >= position && remainingAfter >= 0) {
                var pendingLow = false
                while (true) {
                  if (remainingAfter == 0) {
                    return@scan position
                  }
                  // Reaching the end of the text clamps to its length, unless the scan stopped
                  // between the two halves of a pair.
                  if (position >= limit) {
                    if (pendingLow) {
                      return@scan -1
                    }
                    return@scan limit
                  }
                  val currentChar = text[position]
                  if (pendingLow) {
                    if (!Character.isLowSurrogate(currentChar)) {
                      return@scan -1
                    }
                    remainingAfter--
                    position++
                    pendingLow = false
                    continue
                  }
                  if (!Character.isSurrogate(currentChar)) {
                    remainingAfter--
                    position++
                    continue
                  }
                  // Walking forward, a low surrogate with no high surrogate before it is a broken
                  // pair.
                  if (Character.isLowSurrogate(currentChar)) {
                    return@scan -1
                  }
                  position++
                  pendingLow = true
                }
              }
              -1
            }

            // A malformed pair on either side aborts the call before anything is deleted.
            if (start == -1 || end == -1) {
              return false
            }
          } else {
            // Char counts are clamped to the text bounds; for example, with the cursor at 2 and
            // beforeLength 5, start becomes 0.
            start = Math.max(selectionStart - beforeLength, 0)
            end = Math.min(selectionEnd + afterLength, text.length)
          }

          // Collects every TypeTag span that touches the chosen range, even one that only partly
          // overlaps it.
          val spans: Array<TypeTag>? = text.getSpans(start, end, TypeTag::class.java)
          if (spans != null && spans.size > 0) {
            for (span in spans) {
              val spanStart = text.getSpanStart(span)
              val spanEnd = text.getSpanEnd(span)
              // Widens the range to cover each whole span; for example, range 5 to 6 with a span
              // from 3 to 8 becomes 3 to 8, so no part of a span is left behind.
              start = Math.min(spanStart, start)
              end = Math.max(spanEnd, end)
            }

            // Clamps again so the widened range stays within the text.
            val deleteStart = Math.max(start, 0)
            val deleteEnd = Math.min(end, text.length)
            // editor must be non-null once spans were found, or !! throws; the batch edit groups
            // the deletion into one update.
            editor!!.beginBatchEdit()
            text.delete(deleteStart, deleteEnd)
            editor.endBatchEdit()
            return true
          }
        }
      }
      return false
    }

    /**
     * True only when the type's constructor is denotable and the type is neither definitely
     * not-null, nor a not-null type parameter, nor dynamic. areEquivalent uses this to pick its
     * fast path.
     */
    @JvmStatic
    fun isUnconstrainedType(ctx: SubtypingTypeSystem, type: KotlinTypeMarker): Boolean {
      if (ctx.isDenotable(ctx.constructorOf(type))) {
        ctx.flexibleBoundsOf(type)
        if (!ctx.isDefinitelyNotNullType(type) && !ctx.isNotNullTypeParameter(type) && !ctx.isDynamicType(type)) {
          return true
        }
      }
      return false
    }

    /**
     * Fails at once unless argument count, parameter count and the super type's argument count are
     * equal. Each parameter is then checked by its effective variance, and super-side star
     * projections, whose projection type is null, are skipped.
     */
    @JvmStatic
    fun areArgumentsSubtypes(context: SubtypingContext, arguments: TypeArgumentList, superType: SimpleTypeDescriptor): Boolean {
      val ctx: SubtypingTypeSystem = context.typeSystem
      val constructor: TypeConstructor = ctx.typeConstructor(superType)
      val argumentCount = ctx.argumentCount(arguments)
      val parameterCount = ctx.parameterCount(constructor)
      if (argumentCount == parameterCount && argumentCount == ctx.typeArgumentCount(superType)) {
        for (index in 0 until parameterCount) {
          val superArgument: TypeArgumentRef = ctx.typeArgumentAt(superType, index)
          val superArgumentType = ctx.projectionType(superArgument)
          if (superArgumentType != null) {
            val subArgument: TypeArgumentRef = ctx.argumentAt(arguments, index)
            ctx.projectionVariance(subArgument)
            val subArgumentType = ctx.projectionType(subArgument)
            var variance: VarianceKind? = ctx.parameterVariance(ctx.parameterAt(constructor, index))
            val projectionVariance: VarianceKind? = ctx.projectionVariance(superArgument)
            val invariant = VarianceKind.INV
            // The effective variance is the projection's when the parameter is invariant. When
            // both are non-invariant and they differ, for example a declared out parameter used
            // with an in projection, the variance becomes null.
            if (variance == invariant) {
              variance = projectionVariance
            } else if (projectionVariance != invariant && variance != projectionVariance) {
              variance = null
            }

            // On a variance conflict the result depends only on whether the context lets error
            // types match anything.
            if (variance == null) {
              return context.errorTypesMatchAnything
            }

            // Only invariant arguments are propagated, and in both directions.
            if (variance == invariant) {
              propagateSubtyping(ctx, subArgumentType, superArgumentType)
              propagateSubtyping(ctx, superArgumentType, subArgumentType)
            }

            // Nesting deeper than 100 argument checks is raised as an error and treated as not a
            // subtype, which ends runaway recursion.
            var depth = context.argumentsDepth
            if (depth > 100) {
              Errors.raise(subArgumentType, "Arguments depth is too high. Some related argument: ")
              return false
            }

            depth++
            context.argumentsDepth = depth
            // Ordinal 0 checks the super argument against the sub argument, ordinal 1 checks the
            // sub argument against the super argument, and ordinal 2 requires equivalence. Any
            // other ordinal is raised and fails.
            val subtype: Boolean = when (variance.ordinal) {
              0 -> isSubtypeOrSame(sharedKind1, context, superArgumentType, subArgumentType)
              1 -> isSubtypeOrSame(sharedKind1, context, subArgumentType, superArgumentType)
              2 -> areEquivalent(context, subArgumentType, superArgumentType)
              else -> {
                MissingBranch.raise()
                return false
              }
            }
            // The depth is restored before the result is checked, so sibling arguments start from
            // the same depth.
            context.argumentsDepth--
            if (!subtype) {
              return false
            }
          }
        }
        return true
      }
      return false
    }

    /**
     * Identical references short-circuit to true; otherwise the full isSubtype check runs.
     */
    @JvmStatic
    fun isSubtypeOrSame(converter: RecordConverter?, context: SubtypingContext, provided: KotlinTypeMarker, required: KotlinTypeMarker): Boolean {
      if (provided === required) {
        return true
      }
      return isSubtype(context, provided, required)
    }

    /**
     * Acts only on a captured type that is not old-captured, was captured for subtyping and has a
     * star projection; in that case it only queries the required type's constructor.
     */
    @JvmStatic
    fun propagateSubtyping(ctx: SubtypingTypeSystem, provided: KotlinTypeMarker, required: KotlinTypeMarker) {
      val simple = ctx.asSimpleType(provided)
      if (simple is ClassTypeRef) {
        if (!ctx.isOldCaptured(simple) && ctx.isStarProjection(ctx.projectionOf(ctx.capturedConstructorOf(simple))) && ctx.captureStatus(simple) == CaptureStatus.FOR_SUBTYPING) {
          ctx.constructorOf(required)
        }
      }
    }

    /**
     * Requires an EventItemSource; any other builder throws ClassCastException.
     */
    @JvmStatic
    fun wrapBuilder(op: BuilderSource): WrappedBuilder {
      return WrappedBuilder(op as EventItemSource)
    }

    /**
     * Each known label subclass maps to a fixed id, for example UrlLabelBlog to "blog". Custom and
     * untyped labels keep their own label text, an empty custom label gives null, and any other
     * label is raised and makes the whole record null.
     */
    @JvmStatic
    fun toUrlAddressRecord(entry: UrlAddressSource): UrlAddressRecord.Existing? {
      val id = entry.name
      val urlLabel = (entry as TextItem).label
      var urlLabelId: String? = urlLabel.label
      if (urlLabel is UrlLabelHomepage) {
        urlLabelId = "homepage"
      } else if (urlLabel is UrlLabelBlog) {
        urlLabelId = "blog"
      } else if (urlLabel is UrlLabelFtp) {
        urlLabelId = "ftp"
      } else if (urlLabel is UrlLabelHome) {
        urlLabelId = "home"
      } else if (urlLabel is UrlLabelWork) {
        urlLabelId = "work"
      } else if (urlLabel is UrlLabelOther) {
        urlLabelId = "other"
      } else if (urlLabel is UrlLabelProfile) {
        urlLabelId = "profile"
      } else if (urlLabel !is UrlLabelCustom && urlLabel !is UrlLabelUntyped) {
        val noLabel = urlLabel is UrlLabelCustomEmpty
        urlLabelId = null
        if (!noLabel) {
          MissingBranch.raise()
          return null
        }
      }

      val url = entry.url as String?
      return UrlAddressRecord.Existing(id, urlLabelId, url)
    }

    /**
     * Access levels map by ordinal in a fixed order, 0 to CONTRIBUTOR through 8 to ROOT; any other
     * ordinal is raised and makes the whole result null. A null access level is kept as null.
     */
    @JvmStatic
    fun toCalendarRecord(entity: CalendarRow): CalendarRecordOut? {
      val accessLevel: CalendarAccessLevel2? = entity.accessLevel
      val level: CalendarAccessLevel?
      if (accessLevel != null) {
        level = when (accessLevel.ordinal) {
          0 -> CalendarAccessLevel.CONTRIBUTOR
          1 -> CalendarAccessLevel.EDITOR
          2 -> CalendarAccessLevel.FREEBUSY
          3 -> CalendarAccessLevel.NONE
          4 -> CalendarAccessLevel.OVERRIDE
          5 -> CalendarAccessLevel.OWNER
          6 -> CalendarAccessLevel.READ
          7 -> CalendarAccessLevel.RESPOND
          8 -> CalendarAccessLevel.ROOT
          else -> {
            MissingBranch.raise()
            return null
          }
        }
      } else {
        level = null
      }

      val allowedAttendeeTypes = entity.allowedAttendeeTypes as Iterable<AttendeeTypeEnum>
      val attendeeTypes = ArrayList<AttendeeType>()
      for (item in allowedAttendeeTypes) {
        var match: AttendeeType? = null
        // Attendee types are matched by enum name, and an entry with no same-named AttendeeType is
        // dropped, not failed.
        for (entry in AttendeeType.entries) {
          if (KotlinHelpers.areEqual(entry.name, item.name)) {
            match = entry
            break
          }
        }
        if (match != null) {
          attendeeTypes.add(match)
        }
      }

      val availabilities = entity.allowedAvailabilities as Iterable<Availability2>
      val availabilityNames = ArrayList<String>(IterableSizes.sizeOf(availabilities))
      for (item in availabilities) {
        // Locale.ROOT keeps the lowercasing the same on every device, whatever the user's
        // language.
        val lowered = item.name.lowercase(Locale.ROOT)
        availabilityNames.add(lowered)
      }

      val alarmMethods = entity.allowedReminders as Iterable<AlarmMethodType>
      val mappedAlarmMethods = ArrayList<AlarmMethod>()
      for (item in alarmMethods) {
        var match: AlarmMethod? = null
        // Alarm methods are matched by enum name the same way, and unmatched entries are silently
        // left out.
        for (entry in AlarmMethod.entries) {
          if (KotlinHelpers.areEqual(entry.name, item.name)) {
            match = entry
            break
          }
        }
        if (match != null) {
          mappedAlarmMethods.add(match)
        }
      }

      // Only ROOT, OWNER, EDITOR and CONTRIBUTOR allow changes; a null access level never does.
      val allowsModifications = accessLevel != null && (accessLevel == CalendarAccessLevel2.ROOT || accessLevel == CalendarAccessLevel2.OWNER ||
        accessLevel == CalendarAccessLevel2.EDITOR || accessLevel == CalendarAccessLevel2.CONTRIBUTOR)
      val colorValue: Number? = entity.color
      val color: String? = if (colorValue != null) {
        // Masking keeps the low 24 bits, dropping alpha; for example, 0xFF336699 becomes
        // "#336699".
        String.format("#%06X", *Arrays.copyOf(arrayOf<Any?>(colorValue.toInt() and 0xffffff), 1))
      } else {
        null
      }
      val id = entity.id.toString()
      val isVisible = entity.isVisible
      val isSynced = entity.isSynced
      val isPrimary = entity.isPrimary
      val name = entity.name
      val accountName = entity.accountName
      val sourceName = entity.sourceName
      val source: Source?
      if (sourceName != null) {
        val sourceType = entity.sourceType
        val isLocal = KotlinHelpers.areEqual(sourceType, "LOCAL")
        source = Source(sourceName, sourceType, sourceName, isLocal)
      } else {
        source = null
      }
      val calendarKey = entity.calendarKey
      val uid2445 = entity.uid2445
      return CalendarRecordOut(
        level, attendeeTypes, availabilityNames, mappedAlarmMethods,
        allowsModifications, color, id, isVisible, isSynced, isPrimary,
        name, accountName, source, calendarKey, uid2445
      )
    }

    /**
     * Always throws IllegalArgumentException. Index 1 names parameter "b" in the message, and
     * every other index names "a".
     */
    @JvmStatic
    fun throwNullArgument(index: Int) {
      val args = arrayOfNulls<Any>(3)
      if (index != 1) {
        args[0] = "a"
      } else {
        args[0] = "b"
      }
      args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1"
      args[2] = "equals"
      val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
      throw IllegalArgumentException(message)
    }

    /**
     * Returns true only when the reflected setter exists, the view is an instance of its declaring
     * class and the call succeeds. ReflectiveOperationException also covers an exception thrown
     * inside the setter, so those give false too.
     */
    @JvmStatic
    fun applyBooleanProperty(view: View, value: Boolean?): Boolean {
      val method = ReflectedMethods.booleanSetter.value as Method?
      if (method != null && method.declaringClass.isInstance(view)) {
        try {
          method.invoke(view, value)
          return true
        } catch (e: ReflectiveOperationException) {
          return false
        }
      }
      return false
    }

    /**
     * True for a literal type, or for a captured class type whose projection's upper bound is a
     * literal type; a star projection, whose type is null, gives false.
     */
    @JvmStatic
    fun isLiteralOrCaptured(ctx: SubtypingTypeSystem, type: SimpleTypeDescriptor): Boolean {
      if (!ctx.isLiteralType(type)) {
        if (type is ClassTypeRef) {
          val inner = ctx.projectionType(ctx.projectionOf(ctx.capturedConstructorOf(type)))
          if (inner != null && ctx.isLiteralType(ctx.upperBound(inner))) {
            return true
          }
        }
        return false
      }
      return true
    }

    /**
     * A candidate matches when its constructor equals other's. With checkSubtype set, it also
     * matches when other is a subtype of the candidate. An empty candidate set returns false.
     */
    @JvmStatic
    fun literalSupertypeMatches(ctx: SubtypingTypeSystem, context: SubtypingContext, literal: SimpleTypeDescriptor, other: SimpleTypeDescriptor, checkSubtype: Boolean): Boolean {
      val possibleTypes = ctx.literalSupertypes(literal)
      if (possibleTypes == null || !possibleTypes.isEmpty()) {
        for (type in possibleTypes as Set<KotlinTypeMarker>) {
          if (!KotlinHelpers.areEqual(ctx.constructorOf(type), ctx.typeConstructor(other)) &&
            (!checkSubtype || !isSubtypeOrSame(sharedKind1, context, other, type))) {
            continue
          }
          return true
        }
      }
      return false
    }

    /**
     * Searches the supertype graph from type. A node whose constructor equals the target is
     * collected in captured form, and the search stops there; other nodes continue through their
     * policy. A final target constructor skips the search and returns type itself or nothing.
     */
    @JvmStatic
    fun collectAllSupertypes(context: SubtypingContext, type: SimpleTypeDescriptor, constructor: TypeConstructor): List<*> {
      val none = SupertypePolicies.NONE
      val ctx: SubtypingTypeSystem = context.typeSystem
      ctx.prepareSearch(type, constructor)
      // The search runs only for a class target constructor or a non-class starting type. Every
      // other pairing yields the empty list.
      if (ctx.isClassConstructor(constructor) || !ctx.isClassType(type)) {
        if (!ctx.isFinalClassConstructor(constructor)) {
          val result = CompactList()
          context.initializeSupertypes()
          val deque = context.supertypesDeque
          val visited = context.visitedSupertypes
          deque.push(type)
          while (!deque.isEmpty()) {
            val current = deque.pop() as SimpleTypeDescriptor
            if (visited.add(current)) {
              // Types are captured before they are compared, so the collected entries carry
              // captured arguments.
              val captured: SimpleTypeDescriptor = ctx.captureArguments(current) ?: current
              var policy: SupertypePolicy?
              if (ctx.areEqualConstructors(ctx.typeConstructor(captured), constructor)) {
                result.add(captured)
                policy = none
              } else if (ctx.typeArgumentCount(captured) == 0) {
                policy = SupertypePolicies.LOWER_IF_FLEXIBLE
              } else {
                policy = ctx.substitutionPolicy(captured)
              }
              // NONE marks a node whose supertypes need no visit, so it is turned into null to
              // skip the expansion below.
              if (policy == none) {
                policy = null
              }
              if (policy == null) {
                continue
              }
              for (supertype in ctx.supertypesOf(ctx.typeConstructor(current)) as Collection<KotlinTypeMarker>) {
                // Each supertype is transformed by the current node's policy before it is queued,
                // for example taking the lower bound of a flexible type.
                deque.add(policy.transform(context, supertype))
              }
            }
          }
          // Frees the shared deque and visited set so the next search on this context starts
          // empty.
          context.clearSupertypes()
          return result
        }
        if (ctx.areEqualConstructors(ctx.typeConstructor(type), constructor)) {
          val captured = ctx.captureArguments(type)
          return KotlinHelpers.listOf(captured ?: type)
        }
      }
      return EmptyListHolder.INSTANCE
    }

    /**
     * With two or more candidates, drops any whose arguments include a type variable. If that
     * would remove all of them, the unfiltered list is returned instead.
     */
    @JvmStatic
    fun findSupertypes(context: SubtypingContext, type: SimpleTypeDescriptor, constructor: TypeConstructor): List<*> {
      val list = collectAllSupertypes(context, type, constructor)
      val ctx: SubtypingTypeSystem = context.typeSystem
      if (list.size >= 2) {
        val filtered = ArrayList<Any?>()
        candidates@ for (item in list as Iterable<*>) {
          val arguments = ctx.argumentsOf(item as SimpleTypeDescriptor)
          val count = ctx.argumentCount(arguments)
          for (index in 0 until count) {
            val argumentType = ctx.projectionType(ctx.argumentAt(arguments, index))
            if ((if (argumentType != null) ctx.typeVariableOf(argumentType) else null) != null) {
              continue@candidates
            }
          }
          filtered.add(item)
        }
        if (!filtered.isEmpty()) {
          return filtered
        }
      }
      return list
    }

    /**
     * Decides in phases: a quick check for captured, intersection and error types; a nullability
     * check; a literal-type check; then a supertype search whose candidates' arguments are
     * compared. The first phase that reaches an answer returns it.
     */
    @JvmStatic
    fun isSubtype(context: SubtypingContext, subType: KotlinTypeMarker, superType: KotlinTypeMarker): Boolean {
      val ctx: SubtypingTypeSystem = context.typeSystem
      val subRefined = context.refineType(context.prepareType(subType))
      val superRefined = context.refineType(context.prepareType(superType))
      val subLower = ctx.lowerBound(subRefined)
      val superUpper = ctx.upperBound(superRefined)
      val quickResult: Boolean? = run check@{
        // When neither bound is an error type, a captured super type first tries its lower type,
        // adjusted to the super type's nullability.
        if (!ctx.isError(subLower) && !ctx.isError(superUpper)) {
          ctx.isClassifierType(subLower)
          ctx.isStubType(subLower)
          ctx.isStubType(superUpper)
          val captured = ctx.asCaptured(superUpper)
          var lowerType: KotlinTypeMarker? = if (captured != null) ctx.lowerTypeOf(captured) else null
          val converter = sharedKind1
          if (captured != null && lowerType != null) {
            if (ctx.isMarkedNullable(superUpper)) {
              lowerType = ctx.makeNullable(lowerType)
            } else if (ctx.isDefinitelyNotNull(superUpper)) {
              lowerType = ctx.makeNotNull(lowerType)
            }
            if (isSubtypeOrSame(converter, context, subLower, lowerType)) {
              return@check true
            }
          }

          val superConstructor = ctx.typeConstructor(superUpper)
          // An intersection super type needs the sub type to be a subtype of every component; an
          // empty intersection counts as a match.
          if (ctx.isIntersection(superConstructor)) {
            ctx.isMarkedNullable(superUpper)
            val supertypes = ctx.supertypesOf(superConstructor) as Iterable<KotlinTypeMarker>
            var allMatch = true
            if (!(supertypes is Collection<*> && supertypes.isEmpty())) {
              for (supertype in supertypes) {
                if (!isSubtypeOrSame(converter, context, subLower, supertype)) {
                  allMatch = false
                  break
                }
              }
            }
            return@check allMatch
          }

          val subConstructor = ctx.typeConstructor(subLower)
          // A non-class sub type that is not an intersection, or an intersection with a non-class
          // member, leaves the quick check undecided.
          if (subLower !is ClassTypeRef) {
            if (!ctx.isIntersection(subConstructor)) {
              return@check null
            }
            val supertypes = ctx.supertypesOf(subConstructor) as Iterable<KotlinTypeMarker>
            if (!(supertypes is Collection<*> && supertypes.isEmpty())) {
              for (supertype in supertypes) {
                if (supertype !is ClassTypeRef) {
                  return@check null
                }
              }
            }
          }
          // Searches the super type's arguments, recursively, for the sub type. A hit counts only
          // if its parameter depends on the super type's constructor; otherwise the quick check
          // stays undecided.
          val parameter = findSuperArgument(ctx, superUpper, subLower)
          return@check if (parameter != null && ctx.dependsOn(parameter, ctx.typeConstructor(superUpper))) true else null
        }
        // With an error type on either side, the context may let it match anything. Otherwise a
        // nullable sub type never fits a non-nullable super type, and the not-null forms are
        // compared.
        if (context.errorTypesMatchAnything) {
          return@check true
        }
        if (ctx.isMarkedNullable(subLower) && !ctx.isMarkedNullable(superUpper)) {
          return@check false
        }
        val subNotNull = ctx.notNullVersion(subLower)
        val superNotNull = ctx.notNullVersion(superUpper)
        ErrorTypeChecks.compare(ctx, subNotNull, superNotNull)
      }
      if (quickResult != null) {
        return quickResult
      }

      val subSimple = ctx.lowerBound(subRefined)
      val superSimple = ctx.upperBound(superRefined)
      val none = SupertypePolicies.NONE
      val lowerIfFlexible = SupertypePolicies.LOWER_IF_FLEXIBLE
      // This block runs only when the super type is not nullable and the sub type cannot be shown
      // not-null. It rejects outright cases where the super type is definitely not-null or the sub
      // type is a class type.
      if (!ctx.isMarkedNullable(superSimple) && !ctx.isDefinitelyNotNull(subSimple) && !ctx.isNotNullTypeParameter(subSimple) &&
        (subSimple !is ClassTypeRef || !ctx.isProjectionNotNull(subSimple)) &&
        !NullabilityChecker.hasNotNullSupertype(context, subSimple, lowerIfFlexible)) {
        if (ctx.isDefinitelyNotNull(superSimple) || NullabilityChecker.hasNotNullSupertype(context, superSimple, SupertypePolicies.UPPER_IF_FLEXIBLE) || ctx.isClassType(subSimple)) {
          return false
        }
        val superConstructor = ctx.typeConstructor(superSimple)
        if (!NullabilityChecker.hasPathByNotNullNodes(context, subSimple, superConstructor)) {
          context.initializeSupertypes()
          val deque = context.supertypesDeque
          val visited = context.visitedSupertypes
          deque.push(subSimple)
          // Searches the sub type's supertypes for a path through not-null nodes to the super
          // constructor; running out of nodes means the sub type may be null, so the result is
          // false.
          search@ while (true) {
            if (deque.isEmpty()) {
              context.clearSupertypes()
              return false
            }
            val current = deque.pop() as SimpleTypeDescriptor
            if (visited.add(current)) {
              // Nullable nodes are not expanded, since a path through them cannot prove
              // non-nullness.
              var policy: SupertypePolicy? = if (ctx.isMarkedNullable(current)) none else lowerIfFlexible
              if (policy == none) {
                policy = null
              }
              if (policy == null) {
                continue
              }
              for (supertype in ctx.supertypesOf(ctx.typeConstructor(current)) as Collection<KotlinTypeMarker>) {
                val next = policy.transform(context, supertype) as SimpleTypeDescriptor
                if (NullabilityChecker.hasPathByNotNullNodes(context, next, superConstructor)) {
                  context.clearSupertypes()
                  break@search
                }
                deque.add(next)
              }
            }
          }
        }
      }

      val literalResult: Boolean? = run literal@{
        // Two literal-like types always match. Otherwise a literal type is checked through its
        // possible supertypes, and an undecided result falls through to the supertype search.
        if (ctx.isLiteralType(subSimple) || ctx.isLiteralType(superSimple)) {
          if (isLiteralOrCaptured(ctx, subSimple) && isLiteralOrCaptured(ctx, superSimple)) {
            return@literal true
          }
          if (ctx.isLiteralType(subSimple)) {
            return@literal if (literalSupertypeMatches(ctx, context, subSimple, superSimple, false)) true else null
          }
          if (ctx.isLiteralType(superSimple)) {
            val subConstructor = ctx.typeConstructor(subSimple)
            if (subConstructor is LiteralTypeConstructor) {
              val supertypes = ctx.supertypesOf(subConstructor) as Iterable<KotlinTypeMarker>
              if (!(supertypes is Collection<*> && supertypes.isEmpty())) {
                for (supertype in supertypes) {
                  val simple = ctx.asSimpleType(supertype)
                  if (simple != null && ctx.isLiteralType(simple)) {
                    return@literal true
                  }
                }
              }
            }
            return@literal if (!literalSupertypeMatches(ctx, context, superSimple, subSimple, true)) null else true
          }
        }
        null
      }
      if (literalResult != null) {
        return literalResult
      }

      // Same constructors with no parameters, or an Any super type, skip the search and reach the
      // final true.
      val superConstructor = ctx.typeConstructor(superSimple)
      if ((!ctx.areEqualConstructors(ctx.typeConstructor(subSimple), superConstructor) || ctx.parameterCount(superConstructor) != 0) &&
        !ctx.isAnyConstructor(ctx.typeConstructor(superSimple))) {
        val candidates: List<*>
        // A class sub type uses the filtered search. A non-class sub type with a non-class,
        // non-literal target uses the raw search. Otherwise the class types reachable from the sub
        // type are collected first, and each is searched on its own.
        if (ctx.isClassType(subSimple)) {
          candidates = findSupertypes(context, subSimple, superConstructor)
        } else if (!ctx.isClassConstructor(superConstructor) && !ctx.isLiteralConstructor(superConstructor)) {
          candidates = collectAllSupertypes(context, subSimple, superConstructor)
        } else {
          val classTypes = CompactList()
          context.initializeSupertypes()
          val deque = context.supertypesDeque
          val visited = context.visitedSupertypes
          deque.push(subSimple)
          while (!deque.isEmpty()) {
            val current = deque.pop() as SimpleTypeDescriptor
            if (visited.add(current)) {
              var policy: SupertypePolicy?
              if (ctx.isClassType(current)) {
                classTypes.add(current)
                policy = none
              } else {
                policy = lowerIfFlexible
              }
              if (policy == none) {
                policy = null
              }
              if (policy == null) {
                continue
              }
              for (supertype in ctx.supertypesOf(ctx.typeConstructor(current)) as Collection<KotlinTypeMarker>) {
                deque.add(policy.transform(context, supertype))
              }
            }
          }
          context.clearSupertypes()
          val merged = ArrayList<Any?>()
          for (classType in classTypes as Iterable<SimpleTypeDescriptor>) {
            MutableCollections.addAll(merged, findSupertypes(context, classType, superConstructor) as Iterable<*>)
          }
          candidates = merged
        }
        candidates.size
        val candidateIterable = candidates as Iterable<SimpleTypeDescriptor>
        val refined = ArrayList<SimpleTypeDescriptor>(IterableSizes.sizeOf(candidateIterable))
        // Each candidate is refined by the context and kept in its refined simple form when one
        // exists.
        for (candidate in candidateIterable) {
          val simple = ctx.asSimpleType(context.refineType(candidate))
          refined.add(simple ?: candidate)
        }
        val count = refined.size
        if (count != 0) {
          // A single candidate decides the answer through its own arguments.
          if (count == 1) {
            return areArgumentsSubtypes(context, ctx.argumentsOf(IterableOps.single(refined) as SimpleTypeDescriptor), superSimple)
          }
          // Intersect the arguments of every candidate while all parameters are covariant
          val newArguments = TypeArgumentList(ctx.parameterCount(superConstructor))
          val parameterCount = ctx.parameterCount(superConstructor)
          var anyNonOut = false
          for (index in 0 until parameterCount) {
            // anyNonOut turns true at the first parameter that is not OUT and then stays true. For
            // example, with parameters (OUT, IN), only index 0 is intersected.
            anyNonOut = !(!anyNonOut && ctx.parameterVariance(ctx.parameterAt(superConstructor, index)) == VarianceKind.OUT)
            if (!anyNonOut) {
              val argumentTypes = ArrayList<ResolvedType>(IterableSizes.sizeOf(refined))
              for (candidate in refined) {
                var argument: TypeArgumentRef? = ctx.argumentOrNull(candidate, index)
                if (argument != null) {
                  // Only invariant, non-star arguments can be intersected; any other kind makes
                  // the whole check throw below.
                  if (ctx.projectionVariance(argument) != VarianceKind.INV) {
                    argument = null
                  }
                  if (argument != null) {
                    val argumentType = ctx.projectionType(argument)
                    if (argumentType != null) {
                      argumentTypes.add(argumentType)
                      continue
                    }
                  }
                }
                throw IllegalStateException("Incorrect type: " + candidate + ", subType: " + subSimple + ", superType: " + superSimple)
              }
              newArguments.add(ctx.asTypeArgument(ctx.intersectTypes(argumentTypes)))
            }
          }
          // When intersection was not possible or did not fit, the result is true if any single
          // candidate's own arguments fit the super type.
          if (anyNonOut || !areArgumentsSubtypes(context, newArguments, superSimple)) {
            var matched = false
            for (candidate in refined) {
              if (matched) {
                continue
              }
              matched = areArgumentsSubtypes(context, ctx.argumentsOf(candidate), superSimple)
            }
            return matched
          }
        } else {
          // With no candidates, a class sub type fits only when it is Nothing. A non-class sub
          // type fits when a Nothing constructor is reachable among its supertypes.
          val subConstructor = ctx.typeConstructor(subSimple)
          if (ctx.isClassConstructor(subConstructor)) {
            return ctx.isNothingConstructor(subConstructor)
          }
          if (!ctx.isNothingConstructor(ctx.typeConstructor(subSimple))) {
            context.initializeSupertypes()
            val deque = context.supertypesDeque
            val visited = context.visitedSupertypes
            deque.push(subSimple)
            while (!deque.isEmpty()) {
              val current = deque.pop() as SimpleTypeDescriptor
              if (visited.add(current)) {
                var policy: SupertypePolicy? = if (ctx.isClassType(current)) none else lowerIfFlexible
                if (policy == none) {
                  policy = null
                }
                if (policy == null) {
                  continue
                }
                for (supertype in ctx.supertypesOf(ctx.typeConstructor(current)) as Collection<KotlinTypeMarker>) {
                  val next = policy.transform(context, supertype) as SimpleTypeDescriptor
                  if (ctx.isNothingConstructor(ctx.typeConstructor(next))) {
                    context.clearSupertypes()
                    return true
                  }
                  deque.add(next)
                }
              }
            }
            context.clearSupertypes()
            return false
          }
        }
      }
      return true
    }

    /**
     * Elements that createConstantValue cannot wrap are dropped. With an environment the result is
     * a typed primitive array; without one, an ArrayConstant.
     */
    @JvmStatic
    fun createArrayValue(rawValues: List<*>, context: Environment?, componentKind: PrimitiveKind): BaseWrapper {
      val values = IterableOps.toList(rawValues as Iterable<*>) as Iterable<*>
      val result = ArrayList<BaseWrapper>()
      for (value in values) {
        val constantValue = createConstantValue(null, value)
        if (constantValue != null) {
          result.add(constantValue)
        }
      }

      if (context != null) {
        return TypedArrayValue(result, context.typeBuilder().primitiveArrayType(componentKind))
      }
      return ArrayConstant(result, SwitchLambda(11, componentKind))
    }

    /**
     * Boxed primitives and strings become single constants, and Float, Double and Boolean share
     * one wrapper. Primitive arrays become lists whose elements are wrapped one by one. Null
     * becomes NullValue, and any other type returns null.
     */
    @JvmStatic
    fun createConstantValue(context: Environment?, value: Any?): BaseWrapper? {
      if (value is Byte) {
        return ByteConstant(value)
      }
      if (value is Short) {
        return ShortValue(value)
      }
      if (value is Int) {
        return IntConstant(value)
      }
      if (value is Long) {
        return LongValue(value)
      }
      if (value is Char) {
        return CharConstant(value)
      }
      if (value is Float) {
        return TypedNumberExpression(value)
      }
      if (value is Double) {
        return TypedNumberExpression(value)
      }
      if (value is Boolean) {
        return TypedNumberExpression(value)
      }
      if (value is String) {
        return StringConstant(value)
      }
      var items: List<*> = EmptyListHolder.INSTANCE
      if (value is ByteArray) {
        // Copies the bytes into a boxed list, so byteArrayOf(1, 2) becomes two ByteConstant
        // elements; an empty array gives an empty array value.
        when (value.size) {
          0 -> {}
          1 -> items = KotlinHelpers.listOf(value[0])
          else -> {
            val list = ArrayList<Any?>(value.size)
            items = list
            for (element in value) {
              list.add(element)
            }
          }
        }
        return createArrayValue(items, context, PrimitiveKind.BYTE)
      }
      if (value is ShortArray) {
        when (value.size) {
          0 -> {}
          1 -> items = KotlinHelpers.listOf(value[0])
          else -> {
            val list = ArrayList<Any?>(value.size)
            items = list
            for (element in value) {
              list.add(element)
            }
          }
        }
        return createArrayValue(items, context, PrimitiveKind.SHORT)
      }
      // Int, long, float and double arrays reach a list through ArrayConversions instead of the
      // manual copy used for the other array types.
      if (value is IntArray) {
        return createArrayValue(ArrayConversions.intsToList(value), context, PrimitiveKind.INT)
      }
      if (value is LongArray) {
        return createArrayValue(ArrayConversions.longsToList(value), context, PrimitiveKind.LONG)
      }
      if (value is CharArray) {
        when (value.size) {
          0 -> {}
          1 -> items = KotlinHelpers.listOf(value[0])
          else -> {
            val list = ArrayList<Any?>(value.size)
            items = list
            for (element in value) {
              list.add(element)
            }
          }
        }
        return createArrayValue(items, context, PrimitiveKind.CHAR)
      }
      if (value is FloatArray) {
        return createArrayValue(ArrayConversions.floatsToList(value), context, PrimitiveKind.FLOAT)
      }
      if (value is DoubleArray) {
        return createArrayValue(ArrayConversions.doublesToList(value), context, PrimitiveKind.DOUBLE)
      }
      if (value is BooleanArray) {
        when (value.size) {
          0 -> {}
          1 -> items = KotlinHelpers.listOf(value[0])
          else -> {
            val list = ArrayList<Any?>(value.size)
            items = list
            for (element in value) {
              list.add(element)
            }
          }
        }
        return createArrayValue(items, context, PrimitiveKind.BOOLEAN)
      }
      if (value == null) {
        return NullValue(null)
      }
      return null
    }

    /**
     * Identical references are equivalent. For two unconstrained types, different constructors
     * fail fast, and types without arguments are equal when either has flexible nullability or
     * both mark nullability alike. Every other pair needs subtyping in both directions.
     */
    @JvmStatic
    fun areEquivalent(context: SubtypingContext, first: KotlinTypeMarker, second: KotlinTypeMarker): Boolean {
      val ctx: SubtypingTypeSystem = context.typeSystem
      if (first !== second) {
        if (isUnconstrainedType(ctx, first) && isUnconstrainedType(ctx, second)) {
          val lhs = context.refineType(context.prepareType(first))
          val rhs = context.refineType(context.prepareType(second))
          val lhsLower = ctx.lowerBound(lhs)
          if (!ctx.areEqualConstructors(ctx.constructorOf(lhs), ctx.constructorOf(rhs))) {
            return false
          }
          if (ctx.typeArgumentCount(lhsLower) == 0) {
            return ctx.hasFlexibleNullability(lhs) || ctx.hasFlexibleNullability(rhs) ||
              ctx.isMarkedNullable(lhsLower) == ctx.isMarkedNullable(ctx.lowerBound(rhs))
          }
        }
        return isSubtypeOrSame(sharedKind1, context, first, second) && isSubtypeOrSame(sharedKind1, context, second, first)
      }
      return true
    }

    /**
     * Matching ignores case through Locale.ROOT, so "Dashed" gives DASHED; any other text,
     * including an empty string, gives null.
     */
    @JvmStatic
    fun parseBorderStyle(borderStyle: String): BorderStyle? {
      val first: String = borderStyle.lowercase(Locale.ROOT)
      return when (first) {
        "dotted" -> BorderStyle.DOTTED
        "dashed" -> BorderStyle.DASHED
        "solid" -> BorderStyle.SOLID
        else -> null
      }
    }

    /**
     * The cache key and owner name are left null, unlike buildSourceWithOwner.
     */
    @JvmStatic
    fun buildSourceRecord(builder: SourceBuilder): SourceRecord {
      val uri = builder.uri.toString()
      return SourceRecord(uri, builder.width, builder.height, builder.options, null, null)
    }

    /**
     * The resulting source holds only the uri's string form.
     */
    @JvmStatic
    fun createUriSource(builder: SourceBuilder, uri: Uri): UriSource {
      return UriSource(uri.toString())
    }

    /**
     * With a transformation, records its cache key and the name of its runtime class; without one,
     * both stay null.
     */
    @JvmStatic
    fun buildSourceWithOwner(builder: SourceBuilder): SourceRecord {
      val transformation = builder.transformation
      val name: String?
      val cacheKey: CacheHandle?
      if (transformation != null) {
        cacheKey = transformation.cacheKey
        name = transformation::class.java.name
      } else {
        cacheKey = null
        name = null
      }

      val uri = builder.uri.toString()
      return SourceRecord(uri, builder.width, builder.height, builder.options, cacheKey, name)
    }

    /**
     * Depth-first search through the non-star type arguments of subType for superType. A match is
     * equality, or two captured lower bounds whose constructors are equal. The result is the
     * parameter of the innermost type holding the match; for example, T inside List<Set<T>> gives
     * Set's first parameter.
     */
    @JvmStatic
    fun findSuperArgument(ctx: SubtypingTypeSystem, subType: KotlinTypeMarker, superType: KotlinTypeMarker): TypeParameterMarker? {
      val count: Int = ctx.typeArgumentCount(subType)

      for (index in 0 until count) {
        var argument: TypeArgumentRef? = null
        val candidate: TypeArgumentRef = ctx.typeArgumentAt(subType, index)
        if (!ctx.isStarProjection(candidate)) {
          argument = candidate
        }

        if (argument != null) {
          val argumentType: ResolvedType? = ctx.projectionType(argument)
          if (argumentType != null) {
            val bothCaptured = ctx.isCapturedType(ctx.lowerBound(argumentType)) && ctx.isCapturedType(ctx.lowerBound(superType))
            if (argumentType == superType || bothCaptured && KotlinHelpers.areEqual(ctx.constructorOf(argumentType), ctx.constructorOf(superType))) {
              return ctx.parameterAt(ctx.constructorOf(subType), index)
            }

            val found: TypeParameterMarker? = findSuperArgument(ctx, argumentType, superType)
            if (found != null) {
              return found
            }
          }
        }
      }

      return null
    }

    /** The structured-name row of a contact being created; the insert ties it to the new raw contact. */
    @JvmStatic
    fun nameEntryOf(record: CreateContactRecord): FieldValueRecord {
      // The new contact's id is passed as null, and every name part, phonetic ones included, is
      // copied straight from the record.
      return FieldValueRecord(null, record.givenName, record.middleName, record.familyName, record.prefix, record.suffix,
        record.phoneticGivenName, record.phoneticMiddleName, record.phoneticFamilyName)
    }
  }
}
