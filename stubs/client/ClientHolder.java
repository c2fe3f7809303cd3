// Stand-in for a Play services client holder (not on Maven Central): a type only.
package client;

public class ClientHolder {
}
