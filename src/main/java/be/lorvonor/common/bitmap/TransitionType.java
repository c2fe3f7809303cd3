package be.lorvonor.common.bitmap;

/**
 * The photo transitions. The order is the order of R.array.transitions and of the icons in
 * TransitionArrayAdapter: the list position is used as an index into values().
 */
public enum TransitionType {
    DISSOLVE, FADE_IN_OUT, ZOOM_IN, ZOOM_OUT, SLIDE_LEFT, SLIDE_RIGHT, RANDOM, NO_TRANSITION,
    KEN_BURNS_ZOOM_OUT, GRAY_SCALE, PAGE_TURN, BLINDS, KEN_BURNS_ZOOM_IN,
    PUSH_LEFT, PUSH_RIGHT, PUSH_UP, PUSH_DOWN
}
