// Stand-in for the OMID SDK's volume range (not on Maven Central): a type only.
package volume;

public class VolumeRange {
}
