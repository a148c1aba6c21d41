package unnamed;

public final class AnimatorPair extends SubtypeChecker {

    public final AnimationState start;

    public final AnimationState end;


    public AnimatorPair(AnimationState animationState, AnimationState animationState2) {
        start = animationState;
        end = animationState2;
    }

    /**
     * The name always comes from the start state, never the end.
     */
    @Override
    public final String getMethodName() {
        return start.name;
    }
}
