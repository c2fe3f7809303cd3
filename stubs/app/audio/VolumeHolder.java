// Stand-in for the OMID SDK's volume-change base (not on Maven Central): a type only.
package app.audio;

public class VolumeHolder {
}
