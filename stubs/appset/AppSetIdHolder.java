// Stand-in for the AppSet ID client holder of Play services (not on Maven Central): its client.
package appset;

import com.google.android.gms.tasks.Task;

public class AppSetIdHolder {
    public interface Client {
        Task getAppSetIdInfo();
    }

    public Client client;
}
