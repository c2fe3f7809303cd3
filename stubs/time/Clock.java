// Stand-in for gax's ApiClock (renamed in this tree).
package time;

public interface Clock {
    long millisTime();
}
