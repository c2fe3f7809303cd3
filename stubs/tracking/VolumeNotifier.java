// Stand-in for the OMID SDK's volume notifier (not on Maven Central): the fields VolumeObserver sets.
package tracking;

import app.audio.VolumeHolder;

public class VolumeNotifier extends VolumeHolder {
    public float volume;
    public SessionRegistry registry;
}
