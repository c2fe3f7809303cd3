// Stand-in for the message-or-builder interface of the measurement SDK (not on Maven Central): a type only.
package app.core;

public interface EventOrBuilder {
}
