/*
 * Gathers many unrelated adapters into one class whose integer variant picks the behaviour of the
 * shared interface methods: variant 10 handles phone fields, other variants handle address fields,
 * and 4, 5 and the rest choose between Bundle, map-record and typed-array conversion. The
 * companion object holds stateless helpers for touch hit-testing and gesture arbitration, JVM type
 * descriptors, a binary search over a sorted rule list, and nullability and mutability enhancement
 * of types. The suspend methods run blocking contact and calendar repository calls on
 * Dispatchers.IO and then map the results into records on the caller's context. The only shared
 * mutable state is the lazily created default instance, plus the scratch buffers in
 * TouchTargetUtil used while transforming touch points.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import expo.modules.calendar.next.records.CalendarAccessLevel
import expo.modules.calendar.next.records.CalendarInputRecord
import expo.modules.contacts.next.records.ContactQueryOptions
import expo.modules.contacts.next.records.ExistingRecord
import expo.modules.contacts.next.records.NewRecord
import expo.modules.contacts.next.records.contact.CreateContactRecord
import expo.modules.contacts.next.records.fields.AddressRecord.Existing as AddressExisting
import expo.modules.contacts.next.records.fields.AddressRecord.New as AddressNew
import expo.modules.contacts.next.records.fields.PhoneRecord.Existing as PhoneExisting
import expo.modules.contacts.next.records.fields.PhoneRecord.New as PhoneNew
import java.io.FileNotFoundException
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Objects
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ModuleAdapter(val variant: Int) : PairMapper, HandleProvider, TypeRelation, ScalarReader, JsonEncoder, ErrorReporter, FieldValueMapper, SocketPolicy, TypeProvider {

    /**
     * Variant 16 matches no explicit case in any variant switch, so an instance built this way
     * takes every else branch: address records and JS typed-array conversion.
     */
    constructor() : this(16) {
        Handler(Looper.getMainLooper())
    }

    companion object {
        @JvmField
        var defaultInstance: ModuleAdapter? = null

        @Volatile
        @JvmField
        var cachedInstance: ModuleAdapter? = null

        @JvmField
        val lock = Any()

        /**
         * Pre-built shared instances, one per variant; among these, only 4, 5 and 10 reach a
         * dedicated branch in the shown switches, and the rest fall through to the else cases.
         */
        @JvmField
        val VARIANT_2 = ModuleAdapter(2)
        @JvmField
        val VARIANT_3 = ModuleAdapter(3)
        @JvmField
        val VARIANT_4 = ModuleAdapter(4)
        @JvmField
        val VARIANT_5 = ModuleAdapter(5)
        @JvmField
        val VARIANT_6 = ModuleAdapter(6)
        @JvmField
        val VARIANT_7 = ModuleAdapter(7)
        @JvmField
        val VARIANT_9 = ModuleAdapter(9)
        @JvmField
        val VARIANT_10 = ModuleAdapter(10)
        @JvmField
        val VARIANT_11 = ModuleAdapter(11)
        @JvmField
        val VARIANT_12 = ModuleAdapter(12)
        @JvmField
        val VARIANT_13 = ModuleAdapter(13)
        @JvmField
        val VARIANT_14 = ModuleAdapter(14)

        /**
         * Synchronized on the companion, so the null check and the assignment happen as one step;
         * the first call creates a variant-0 instance, and every later call returns that same
         * object.
         */
        @Synchronized
        @JvmStatic
        fun obtainDefault(): ModuleAdapter {
            if (defaultInstance == null) {
                val instance = ModuleAdapter(0)
                defaultInstance = instance
            }
            return defaultInstance!!
        }

        /**
         * Both bounds are inclusive, so a point lying exactly on the right or bottom edge counts
         * as inside: for a view 100 wide, x = 100 gives true and x = 100.1 gives false. The
         * coordinates are expected in the view's own local space, as produced by
         * transformPointToChild.
         */
        @JvmStatic
        fun isPointInsideView(view: View, x: Float, y: Float): Boolean {
            return 0.0f <= x && x <= view.width && 0.0f <= y && y <= view.height
        }

        @JvmStatic
        fun parsePointerEvents(value: String?): PointerEventsMode {
            if (value == null) {
                return PointerEventsMode.AUTO
            }
            // Locale.US keeps the upper-casing independent of the device locale. For example,
            // "box-none" becomes "BOX-NONE" and then "BOX_NONE". Any string that names no constant
            // makes valueOf throw IllegalArgumentException.
            val upperCased = value.uppercase(Locale.US)
            return PointerEventsMode.valueOf(upperCased.replace("-", "_"))
        }

        @JvmStatic
        fun toAddressRecord(address: AddressSource): AddressExisting {
            val id = address.id
            val street = address.street
            val city = address.city
            val region = address.region
            val postcode = address.postcode
            val country = address.country
            val addressLabel = address.label
            // Predefined labels map to fixed lowercase strings, and custom or untyped labels pass
            // their own text through. A custom-empty label turns into a null label on the record.
            val label = when (addressLabel) {
                is AddressLabelHome -> "home"
                is AddressLabelWork -> "work"
                is AddressLabelOther -> "other"
                is AddressLabelCustom, is AddressLabelUntyped -> addressLabel.label
                is AddressLabelCustomEmpty -> null
                else -> throw NoWhenBranchMatchedException()
            }
            return AddressExisting(id, label, street, city, region, postcode, country)
        }

        @JvmStatic
        fun toPhoneRecord(phone: PhoneSource): PhoneExisting {
            val id = phone.id
            val phoneLabel = phone.label
            // Each of the twenty predefined phone labels maps to a fixed camelCase string, and
            // custom or untyped labels keep their own text. A custom-empty label becomes null, and
            // any other subclass reaches the throwing branch.
            val label = when (phoneLabel) {
                is PhoneLabelHome -> "home"
                is PhoneLabelMobile -> "mobile"
                is PhoneLabelWork -> "work"
                is PhoneLabelFaxWork -> "faxWork"
                is PhoneLabelFaxHome -> "faxHome"
                is PhoneLabelPager -> "pager"
                is PhoneLabelOther -> "other"
                is PhoneLabelCallback -> "callback"
                is PhoneLabelCar -> "car"
                is PhoneLabelCompanyMain -> "companyMain"
                is PhoneLabelIsdn -> "isdn"
                is PhoneLabelMain -> "main"
                is PhoneLabelOtherFax -> "otherFax"
                is PhoneLabelRadio -> "radio"
                is PhoneLabelTelex -> "telex"
                is PhoneLabelTtyTdd -> "ttyTdd"
                is PhoneLabelWorkMobile -> "workMobile"
                is PhoneLabelWorkPager -> "workPager"
                is PhoneLabelAssistant -> "assistant"
                is PhoneLabelMms -> "mms"
                is PhoneLabelCustom, is PhoneLabelUntyped -> phoneLabel.label
                is PhoneLabelCustomEmpty -> null
                else -> throw NoWhenBranchMatchedException()
            }
            val number = phone.number
            return PhoneExisting(id, label, number)
        }

        /**
         * Recurses once per array dimension: an array of arrays of the object type
         * java/lang/String yields "[[Ljava/lang/String;". A primitive reference that holds no
         * primitive is written as "V", which matches how fromDescriptor reads "V" back.
         */
        @JvmStatic
        fun toDescriptor(type: JvmType): String {
            if (type is JvmArrayType) {
                return "[" + toDescriptor(type.elementType)
            }
            if (type is JvmPrimitiveTypeRef) {
                val primitive = type.primitive
                if (primitive != null) {
                    return primitive.descriptor
                }
                return "V"
            }
            if (type is JvmObjectType) {
                return "L" + type.internalName + ';'
            }
            throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun transformPointToChild(x: Float, y: Float, parent: ViewGroup, child: View, outLocalPoint: PointF) {
            // Moves the point from parent-local to child-local space: it adds the parent's scroll,
            // subtracts the child's offset, then applies the inverse of the child's transform. For
            // example, x = 50 with scrollX = 20 and child.left = 30 gives 40 before the matrix
            // step.
            var localX = x + parent.scrollX - child.left
            var localY = y + parent.scrollY - child.top
            val matrix = child.matrix
            if (!matrix.isIdentity) {
                // The coordinate array and the inverse matrix are shared scratch objects in
                // TouchTargetUtil, so their values are copied into locals before the method
                // returns.
                val localXY = TouchTargetUtil.tempCoords
                localXY[0] = localX
                localXY[1] = localY
                val inverseMatrix = TouchTargetUtil.inverseMatrix
                matrix.invert(inverseMatrix)
                inverseMatrix.mapPoints(localXY)
                localX = localXY[0]
                localY = localXY[1]
            }
            outLocalPoint.set(localX, localY)
        }

        /**
         * Searches the newline-separated, sorted [bytes] for the rule matching [labels]
         * starting at [labelIndex]; the labels are compared as if joined by dots.
         */
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            var low = 0
            var high = bytes.size
            while (low < high) {
                // The midpoint can land anywhere inside a line, so the scan walks back to the
                // preceding newline, or to -1 at the very start, so that start points at the first
                // byte of a rule.
                var mid = (low + high) / 2
                while (mid > -1 && bytes[mid] != 10.toByte()) {
                    mid--
                }
                val start = mid + 1
                var offset = 1
                var end: Int
                // The forward scan stops only at a newline, so the byte list must end with '\n'.
                // Because offset starts at 1, every rule is taken to be at least one byte long.
                while (true) {
                    end = start + offset
                    if (bytes[end] == 10.toByte()) {
                        break
                    }
                    offset++
                }
                val ruleLength = end - start
                var currentLabelIndex = labelIndex
                var expectDot = false
                var currentLabelByteIndex = 0
                var ruleByteIndex = 0
                var compareResult: Int
                // Compares the labels as if they were joined by dots, inserting a virtual '.'
                // between labels, with bytes masked to 0..255 so the order is unsigned. The loop
                // stops at the first differing byte, at the end of the rule, or at the end of the
                // last label.
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = labels[currentLabelIndex][currentLabelByteIndex].toInt() and 0xff
                    }
                    val ruleByte = bytes[start + ruleByteIndex].toInt() and 0xff
                    compareResult = labelByte - ruleByte
                    if (compareResult != 0) {
                        break
                    }
                    ruleByteIndex++
                    currentLabelByteIndex++
                    if (ruleByteIndex == ruleLength) {
                        break
                    }
                    if (labels[currentLabelIndex].size != currentLabelByteIndex) {
                        continue
                    }
                    if (currentLabelIndex == labels.size - 1) {
                        break
                    }
                    // The byte index is set to -1 because the next pass emits the dot without
                    // reading a label byte, and the increment after that pass brings the index
                    // back to 0 for the new label's first byte.
                    currentLabelIndex++
                    currentLabelByteIndex = -1
                    expectDot = true
                }
                // A positive difference means the labels sort after this rule, so the search
                // continues to the right of its line. A negative difference, or labels that run
                // out first, falls through to high = mid so the search continues to the left.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = end + 1
                        continue
                    }
                    // When every compared byte matched, the remaining lengths decide the result.
                    // For labels ["b","c"] against the rule "b.c", all three bytes match, leaving
                    // zero rule bytes and zero label bytes, so "b.c" is returned. If bytes remain
                    // on the label side, the labels sort later and the search moves right.
                    val ruleBytesLeft = ruleLength - ruleByteIndex
                    var labelBytesLeft = labels[currentLabelIndex].size - currentLabelByteIndex
                    for (i in currentLabelIndex + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft >= ruleBytesLeft) {
                        if (labelBytesLeft <= ruleBytesLeft) {
                            return String(bytes, start, ruleLength, StandardCharsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        @JvmStatic
        fun isFinished(state: Int): Boolean {
            return state == 3 || state == 1 || state == 5
        }

        @JvmStatic
        fun shouldBeCancelled(handler: Gesture, other: Gesture): Boolean {
            val pointerIds = handler.trackedPointerIds
            for (i in pointerIds.indices) {
                if (pointerIds[i] != -1 && other.trackedPointerIds[i] != -1) {
                    if (handler !== other && !handler.shouldRecognizeSimultaneously(other) && !other.shouldRecognizeSimultaneously(handler)) {
                        if (handler !== other && (handler.isAwaiting || handler.state == 4)) {
                            return handler.shouldBeCancelledBy(other)
                        }
                        return true
                    }
                    return false
                }
            }
            return false
        }

        @JvmStatic
        fun shouldWaitFor(handler: Gesture, other: Gesture): Boolean {
            if (handler !== other) {
                if (other !== handler) {
                    val interactions = handler.interactions
                    if (interactions != null) {
                        val waitForTags = interactions.waitForRelations.get(handler.tag)
                        if (waitForTags != null) {
                            for (tag in waitForTags) {
                                if (tag == other.tag) {
                                    return true
                                }
                            }
                        }
                    }
                }
                if (!other.shouldRequireToWaitForFailure(handler)) {
                    return false
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun isTouchableView(view: View, coords: FloatArray): Boolean {
            val isViewGroup = view is ViewGroup
            val hasBackground = view.background != null
            val parentIsRoot = view.parent is GestureRootView
            val isInside = isPointInsideView(view, coords[0], coords[1])
            return (!isViewGroup || hasBackground || parentIsRoot) && isInside
        }

        @JvmStatic
        fun canBeTouchTarget(pointerEvents: PointerEventsMode): Boolean {
            return pointerEvents == PointerEventsMode.AUTO || pointerEvents == PointerEventsMode.BOX_ONLY
        }

        @JvmStatic
        fun canChildrenBeTouchTarget(pointerEvents: PointerEventsMode): Boolean {
            return pointerEvents == PointerEventsMode.AUTO || pointerEvents == PointerEventsMode.BOX_NONE
        }

        @JvmStatic
        fun createCalendarItemStyle(context: Context, styleResId: Int): ModuleAdapter {
            // A resource id of 0 is rejected before any attributes are read.
            ArgumentChecks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val attributes = context.obtainStyledAttributes(styleResId, Styleables.calendarItem)
            // The attribute indices are not in rectangle order: index 0 is the left inset, 2 the
            // top, 1 the right and 3 the bottom.
            val insetLeft = attributes.getDimensionPixelOffset(0, 0)
            val insetTop = attributes.getDimensionPixelOffset(2, 0)
            val insetRight = attributes.getDimensionPixelOffset(1, 0)
            val insetBottom = attributes.getDimensionPixelOffset(3, 0)
            val insets = Rect(insetLeft, insetTop, insetRight, insetBottom)
            ResourceHelpers.colorStateList(context, attributes, 4)
            ResourceHelpers.colorStateList(context, attributes, 9)
            ResourceHelpers.colorStateList(context, attributes, 7)
            attributes.getDimensionPixelSize(8, 0)
            ShapeModels.builder(context, attributes.getResourceId(5, 0), attributes.getResourceId(6, 0)).build()
            // A TypedArray must not be read after recycle, so every attribute read happens above
            // this line.
            attributes.recycle()
            // The instance returned carries variant 17, and each inset is checked to be
            // non-negative after the attributes have been released.
            val style = ModuleAdapter(17)
            ArgumentChecks.checkNonNegative(insets.left)
            ArgumentChecks.checkNonNegative(insets.top)
            ArgumentChecks.checkNonNegative(insets.right)
            ArgumentChecks.checkNonNegative(insets.bottom)
            return style
        }

        @JvmStatic
        fun fromDescriptor(descriptor: String): JvmType {
            // An empty descriptor throws at this index. A primitive whose descriptor starts with
            // the same character wins before the 'V' and '[' checks; for example, "I" yields the
            // primitive reference for that kind.
            val firstChar = descriptor[0]
            var primitive: JvmPrimitiveType? = null
            for (kind in JvmPrimitiveType.values()) {
                if (kind.descriptor[0] == firstChar) {
                    primitive = kind
                    break
                }
            }
            if (primitive != null) {
                return JvmPrimitiveTypeRef(primitive)
            }
            if (firstChar != 'V') {
                if (firstChar != '[') {
                    if (firstChar == 'L') {
                        // the result is not used
                        descriptor.endsWith(';')
                    }
                    return JvmObjectType(descriptor.substring(1, descriptor.length - 1))
                }
                return JvmArrayType(fromDescriptor(descriptor.substring(1)))
            }
            return JvmPrimitiveTypeRef(null)
        }

        /**
         * Enhances one simple type, or one bound of a flexible type, using qualifiers that are
         * indexed in pre-order over the type tree. The type itself reads slot index, and its
         * arguments follow from index + 1, each consuming its own subtree size. A null result type
         * means nothing changed, and the subtree size is still returned so the caller can advance.
         */
        @JvmStatic
        fun enhanceInflexible(
            type: SimpleType,
            qualifiers: QualifierLookup,
            index: Int,
            position: TypePosition,
            isBoundOfRawType: Boolean,
            isSuperTypesEnhancement: Boolean
        ): SimpleEnhancementResult {
            // While supertypes of a raw type's bounds are being enhanced, arguments are left
            // untouched and each is reported with subtree size 0, so the slot index does not
            // advance past them.
            val enhanceArguments = !(isSuperTypesEnhancement && isBoundOfRawType)
            // An inflexible type without arguments can never change here, because mutability and
            // nullability are only applied on flexible bounds, so it is returned unchanged as a
            // single slot.
            if (position == TypePosition.INFLEXIBLE && type.arguments.isEmpty()) {
                return SimpleEnhancementResult(null, 1, false)
            }
            val classifier = type.constructor.declaration ?: return SimpleEnhancementResult(null, 1, false)
            val effectiveQualifiers = qualifiers.invoke(index)
            val enhancedClassifier: BuiltinClassInfo? = run {
                // Mutability is applied only to the bounds of a flexible type: READ_ONLY on the
                // lower bound swaps a mutable collection class for its read-only built-in, and
                // MUTABLE on the upper bound swaps a read-only collection for its mutable
                // counterpart.
                if (position != TypePosition.INFLEXIBLE && classifier is ScopeSource) {
                    if (effectiveQualifiers.mutability == MutabilityKind.READ_ONLY && position == TypePosition.FLEXIBLE_LOWER) {
                        val fqName = DescriptorNames.getFqNameUnsafe(classifier)
                        val mutableToReadOnly = CollectionClassMap.mutableToReadOnly
                        if (mutableToReadOnly.containsKey(fqName)) {
                            val readOnlyFqName = mutableToReadOnly[DescriptorNames.getFqNameUnsafe(classifier)]
                                ?: throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                            return@run DescriptorUtils.getBuiltIns(classifier).getBuiltInClassByName(readOnlyFqName)
                        }
                    }
                    if (effectiveQualifiers.mutability == MutabilityKind.MUTABLE && position == TypePosition.FLEXIBLE_UPPER) {
                        val fqName = DescriptorNames.getFqNameUnsafe(classifier)
                        if (CollectionClassMap.readOnlyToMutable.containsKey(fqName)) {
                            TypeContext.toMutableCollection(classifier)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            // Leaving nullability as null means keeping the type's own marking; inflexible
            // positions never change it.
            val enhancedNullability: Boolean? = if (position != TypePosition.INFLEXIBLE) {
                when (effectiveQualifiers.nullability) {
                    NullabilityKind.NULLABLE -> true
                    NullabilityKind.NOT_NULL -> false
                    else -> null
                }
            } else {
                null
            }
            // When the classifier was swapped, the arguments are paired with the new class's
            // parameters, and zip drops any unpaired extras on either side.
            val typeConstructor = enhancedClassifier?.defaultType()?.constructor ?: type.constructor
            var globalArgIndex = index + 1
            // Star projections are not recursed into: under FORCE_FLEXIBILITY they become a
            // flexible type from non-null to nullable, otherwise they stay unchanged and use a
            // single slot.
            val enhancedArguments = (type.arguments as List<TypeArgumentRef>).zip(typeConstructor.parameters) { argument, parameter ->
                val result = if (!enhanceArguments) {
                    EnhancementResult(0, 6, null)
                } else if (!argument.isStar) {
                    enhancePossiblyFlexible(argument.type.unwrap() as UnwrappedType, qualifiers, globalArgIndex, isSuperTypesEnhancement)
                } else if (qualifiers.invoke(globalArgIndex).nullability == NullabilityKind.FORCE_FLEXIBILITY) {
                    val unwrapped = argument.type.unwrap() as UnwrappedType
                    EnhancementResult(
                        1,
                        6,
                        TypeFactory.flexibleType(
                            FlexibleTypes.lowerIfFlexible(unwrapped).makeNullableAsSpecified(false),
                            FlexibleTypes.upperIfFlexible(unwrapped).makeNullableAsSpecified(true)
                        )
                    )
                } else {
                    EnhancementResult(1, 6, null)
                }
                // The index advances by each argument's subtree size. For Map<K, List<V>> at index
                // 0, K reads slot 1, List reads slot 2, V reads slot 3, and the whole subtree size
                // is 4.
                globalArgIndex += result.subtreeSize
                // An enhanced argument gets a fresh projection. When only the classifier changed,
                // unchanged arguments are still rebuilt against the new parameters, and null means
                // the original argument is kept.
                val enhancedType = result.type as ResolvedType?
                if (enhancedType != null) {
                    TypeUtils.createProjection(enhancedType, argument.variance, parameter)
                } else if (enhancedClassifier != null && !argument.isStar) {
                    TypeUtils.createProjection(argument.type, argument.variance, parameter)
                } else if (enhancedClassifier != null) {
                    StarProjection(parameter as TypeParameter)
                } else {
                    null
                }
            }
            val subtreeSize = globalArgIndex - index
            // If the classifier, nullability and every argument all stayed the same, the type is
            // reported as unchanged, but the consumed slot count is still returned.
            if (enhancedClassifier == null && enhancedNullability == null && enhancedArguments.all { it == null }) {
                return SimpleEnhancementResult(null, subtreeSize, false)
            }
            // Marker annotations are added only for the kinds of enhancement that actually
            // happened, and when more than one annotation set is present they are merged into a
            // group.
            val annotationsList = listOfNotNull(
                type.getAnnotations(),
                if (enhancedClassifier == null) null else EnhancementAnnotations.mutabilityAnnotations,
                if (enhancedNullability == null) null else EnhancementAnnotations.nullabilityAnnotations
            )
            val newAnnotations = when (annotationsList.size) {
                0 -> error("At least one Annotations object expected")
                1 -> annotationsList.single()
                else -> AnnotationsGroup(1, annotationsList.toList())
            }
            // Positions whose enhanced argument is null fall back to the original argument at the
            // same index.
            val enhancedType = TypeFactory.simpleType(
                AttributeFactory.fromAnnotations(newAnnotations),
                typeConstructor,
                enhancedArguments.zip(type.arguments) { enhanced, original -> enhanced ?: original },
                enhancedNullability ?: type.isMarkedNullable()
            )
            val resultType = if (effectiveQualifiers.definitelyNotNull) DefinitelyNotNullType(enhancedType) else enhancedType
            // forWarnings is true only when nullability changed under warning-only qualifiers;
            // callers then attach the enhancement to the original type instead of replacing it.
            val forWarnings = enhancedNullability != null && effectiveQualifiers.isForWarning
            return SimpleEnhancementResult(resultType, subtreeSize, forWarnings)
        }

        @JvmStatic
        fun enhancePossiblyFlexible(
            type: UnwrappedType,
            qualifiers: QualifierLookup,
            index: Int,
            isSuperTypesEnhancement: Boolean
        ): EnhancementResult {
            // Error types are passed through unchanged and count as one slot.
            if (TypeUtils.isError(type)) {
                return EnhancementResult(1, 6, null)
            }
            if (type is FlexibleType) {
                val isRawType = type is RawFlexibleType
                val upperBound = type.upperBound
                val lowerBound = type.lowerBound
                // Both bounds read qualifiers starting at the same index, and the lower bound's
                // subtree size is the one reported for the whole flexible type.
                val lowerResult = enhanceInflexible(lowerBound, qualifiers, index, TypePosition.FLEXIBLE_LOWER, isRawType, isSuperTypesEnhancement)
                val upperResult = enhanceInflexible(type.upperBound, qualifiers, index, TypePosition.FLEXIBLE_UPPER, isRawType, isSuperTypesEnhancement)
                val enhancedUpper = upperResult.type as SimpleType?
                val enhancedLower = lowerResult.type as SimpleType?
                var enhancedType: UnwrappedType? = null
                if (enhancedLower != null || enhancedUpper != null) {
                    // Without warnings, a new flexible type is built, and a raw type stays raw,
                    // with each unenhanced bound kept as it was. With warnings, the original type
                    // is kept and the enhancement is attached to it through Enhancements.wrap.
                    if (!lowerResult.forWarnings && !upperResult.forWarnings) {
                        enhancedType = if (isRawType) {
                            RawFlexibleType(enhancedLower ?: lowerBound, enhancedUpper ?: upperBound)
                        } else {
                            TypeFactory.flexibleType(enhancedLower ?: lowerBound, enhancedUpper ?: upperBound)
                        }
                    } else {
                        val enhancement: UnwrappedType = if (enhancedUpper != null) {
                            TypeFactory.flexibleType(enhancedLower ?: enhancedUpper, enhancedUpper)
                        } else {
                            // This branch runs only when the upper bound is unchanged while at
                            // least one bound changed, so the lower result is non-null here.
                            enhancedLower!!
                        }
                        enhancedType = Enhancements.wrap(type, enhancement)
                    }
                }
                return EnhancementResult(lowerResult.subtreeSize, 6, enhancedType)
            }
            if (type is SimpleType) {
                // A plain simple type is enhanced as INFLEXIBLE, and a warning-only result is
                // attached to the original type rather than replacing it.
                val result = enhanceInflexible(type, qualifiers, index, TypePosition.INFLEXIBLE, false, isSuperTypesEnhancement)
                val enhancedType = result.type as SimpleType?
                val wrapped = if (result.forWarnings) Enhancements.wrap(type, enhancedType) else enhancedType
                return EnhancementResult(result.subtreeSize, 6, wrapped)
            }
            throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun parseOverflow(value: String?, defaultMode: OverflowMode): OverflowMode {
            // Matching ignores case under Locale.ROOT, so "HIDDEN" gives HIDDEN, while null or any
            // unlisted word such as "auto" gives defaultMode.
            return when (value?.lowercase(Locale.ROOT)) {
                "visible" -> OverflowMode.VISIBLE
                "scroll" -> OverflowMode.SCROLL
                "hidden" -> OverflowMode.HIDDEN
                else -> defaultMode
            }
        }

        @JvmStatic
        fun parseOverflowOrVisible(adapter: ModuleAdapter, value: String?): OverflowMode {
            // The adapter argument is not consulted, and VISIBLE is the fallback.
            return parseOverflow(value, OverflowMode.VISIBLE)
        }
    }

    suspend fun queryContacts(
        repository: expo.modules.contacts.next.domain.a,
        factory: ContactFactory,
        options: ContactQueryOptions?
    ): Serializable {
        // A null options object leaves every filter null, which passes no name, sort, offset or
        // limit to the query.
        val limit = options?.limit
        val offset = options?.offset
        val name = options?.name
        val sortOrder = options?.sortOrder
        // The id lookup blocks, so it runs on the IO dispatcher, while factory.create runs back on
        // the caller's context for each id's value. The mutable ArrayList is returned as the
        // Serializable result.
        val ids = withContext(Dispatchers.IO) {
            ContactQueries.findIds(repository, name, sortOrder, offset, limit)
        }
        return ids.mapTo(ArrayList()) { factory.create(it.value) }
    }

    suspend fun getCalendars(type: String?, store: CalendarStore, mapper: CalendarMapper): Serializable {
        // The "reminder" type is rejected before the store is touched; null and every other type
        // load all calendars.
        if (type == "reminder") {
            throw CalendarOperationException(12)
        }
        val calendars = withContext(Dispatchers.IO) {
            store.loadAll()
        }
        return calendars.mapTo(ArrayList()) { mapper.toRecord(it) }
    }

    suspend fun queryContactsWithFields(
        repository: expo.modules.contacts.next.domain.a,
        mapper: ContactRecordMapper,
        fields: Set<*>,
        options: ContactQueryOptions?
    ): Serializable {
        // The requested fields are first turned into a set of keys, so duplicate fields collapse
        // to a single column.
        val resolvedFields = ContactRecordMapper.mapFieldsToKeys(fields).toSet()
        val limit = options?.limit
        val offset = options?.offset
        val name = options?.name
        val sortOrder = options?.sortOrder
        val rows = withContext(Dispatchers.IO) {
            ContactQueries.findRows(resolvedFields, repository, name, sortOrder, limit, offset)
        }
        return rows.mapTo(ArrayList()) { mapper.toDetailsRecord(it) }
    }

    suspend fun getCalendarById(id: String, store: CalendarStore, mapper: CalendarMapper): Any? {
        // A non-numeric id throws NumberFormatException before any IO starts, and a calendar that
        // is not found gives null.
        val calendarId = id.toLong()
        val calendar = withContext(Dispatchers.IO) {
            store.findById(calendarId)
        } ?: return null
        return mapper.toRecord(calendar)
    }

    suspend fun hasContacts(repository: expo.modules.contacts.next.domain.a): Boolean {
        val count = withContext(Dispatchers.IO) {
            ContactQueries.count(repository)
        }
        // Returns true only when the count is positive.
        return count > 0
    }

    suspend fun pickContact(host: ContactsModuleHost, factory: ContactFactory): Any? {
        // Suspends until the picker returns. A null uri means no contact was chosen and gives
        // null. Otherwise the last path segment is used as the contact id, and a uri with no path
        // segments raises InvalidContactUriException.
        val uri = host.pickContactLauncher.launch(PickContactRequest())
        if (uri != null) {
            val lastPathSegment = uri.lastPathSegment ?: throw InvalidContactUriException(uri)
            return factory.create(lastPathSegment)
        }
        return null
    }

    fun unbindQuietly(context: Context, connection: BoundServiceConnection) {
        // Only these three exception types are swallowed, for example the IllegalArgumentException
        // thrown when the connection is not currently bound; any other exception propagates to the
        // caller.
        try {
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        } catch (e: NoSuchElementException) {
        }
    }

    override fun reportClassProblem(classSymbol: ClassDescriptor, unresolvedClasses: ArrayList<*>) {
        // Always throws, naming the class and listing the classes that could not be resolved.
        throw IllegalStateException("Incomplete hierarchy for class " + classSymbol.info.javaClass.name + ", unresolved classes " + unresolvedClasses)
    }

    override fun toRecord(field: NamedItem): ExistingRecord {
        // Variant 10 treats the field as a phone and every other variant treats it as an address,
        // so a field of the other kind fails the cast with ClassCastException.
        return when (variant) {
            10 -> toPhoneRecord(field as PhoneSource)
            else -> toAddressRecord(field as AddressSource)
        }
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        // Recognizes a socket purely by the package prefix of its runtime class name; no method is
        // called on the socket.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    override fun create(socket: SSLSocket): SocketWrapper {
        val socketClass = socket.javaClass
        var possibleClass: Class<*> = socketClass
        // Walks up the superclass chain until it finds a class whose simple name is
        // OpenSSLSocketImpl, so the reflective adapter is built on the class that declares the
        // expected methods. Running past the root of the chain throws AssertionError.
        while (possibleClass.simpleName != "OpenSSLSocketImpl") {
            possibleClass = possibleClass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        return ReflectiveSocketAdapter(possibleClass)
    }

    override fun reportCannotInferVisibility(member: CallableDescriptor) {
        // Always throws, naming the member whose visibility could not be inferred.
        throw IllegalStateException("Cannot infer visibility for $member")
    }

    override fun createFlexibleType(
        proto: ProtoMessage,
        flexibleId: String,
        lowerBound: SimpleTypeRef,
        upperBound: SimpleTypeRef
    ): ResolvedType {
        // Only the platform-type id is accepted, and any other id yields an error type that
        // records the id and both bounds.
        if (flexibleId != "kotlin.jvm.PlatformType") {
            return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, arrayOf(flexibleId, lowerBound.toString(), upperBound.toString()))
        }
        // A proto carrying the raw-type extension produces a raw flexible type, and otherwise an
        // ordinary flexible type is built from the same two bounds.
        if (proto.hasExtension(JvmExtensions.isRawType)) {
            val rawType = RawFlexibleType(lowerBound as SimpleType, upperBound as SimpleType, 0)
            TypeCheckers.defaultChecker.isSubtype(lowerBound, upperBound)
            return rawType
        }
        return TypeFactory.flexibleType(lowerBound as SimpleType, upperBound as SimpleType)
    }

    override fun extractValue(row: FieldSource): Any? {
        // The row must be a ValueHolder, otherwise the cast throws.
        return (row as ValueHolder).value
    }

    override fun createNewOperation(record: NewRecord, contactId: String): ContactDataOperation {
        // Builds an insert for a field that is not yet stored, tied to the given contact id, with
        // the label converted through the matching label mapper for phones (variant 10) or
        // addresses (all others).
        return when (variant) {
            10 -> {
                val phone = record as PhoneNew
                PhoneEntry(contactId, phone.number, PhoneLabelMapper.toPhoneLabel(phone.label))
            }
            else -> {
                val address = record as AddressNew
                AddressEntry(
                    contactId,
                    address.street,
                    address.city,
                    address.region,
                    address.postcode,
                    address.country,
                    AddressLabelMapper.mapLabel(address.label)
                )
            }
        }
    }

    override fun getReturnType(): ReturnKind {
        // Stays in step with convert: variant 4 produces writeable maps from Bundles, 5 produces
        // maps from map records, and every other variant produces JS typed arrays.
        return when (variant) {
            4 -> ReturnKind.WRITEABLE_MAP
            5 -> ReturnKind.MAP
            else -> ReturnKind.JS_TYPED_ARRAY
        }
    }

    override fun getType(): ResolvedType {
        // Always throws when called.
        throw IllegalStateException("This method should not be called")
    }

    override fun toInsert(value: Any?, contactId: String): ContactDataOperation {
        // A null or non-String value fails the cast.
        val text = value as String
        return NameInsert(contactId, text)
    }

    override fun provide(handle: HandleImpl): Handle {
        // Returns the same handle object it receives.
        return handle
    }

    override fun toExistingField(record: ExistingRecord): ExistingFieldRecord {
        // Existing records must carry an id, because requireNonNull throws NullPointerException
        // when it is missing.
        return when (variant) {
            10 -> {
                val existing = record as PhoneExisting
                PhoneSource(Objects.requireNonNull(existing.id), existing.number, PhoneLabelMapper.toPhoneLabel(existing.label))
            }
            else -> {
                val existing = record as AddressExisting
                AddressSource(
                    Objects.requireNonNull(existing.id),
                    existing.street,
                    existing.city,
                    existing.region,
                    existing.postcode,
                    existing.country,
                    AddressLabelMapper.mapLabel(existing.label)
                )
            }
        }
    }

    override fun toUpdate(value: Any?, contactId: String): ExistingFieldRecord {
        // The text is wrapped in DefinedValue so the patch carries an explicitly set name.
        val text = value as String
        return NamePatch(contactId, DefinedValue(text))
    }

    suspend fun createCalendar(
        record: CalendarInputRecord,
        context: ModuleContext,
        store: CalendarStore,
        mapper: CalendarMapper
    ): Any? {
        val sourceName = record.source?.name
        // A local-account source is stored with the type "LOCAL", and any other source keeps its
        // own type.
        val sourceType = record.source?.let { if (it.isLocalAccount) "LOCAL" else it.type }
        // Attendee types and reminders are matched by exact enum name, while availabilities are
        // matched by comparing the lowercased enum name with the input. Unmatched entries are
        // dropped by mapNotNull, and a null list becomes empty.
        val attendeeTypes = record.allowedAttendeeTypes?.mapNotNull { type ->
            AttendeeTypeEnum.entries.firstOrNull { it.name == type.name }
        } ?: emptyList()
        val availabilities = record.allowedAvailabilities?.mapNotNull { availability ->
            Availability2.entries.firstOrNull { it.name.lowercase(Locale.ROOT) == availability }
        } ?: emptyList()
        val reminders = record.allowedReminders?.mapNotNull { method ->
            AlarmMethodType.entries.firstOrNull { it.name == method.name }
        } ?: emptyList()
        val accessLevel = record.accessLevel?.let {
            when (it) {
                CalendarAccessLevel.CONTRIBUTOR -> CalendarAccessLevel2.CONTRIBUTOR
                CalendarAccessLevel.EDITOR -> CalendarAccessLevel2.EDITOR
                CalendarAccessLevel.FREEBUSY -> CalendarAccessLevel2.FREEBUSY
                CalendarAccessLevel.OVERRIDE -> CalendarAccessLevel2.OVERRIDE
                CalendarAccessLevel.OWNER -> CalendarAccessLevel2.OWNER
                CalendarAccessLevel.READ -> CalendarAccessLevel2.READ
                CalendarAccessLevel.RESPOND -> CalendarAccessLevel2.RESPOND
                CalendarAccessLevel.ROOT -> CalendarAccessLevel2.ROOT
                CalendarAccessLevel.NONE -> CalendarAccessLevel2.NONE
            }
        }
        val color = record.color
        val title = record.title
        val timeZone = record.timeZone
        // Missing flags default to not primary, synced and visible.
        val isPrimary = record.isPrimary ?: false
        val name = record.name
        val ownerAccount = record.ownerAccount
        val isSynced = record.isSynced ?: true
        val isVisible = record.isVisible ?: true
        val spec = CalendarSpec(
            sourceName,
            sourceType,
            attendeeTypes,
            availabilities,
            reminders,
            accessLevel,
            color,
            title,
            timeZone,
            isPrimary,
            name,
            ownerAccount,
            isSynced,
            isVisible
        )
        // Only the insert runs on IO. The returned record is assembled from the spec plus the id
        // the store reports, without reading the row back.
        val inserted = withContext(Dispatchers.IO) {
            store.insert(spec)
        }
        return mapper.toRecord(
            CalendarEntity(
                inserted.id,
                spec.sourceName,
                spec.sourceType,
                spec.allowedAttendeeTypes,
                spec.allowedAvailabilities,
                spec.allowedReminders,
                spec.accessLevel,
                spec.color,
                spec.title,
                spec.timeZone,
                spec.isPrimary,
                spec.name,
                spec.ownerAccount,
                spec.isSynced,
                spec.isVisible
            )
        )
    }

    override fun convert(value: Any?): Any? {
        // The branches mirror getReturnType, and a null input returns null in every variant.
        return when (variant) {
            4 -> {
                val bundle = value as Bundle?
                if (bundle != null) NativeConversions.bundleToMap(bundle) else null
            }
            5 -> {
                val mapRecord = value as MapRecord?
                if (mapRecord != null) NativeConversions.recordToMap(mapRecord) else null
            }
            else -> {
                val holder = value as TypedArrayHolder?
                holder?.toJsValue()
            }
        }
    }

    @Throws(FileNotFoundException::class)
    suspend fun createContact(
        record: CreateContactRecord,
        repository: expo.modules.contacts.next.domain.a,
        mapper: ContactRecordMapper,
        factory: ContactFactory
    ): Any? {
        // Entries are built in a fixed order: name, organization, note and photo are always added,
        // even when their values are null, and then each optional list that is present.
        val entries = buildList {
            val converter = mapper.contactMapper
            add(RecordConverter.nameEntryOf(record))
            add(OrganizationEntry(record.company, record.department, record.jobTitle, record.phoneticCompanyName))
            add(NoteEntry(record.note))
            val image = record.image
            // The image is read while the list is being built, before anything is written, so a
            // missing file aborts the whole creation with FileNotFoundException.
            val imageBytes = if (image != null) converter.imageConverter.readBytes(Uri.parse(image)) else null
            add(PhotoEntry(imageBytes))
            // Nested entries carry a null id because none of them exists in storage yet.
            record.emails?.let { emails ->
                addAll(emails.map { EmailEntry(null, it.address, EmailLabelMapper.toLabel(it.label)) })
            }
            record.phones?.let { phones ->
                addAll(phones.map { PhoneEntry(null, it.number, PhoneLabelMapper.toPhoneLabel(it.label)) })
            }
            record.dates?.let { dates ->
                addAll(dates.map { DateEntry(ModuleConverters.formatContactDate(it.date), DateLabelMapper.parseDateLabel(it.label)) })
            }
            record.extraNames?.let { extraNames ->
                addAll(extraNames.map { ExtraNameEntry(null, it.name, ExtraNameLabelMapper.mapLabel(it.label)) })
            }
            record.addresses?.let { addresses ->
                addAll(addresses.map {
                    AddressEntry(null, it.street, it.city, it.region, it.postcode, it.country, AddressLabelMapper.mapLabel(it.label))
                })
            }
            record.relations?.let { relations ->
                addAll(relations.map { RelationEntry(null, it.name, RelationLabelMapper.mapLabel(it.label)) })
            }
            record.urlAddresses?.let { urlAddresses ->
                addAll(urlAddresses.map { UrlAddressEntry(null, it.url, UrlLabelMapper.toUrlLabel(it.label)) })
            }
        }
        // The favourite flag is stored as 1 or 0, and the id that the repository call returns is
        // passed to the factory to produce the result.
        val newContact = NewContact(if (record.isFavourite) 1 else 0, entries)
        val contactId = repository.d(newContact)
        return factory.create(contactId.value)
    }

    override fun readValue(field: NamedItem): String {
        // The field must be an ExistingValueField, otherwise the cast throws.
        return (field as ExistingValueField).value
    }
}
