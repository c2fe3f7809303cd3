/*
 * Makes one process-wide AuthenticationHelper: getInstance_ builds it on first call from the
 * application context and runs init_, which assigns the context field before calling init.
 * initContext is overridden to run the parent's setup on a BackgroundExecutor task, so init
 * returns before the jcifs context exists and getCifsContext may still return null right after
 * getInstance_. Errors on that task go to the thread's default uncaught-exception handler.
 */
package be.lorvonor.photo.menu.samba;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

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
            OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(null);
            instance = new AuthenticationHelper_(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        }
        return instance;
    }

    private void init_() {
        context = appContext;
        init();
    }

    @Override
    public void initContext() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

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
