// Stand-in for datatransport (renamed/obfuscated in this tree; the runtime AAR uses other names): the three priorities.
package transportapi;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
