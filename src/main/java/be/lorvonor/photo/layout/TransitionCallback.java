package be.lorvonor.photo.layout;

import be.lorvonor.common.bitmap.TransitionType;

/**
 * Told of each transition used and of errors while drawing one.
 */
public interface TransitionCallback {
    void logError(Exception error);

    void logUsedTransition(TransitionType type);
}
