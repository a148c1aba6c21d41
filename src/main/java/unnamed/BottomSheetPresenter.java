/*
 * Moves a bottom-sheet dialog through four states (DISMISSED, PRESENTING, PRESENTED, DISMISSING)
 * toward whatever isPresented asks for. updatePresentation shows the dialog when a dismissed sheet
 * should be presented. It starts dismissal when a presented sheet should hide, either by
 * dismissing at once or by animating the sheet down while fading the scrim. Listener callbacks
 * mark each transition, and the show and animator listeners it installs receive the completion of
 * each phase. The same SheetStateHolder is shared with the animation helper and the
 * dismiss-gesture handler.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetPresenter {
   public AnimatorSet animator;
   public final MultiRoleHolder animationHelper;
   public final SwitchingCallback dismissCallbacks;
   public final MultiRoleHandler dismissGesture;
   public final SheetDialog dialog;
   public boolean isPresented;
   public PresentationListener listener;
   public final SheetStateHolder stateHolder;
   public PresentationState state;
   public final View view;

   public BottomSheetPresenter(SheetDialog dialog, FrameLayout view, SheetStateHolder stateHolder, SwitchingCallback dismissCallbacks) {
      this.dialog = dialog;
      this.view = view;
      this.stateHolder = stateHolder;
      this.dismissCallbacks = dismissCallbacks;
      this.state = PresentationState.DISMISSED;
      this.animationHelper = new MultiRoleHolder(stateHolder);
      this.dismissGesture = new MultiRoleHandler(dialog, stateHolder, new SwitchingCallback(15, this), 17);
   }

   /**
    * Callers set isPresented, then call this. States in transition (PRESENTING, DISMISSING) are
    * left untouched by this call.
    */
   public final void updatePresentation() {
      if (this.isPresented) {
         if (this.state == PresentationState.DISMISSED) {
            this.state = PresentationState.PRESENTING;
            PresentationListener listener = this.listener;
            if (listener != null) {
               listener.onPresenting();
            }

            // The show listener is set before show() so it is in place for this show event.
            this.dialog.setOnShowListener(new PresenterShowListener(this));
            this.dialog.show();
         }
      } else if (this.state == PresentationState.PRESENTED) {
         this.state = PresentationState.DISMISSING;
         PresentationListener listener = this.listener;
         if (listener != null) {
            listener.onDismissing();
         }

         View view = this.view;
         // With no view there is nothing to animate, and the dialog is dismissed immediately. The
         // same happens when the behaviour's N field equals 5.
         if (view == null || BottomSheetBehavior.from(view).N == 5) {
            this.dialog.dismiss();
            // The state is checked again because onDismissing or dismiss() may already have
            // changed it.
            if (this.state == PresentationState.DISMISSING) {
               this.state = PresentationState.DISMISSED;
               PresentationListener dismissedListener = this.listener;
               if (dismissedListener != null) {
                  dismissedListener.onDismissed();
               }

               // If a listener set isPresented back to true during onDismissed, this call starts
               // presenting again. Otherwise it does nothing, because the state is DISMISSED and
               // isPresented is false.
               this.updatePresentation();
            }
         } else {
            AnimatorSet running = this.animator;
            boolean wasRunning;
            // Whether an earlier animation was mid-flight is recorded before it is cancelled, so
            // the new one can continue from the current values.
            if (running != null && running.isRunning()) {
               wasRunning = true;
            } else {
               wasRunning = false;
            }

            running = this.animator;
            if (running != null) {
               // Listeners are removed before cancel() so the old set's end callbacks cannot act
               // during this new dismissal.
               running.removeAllListeners();
            }

            running = this.animator;
            if (running != null) {
               running.cancel();
            }

            // The flag lives on the holder shared with the animation helper and the gesture
            // handler, so they see the sheet as dismissing from here on.
            this.stateHolder.dismissing = true;
            MultiRoleHolder helper = this.animationHelper;
            // Continue from the current position if an animation was interrupted
            float startTranslation = wasRunning ? view.getTranslationY() : 0.0F;
            SheetStateHolder holder = (SheetStateHolder)helper.state;
            // An uninterrupted dismissal animates translation from 0 to the view height and scrim
            // alpha from 0.3 to 0. An interrupted one starts from the sheet's current translationY
            // and the scrim's current alpha.
            float startAlpha = wasRunning ? holder.scrim.getAlpha() : 0.3F;
            ValueAnimator translationAnimator = ValueAnimator.ofFloat(startTranslation, view.getHeight());
            translationAnimator.addUpdateListener(new ViewAnimationListener(view, 1));
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(startAlpha, 0.0F);
            alphaAnimator.addUpdateListener(new HolderAnimationListener(helper, 1));
            AnimatorSet set = new AnimatorSet();
            set.playTogether(translationAnimator, alphaAnimator);
            // Both animators run together for 250 ms.
            set.setDuration(250L);
            set.addListener(new PresenterAnimatorListener(this, set, 1));
            set.start();
            this.animator = set;
         }
      }
   }
}
