/*
 * Holds one flag, fixed when the model is built, telling whether the fragment state is saved
 * automatically.
 */
package unnamed;

/**
 * The fragment manager's retained view model (FragmentManagerViewModel): whether its state is
 * saved automatically.
 */
public final class FlagModel extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public FlagModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
