/*
 * Packs one of several deferred tasks into a single Runnable: a kind code and four untyped
 * argument slots, with run() casting the slots according to kind. Each constructor fixes which
 * slot holds which argument. For example, the image-store constructor puts the string in firstArg
 * and the manager in secondArg. A slot with the wrong type for its kind fails with
 * ClassCastException only when run() executes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable
{
  // Selects which of the bundled tasks run() performs.
  public final int kind;
  /**
   * The meaning of each slot depends on kind. See the casts in run().
   */
  public final Object secondArg;
  public final Object firstArg;
  public final Object thirdArg;
  public final Object fourthArg;

  public TaskRunnable(NicknameInfo nicknameInfo, String paramString, Double paramDouble1, Double paramDouble2, Boolean paramBoolean)
  {
    this.kind = 0;
    this.firstArg = paramString;
    this.secondArg = paramDouble1;
    this.thirdArg = paramDouble2;
    this.fourthArg = paramBoolean;
  }

  public TaskRunnable(ImageStoreManager paramImageStoreManager, String paramString, Callback paramCallback1, Callback paramCallback2)
  {
    // Kind 2 makes run() forward these slots to ImageStoreManager.a in the order manager, string,
    // then the two callbacks.
    this.kind = 2;
    this.secondArg = paramImageStoreManager;
    this.firstArg = paramString;
    this.thirdArg = paramCallback1;
    this.fourthArg = paramCallback2;
  }

  /**
   * Callers choose kind here; any kind other than 0, 1, 2 or 19 runs the pseudo-selector task, so the
   * arguments must fit that task's casts.
   */
  public TaskRunnable(Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, int paramInt)
  {
    this.kind = paramInt;
    this.firstArg = paramObject1;
    this.secondArg = paramObject2;
    this.thirdArg = paramObject3;
    this.fourthArg = paramObject4;
  }

  public TaskRunnable(int kind, SpeechService service)
  {
    // Used for kind 19, which stops recognition on the given service. Any other kind leaves the
    // remaining slots null for run() to cast.
    this.kind = kind;
    this.firstArg = service;
    this.secondArg = null;
    this.thirdArg = null;
    this.fourthArg = null;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 0:
      throw null;
    case 1:
      RecognizerSettings settings = (RecognizerSettings)this.firstArg;
      ReactApplicationContext context = (ReactApplicationContext)this.secondArg;
      AtomicBoolean settled = (AtomicBoolean)this.thirdArg;
      BooleanConsumer promise = (BooleanConsumer)this.fourthArg;
      // A configured service component selects that recognition service; without one, the
      // on-device recognizer is used.
      ComponentName serviceComponent = settings.serviceComponent;
      SpeechRecognizer recognizer;
      if (serviceComponent != null)
        recognizer = SpeechRecognizer.createSpeechRecognizer(context, serviceComponent);
      else
        recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(context);
      Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
      // With no recognizer, no check runs and the listener never gets the promise; the check
      // reports on the main thread, so no thread is left behind.
      if (recognizer != null)
        recognizer.checkRecognitionSupport(intent, context.getMainExecutor(), new SupportCheckListener(settled, promise, recognizer, context));
      return;
    case 19:
      ((SpeechService)this.firstArg).stopRecognition();
      return;
    case 2:
      ImageStoreManager.a((ImageStoreManager)this.secondArg, (String)this.firstArg, (Callback)this.thirdArg, (Callback)this.fourthArg);
      return;
    default:
      // Every kind without a case lands here, so all four slots must hold the map, view, manager
      // and view types this call casts to.
      PseudoSelectorManager.g((Map)this.firstArg, (View)this.secondArg, (PseudoSelectorManager)this.thirdArg, (View)this.fourthArg);
    }
  }
}
