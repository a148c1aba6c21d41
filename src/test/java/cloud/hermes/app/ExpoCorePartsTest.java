/*
 * Robolectric tests that reach pieces of the Expo module core directly: the exported-methods
 * table, the JNI deallocator freeing the native parts of collected owners, and converter selection
 * by argument type. The converter checks also go through AppHost.call, where conversion failures
 * come back as text starting "error ERR_ARGUMENT_TYPE". Tests launch the app through AppHost
 * before reading module state or making calls.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.jni.HybridData;

import expo.modules.contacts.ContactQuery;
import expo.modules.filesystem.WriteOptions;
import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.types.Either;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ArgumentType;
import unnamed.CaseRunner;
import unnamed.ClassConverterType;
import unnamed.ClassConverters;
import unnamed.Converters;
import unnamed.EitherTypeConverter;
import unnamed.ExpoModule;
import unnamed.HapticFeedbackType;
import unnamed.MakeDirectoryOptionsDescriptor;
import unnamed.ModulesV2State;
import unnamed.ReactUtils;
import unnamed.RecordTypeConverter;
import unnamed.TypeContext;
import unnamed.TypeConverter;

/** The parts of Expo's module core that the app carries, driven from the module core's own entries. */
@RunWith(RobolectricTestRunner.class)
public class ExpoCorePartsTest {

    @Test
    public void legacyConstantIsReadThroughTheNativeModulesProxy() {
        AppHost.launch();
        // The table maps each module name to its method names, so the call through this one module
        // also lists other modules such as ExpoContacts.
        ExpoModule systemUi = ModulesV2State.appContext.modules.get(0);
        Map<?, ?> exported = (Map<?, ?>) new CaseRunner("exportedMethods", 18, systemUi).invoke();
        assertEquals(Arrays.asList("setBackgroundColorAsync", "getBackgroundColorAsync"), exported.get("ExpoSystemUI"));
        assertTrue(exported.containsKey("ExpoContacts"));
    }

    @Test
    public void deallocatorFreesNativePartOfCollectedObjectsOnly() throws Exception {
        JNIDeallocator deallocator = new JNIDeallocator();
        // kept stays reachable until the reachabilityFence at the end, so only the anonymous
        // Object's HybridData can be freed.
        Object kept = new Object();
        HybridData keptData = new HybridData();
        HybridData droppedData = new HybridData();
        deallocator.addReference(kept, keptData);
        deallocator.addReference(new Object(), droppedData);
        // System.gc() is only a request, so this retries up to 100 times, 50 ms apart, about 5 s
        // in all.
        for (int i = 0; i < 100 && droppedData.isValid(); i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertFalse(droppedData.isValid());
        // The map entry may go after the HybridData turns invalid, so wait up to 100 × 20 ms for
        // just the kept entry to remain.
        for (int i = 0; i < 100 && deallocator.destructorMap.size() > 1; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, deallocator.destructorMap.size());
        assertTrue(keptData.isValid());
        deallocator.deallocate();
        java.lang.ref.Reference.reachabilityFence(kept);
    }

    /**
     * An argument's converter by its type: an Either's, an exact class's, a superclass's, a record's
     * by its definition or else its fields; an enum by its exact JS value, one value as a list, and
     * a record field of the wrong type or a record list's item that is no JS object refused as an argument error.
     */
    @Test
    public void argumentConvertersAreChosenByType() throws Exception {
        // An Either of String and byte[] gets the Either converter rather than a converter for one
        // of its members.
        TypeConverter either = ArgumentType.converterFor(ReactUtils.convertKType(Converters.parameterized(Either.class, false,
                Arrays.asList(Converters.STRING, Converters.of(byte[].class, false, null)))));
        assertTrue(either instanceof EitherTypeConverter);
        // File has its own shared converter; HashMap falls back to the Map one.
        assertSame(ClassConverters.FILE_CONVERTER, converter(File.class));
        assertSame(TypeContext.MAP_CONVERTER, converter(HashMap.class));
        assertTrue(ArgumentType.converterFor(new ClassConverterType(MakeDirectoryOptionsDescriptor.typeDescriptor.recordClass, true,
                MakeDirectoryOptionsDescriptor.typeDescriptor)) instanceof RecordTypeConverter);
        // With no descriptor, ContactQuery is built from its fields, and the single "3" given for
        // id arrives as the list ["3"].
        ContactQuery query = (ContactQuery) converter(ContactQuery.class).convert(Collections.singletonMap("id", "3"), null, false);
        assertEquals(Collections.singletonList("3"), query.id);
        // Enum values must match exactly: "heavy" converts here, while the "Heavy" sent through
        // AppHost.call below is refused.
        assertSame(HapticFeedbackType.HEAVY, converter(HapticFeedbackType.class).convert("heavy", null, false));
        AppHost.launch();
        assertTrue(AppHost.call("ExpoHaptics.impactAsync [\"Heavy\"]").startsWith("error ERR_ARGUMENT_TYPE"));
        String refused = AppHost.call("ExponentFileSystem.makeDirectoryAsync [\"{files}/box\", {\"intermediates\": \"yes\"}]");
        assertTrue(refused, refused.startsWith("error ERR_ARGUMENT_TYPE") && refused.contains("Cannot convert String to Boolean"));
        // emails must be a list of JS objects; a plain string makes the error name EmailRecord.
        String notRecord = AppHost.call("ExpoContactsNext.Contact.create [{\"givenName\": \"Bad\", \"emails\": \"not a list\"}]");
        assertTrue(notRecord, notRecord.startsWith("error ERR_ARGUMENT_TYPE") && notRecord.contains("to EmailRecord"));
        try {
            // Converted directly, a bad field throws IllegalArgumentException naming the class and
            // field instead of returning an error text.
            converter(WriteOptions.class).convert(Collections.singletonMap("append", "yes"), null, false);
            // AssertionError is not caught by the catch below, so reaching this line fails the
            // test.
            throw new AssertionError("a String for a boolean field was taken");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("WriteOptions.append"));
        }
    }

    /**
     * No descriptor is given, so a record class is converted field by field.
     */
    private static TypeConverter converter(Class type) {
        return ArgumentType.converterFor(new ClassConverterType(type, true, null));
    }
}
