package be.lorvonor.photo.menu.samba;

import android.content.Context;

import tasks.BackgroundTaskRunner;
import notifier.ViewChangedNotifier;

public final class AuthenticationHelper_
    extends AuthenticationHelper
{

    private Context appContext;
    private static AuthenticationHelper_ instance;

    private AuthenticationHelper_(Context context) {
        appContext = context;
    }

    public static AuthenticationHelper_ getInstance_(Context context) {
        if (instance == null) {
            // detach the current notifier while the singleton is built
            ViewChangedNotifier previousNotifier_ = ViewChangedNotifier.currentNotifier;
            ViewChangedNotifier.currentNotifier = null;
            instance = new AuthenticationHelper_(context.getApplicationContext());
            instance.init_();
            ViewChangedNotifier.currentNotifier = previousNotifier_;
        }
        return instance;
    }

    private void init_() {
        context = appContext;
        init();
    }

    @Override
    public void initContext() {
        BackgroundTaskRunner.run(new BackgroundTaskRunner.BackgroundTask("", 0, "") {

            @Override
            public void execute() {
                try {
                    AuthenticationHelper_.super.initContext();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);                }
            }

        });
    }

}
