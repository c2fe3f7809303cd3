// Stand-in for datatransport (renamed/obfuscated in this tree; the runtime AAR uses other names): a clock.
package timing;

public interface ClockSource {
    long getTime();
}
