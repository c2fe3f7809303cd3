// Stand-in for gax's watchdog (renamed in this tree): a type only.
package watchdog;

public class WatchdogFactory {
}
