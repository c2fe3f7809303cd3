/*
 * Completes SambaUserPassDialog with AndroidAnnotations plumbing. It supplies the
 * AuthenticationHelper, inflates R.layout.userpass and binds the fields and buttons. It runs
 * connectToFile on a background thread and posts showErrorMessage and updateAdapter back to the UI
 * thread. Control runs onCreate, then onCreateView, then onViewCreated, which fires the private
 * notifier so onViewChanged binds the views, wires the buttons and calls initViews. onDestroyView
 * drops the view references, so code running after it finds them null.
 */
package be.lorvonor.photo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.samba.AuthenticationHelper_;
import be.lorvonor.photo.menu.samba.SambaListAdapter;

import jcifs.smb.SmbFile;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SambaUserPassDialog_ extends SambaUserPassDialog
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is swapped only around init_, so registerOnViewChangedListener
        // attaches this fragment to its own notifier. Restoring the previous one keeps other
        // instances unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate so authenticationHelper exists when the base class
        // rebuilds the saved file from its URL.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        authenticationHelper = AuthenticationHelper_.getInstance_(getActivity());
    }

    /**
     * The connect does network I/O, so it is handed to the background executor with no delay; the
     * base method's calls to showErrorMessage and updateAdapter come back through the overrides
     * below, which switch to the UI thread.
     */
    @Override
    public void connectToFile(final SmbFile smbFile, final String newDomain, final String newUser, final String newPass, final SambaListAdapter adapter) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SambaUserPassDialog_.super.connectToFile(smbFile, newDomain, newUser, newPass, adapter);
                } catch (Throwable e) {
                    // Any throwable goes to the process-wide default handler instead of being lost
                    // on the executor thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence; otherwise the userpass layout is inflated
        // without attaching it, since the fragment manager attaches the returned view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.userpass, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged, which init_ registered on this notifier.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Returns null before onCreateView and after onDestroyView, which is why onViewChanged checks
     * the buttons for null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        } else {
            return ((T) contentView_.findViewById(id));
        }
    }

    /**
     * Clears every bound view so the fragment keeps no destroyed views; showErrorMessage checks
     * for the null error view afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        domainField = null;
        userField = null;
        passField = null;
        error = null;
        okButton = null;
        cancelButton = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        domainField = ((EditText) hasViews.internalFindViewById(R.id.domain));
        userField = ((EditText) hasViews.internalFindViewById(R.id.user));
        passField = ((EditText) hasViews.internalFindViewById(R.id.pass));
        error = ((TextView) hasViews.internalFindViewById(R.id.error));
        okButton = ((Button) hasViews.internalFindViewById(R.id.sambaOk));
        cancelButton = ((Button) hasViews.internalFindViewById(R.id.sambaCancel));
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    cancelDialog();
                }
            }
            );
        }
        if (okButton!= null) {
            okButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    checkCredentials();
                }
            }
            );
        }
        // initViews runs last because it fills the fields bound just above.
        initViews();
    }

    /**
     * Builder form of creation: build copies the builder's accumulated arguments instead of
     * setting a title as newInstance does.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SambaUserPassDialog>
    {


        @Override
        public SambaUserPassDialog build() {
            SambaUserPassDialog_ fragment_ = new SambaUserPassDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * Posted to the UI thread because the background connect calls it and only the UI thread may
     * touch the error view.
     */
    @Override
    public void showErrorMessage(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                SambaUserPassDialog_.super.showErrorMessage(message);
            }

        }
        , 0L);
    }

    /**
     * Same UI-thread hop as showErrorMessage, for the adapter refresh after a successful connect.
     */
    @Override
    public void updateAdapter() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                SambaUserPassDialog_.super.updateAdapter();
            }

        }
        , 0L);
    }

}
