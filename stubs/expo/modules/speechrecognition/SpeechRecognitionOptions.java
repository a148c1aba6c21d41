// Stand-in for expo-speech-recognition's expo.modules.speechrecognition.SpeechRecognitionOptions:
// the options record of start(options), which the recognizer service reads.
package expo.modules.speechrecognition;

import expo.modules.kotlin.records.Record;

public class SpeechRecognitionOptions implements Record {
    /** The BCP-47 language to recognise, e.g. "en-US". */
    public String lang = "en-US";
    /** Whether partial results are sent while the user speaks. */
    public boolean interimResults;
    /** Whether recognition stays on device. */
    public boolean requiresOnDeviceRecognition;
    /** Whether recognition goes on after a pause. */
    public boolean continuous;
    /** The package of the recognition service to use, or null for the default one. */
    public String androidRecognitionServicePackage;
}
