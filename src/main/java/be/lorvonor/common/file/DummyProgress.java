package be.lorvonor.common.file;

/**
 * A ProgressUpdate for callers that show no progress.
 */
public class DummyProgress implements ProgressUpdate {
    @Override
    public void updateProgress(int done, int total) {
    }
}
