/*
 * Layout kinds. Each toInt returns ordinal plus one, so reordering the constants changes those
 * numbers.
 */
package be.lorvonor.photo.layout;

public enum LayoutType {
    FULLSCREEN,
    FOUR_REGIONS,
    FOUR_REGIONS_CENTERED,
    RANDOM,
    CORNERS,
    SINGLE_FLY,
    DOUBLE_FLY,
    RANDOM_FLY,
    FLY_DOWN,
    FLY_UP,
    MAX,
    MOVING,
    PLAYER,
    SIDE_BY_SIDE,
    SINGLE_FLY_LEFT
}
