/*
 * Builds a SchedulerProvider, acting as an injection Factory, from a scheduled executor, a fixed
 * default clock, the application context wrapped in ContextInfo, and a lazy handle to worker
 * settings. Each get call assembles a new SchedulerProvider from these parts.
 */
package ads;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
  public final Provider<ScheduledExecutorService> scheduledExecutor;
  public final Provider<Clock> clock;
  public final Provider<Context> contextHolder;
  public final Provider<SimpleWorkerSettings> settingsProvider;

  public SchedulerProviderFactory(
      Provider<ScheduledExecutorService> scheduledExecutor,
      Provider<Clock> clock,
      Provider<Context> contextHolder,
      Provider<SimpleWorkerSettings> settingsProvider) {
    this.scheduledExecutor = scheduledExecutor;
    this.clock = clock;
    this.contextHolder = contextHolder;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SchedulerProvider get() {
    ScheduledExecutorService service = this.scheduledExecutor.get();
    // The clock comes from a fixed default; the clock provider is not consulted.
    Clock defaultClock = Clocks.DEFAULT;
    // Guards against a null default clock with the standard injection message, so a misconfigured
    // default fails here and not later.
    Objects.requireNonNull(defaultClock, "Cannot return null from a non-@Nullable @Provides method");
    // The context provider must be an ApplicationContextProvider whose module is an
    // ApplicationModule, or a ClassCastException is thrown here; its get is not called.
    Context context =
        ((ApplicationModule) ((ApplicationContextProvider) this.contextHolder).module).getContext();
    ContextInfo contextInfo = new ContextInfo(context);
    // SchedulerProvider receives a Lazy over the settings provider, so this method never calls the
    // settings provider's get itself.
    Lazy<SimpleWorkerSettings> settings = DoubleCheckProvider.of(this.settingsProvider);
    return new SchedulerProvider(service, defaultClock, contextInfo, settings);
  }
}
