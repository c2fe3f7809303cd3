// Stand-in for a Cast image component type (not on Maven Central): a type only.
package common;

public class Component {
}
