/*
 * Holds static transition settings that every caller shares. getNextTransition returns
 * currentTransition unless skipNextTransition is set. In that case it returns NO_TRANSITION once
 * and clears the flag, so the following call uses the configured transition again.
 */
package be.lorvonor.photo.layout;

import be.lorvonor.common.bitmap.TransitionType;

public class StaticTransitionHelper {

    /**
     * The interval between transition updates.
     */
    public final static int REFRESH_INTERVAL = 20;

    // @formatter:off
    public static TransitionCallback callback = new TransitionCallback() {
        @Override
        public void logError(Exception error) { /* nothing to do */ }
        @Override
        public void logUsedTransition(TransitionType type) { /* nothing to do */ }
    };
    // @formatter:on

    public static int OPACITY_START = 0;
    public static int OPACITY_END = 0;

    public static int TRANSITION_TIME = 1;

    public static TransitionType currentTransition = TransitionType.DISSOLVE;
    /**
     * One-shot flag that getNextTransition consumes.
     */
    public static boolean skipNextTransition = false;

    public static TransitionType getNextTransition() {
        TransitionType toReturn = currentTransition;
        if (skipNextTransition) {
            toReturn = TransitionType.NO_TRANSITION;
            skipNextTransition = false;
        }
        return toReturn;
    }
}
