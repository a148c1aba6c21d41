/*
 * Runs a sheet callback chosen by kind against an untyped target; kind 15 marks the target
 * BottomSheetPresenter as not presented and re-renders it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback of a modal sheet, picked by kind: 15 asks the BottomSheetPresenter in target to
 * dismiss its sheet, as when the user cancels it.
 */
public final class SwitchingCallback implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public SwitchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 15: {
                BottomSheetPresenter presenter = (BottomSheetPresenter) this.target;
                // The flag is cleared before updatePresentation, so the update sees the sheet as
                // dismissed and hides it.
                presenter.isPresented = false;
                presenter.updatePresentation();
                return Unit.INSTANCE;
            }
            default:
                // Unknown kinds fail loudly instead of doing nothing.
                throw new IllegalStateException("No sheet callback of kind " + this.kind);
        }
    }
}
