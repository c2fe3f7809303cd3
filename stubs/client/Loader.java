// Stand-in for a Play services loader interface (not on Maven Central): the calls Dispatcher overrides.
package client;

public interface Loader extends EventLogger {
    Object loadHermeticOverrides();
}
