/*
 * Lists the orderings that SortingHelper's three sort methods switch on.
 */
package be.lorvonor.common.file;

public enum SortingOrder {
    RANDOM,
    NAME,
    NAME_REVERSED,
    TIME,
    PATH,
    PATH_NAME,
    TIME_RESET,
    TIME_REVERSED,
    RANDOM_FOLDER_NAME_IN_FOLDER;
}
