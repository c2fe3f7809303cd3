/*
 * Enumerates background music modes; DefaultSlideShowOptions returns OFF.
 */
package be.lorvonor.photo.options;

public enum MusicType {
    OFF,
    SEQUENTIAL,
    SHUFFLE,
    NETWORK;
}
