// Stand-in for Play services AppSet (not on Maven Central): a type only.
package appset;

public class ClientFactory {
}
