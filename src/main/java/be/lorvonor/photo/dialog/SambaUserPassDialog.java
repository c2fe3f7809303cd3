/*
 * Collects an SMB domain, user name and password for one share and checks them by listing the
 * share with a CIFS context built from those credentials. checkCredentials reads the three fields
 * and calls connectToFile. On success, connectToFile stores the credentials through
 * authenticationHelper, closes the dialog and opens the folder in the activity's SambaListAdapter.
 * On failure it writes the error into the error view and the dialog stays open for another try.
 * The public helper and view fields are filled in by the SambaUserPassDialog_ subclass, and
 * initDefault must supply the target file before the views are set up.
 */
package be.lorvonor.photo.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import be.lorvonor.common.Log;
import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.samba.AuthenticationHelper;
import be.lorvonor.photo.menu.samba.SambaListAdapter;

import jcifs.CIFSContext;

import java.net.MalformedURLException;

import jcifs.CIFSException;
import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbFile;
import jcifs.smb.NtlmPasswordAuthentication;

public class SambaUserPassDialog extends DialogFragment {

    private static final String TAG = "SambaUserPassDialog";

    private PhotoFrameMenuActivity activity;

    private SmbFile smbFile;

    public AuthenticationHelper authenticationHelper;

    public EditText domainField;

    public EditText userField;

    public EditText passField;

    public TextView error;

    public Button okButton;

    public Button cancelButton;

    /**
     * Builds the SambaUserPassDialog_ subclass rather than this class, since only the subclass
     * binds the views, sets authenticationHelper and moves the connect off the UI thread; the
     * title string resource id travels in the arguments under the key "title".
     */
    public static SambaUserPassDialog newInstance() {
        SambaUserPassDialog_ frag = new SambaUserPassDialog_();
        
        Bundle args = new Bundle();
        args.putInt("title", R.string.userPassTitle);
        frag.setArguments(args);

        return frag;
    }

    public void cancelDialog() {
        dismiss();
    }

    /**
     * Acts only when the activity's current adapter is a SambaListAdapter; otherwise the click
     * does nothing. The password is read but left out of the log line.
     */
    public void checkCredentials() {
        HierarchicalAdapter tmp = activity.getAdapter();
        if (tmp instanceof SambaListAdapter) {
            SambaListAdapter adapter = (SambaListAdapter) tmp;
            String newDomain = domainField.getText().toString();
            String newUser = userField.getText().toString();
            String newPass = passField.getText().toString();

            Log.i(getClass().getName(), newDomain + " " + newUser);
            // Shown before connecting so the user sees progress; a failure later overwrites it
            // with the error text.
            error.setText(R.string.connecting);

            connectToFile(smbFile, newDomain, newUser, newPass, adapter);
        }
    }

    /**
     * A null file returns without touching the views, so the connecting text set by
     * checkCredentials stays.
     */
    public void connectToFile(SmbFile file, String newDomain, String newUser, String newPass, SambaListAdapter adapter) {
        if (file == null) {
            return;
        }

        try {
            Log.i(TAG, "Connecting " + newUser + " to " + file);
            NtlmPasswordAuthentication credentialsContext = new NtlmPasswordAuthentication(authenticationHelper.getCifsContext(), newDomain, newUser, newPass);
            // A new context carrying the typed credentials is derived from the shared one, so the
            // listing below runs as the typed user.
            CIFSContext userContext = authenticationHelper.getCifsContext().withCredentials(credentialsContext);

            // Simple list does not connect, do ls *
            file = new SmbFile(file.getURL(), userContext);
            file.listFiles("*");

            // Credentials are stored only after the listing succeeded, so a rejected login is
            // never saved.
            authenticationHelper.addServer(file, newDomain, newUser, newPass);
            this.dismiss();

            adapter.showFolder(file);
            updateAdapter();
        } catch (SmbAuthException sae) {
            // Authentication failures and other CIFS or URL errors all end in showErrorMessage,
            // leaving the dialog open for another attempt.
            showErrorMessage(sae.getMessage());
        } catch (CIFSException | MalformedURLException e) {
            showErrorMessage(e.getMessage());
        }
    }

    /**
     * Passes the activity's current adapter back to setAdapter, so whatever setAdapter does on
     * assignment runs again for the folder just shown.
     */
    public void updateAdapter() {
        activity.setAdapter(activity.getAdapter());
    }

    /**
     * The error view is null once the subclass has released the views, so the message is then only
     * logged.
     */
    public void showErrorMessage(String message) {
        Log.e(TAG, message);
        String resultMessage = activity.getString(R.string.opening_failed_samba);

        if (error != null) {
            error.setText(resultMessage + message);
        }
    }

    /**
     * Must be called before the views are set up, as initViews looks up stored credentials for
     * this file.
     */
    public void initDefault(SmbFile smbFile) {
        this.smbFile = smbFile;
    }

    /**
     * Prefills the fields from credentials already stored for this file; without any, the fields
     * keep their layout contents.
     */
    public void initViews() {
        Log.d(TAG, "Init for file " + smbFile);
        NtlmPasswordAuthentication authenticatedUser = authenticationHelper.getAuthentication(smbFile);

        if (authenticatedUser != null) {
            Log.i(getClass().getName(), authenticatedUser.getUserDomain() + " " + authenticatedUser.getUsername());
            domainField.setText(authenticatedUser.getUserDomain());
            userField.setText(authenticatedUser.getUsername());
            passField.setText(authenticatedUser.getPassword());
        }
    }

    /**
     * Recreates the target file from the URL saved by onSaveInstanceState. This needs
     * authenticationHelper to be set already, which the subclass does before calling this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = savedInstanceState == null ? null : savedInstanceState.getString("smbFileUrl");
        if (url != null) {
            try {
                smbFile = new SmbFile(url, authenticationHelper.getCifsContext());
            } catch (MalformedURLException e) {
                Log.e(TAG, "Cannot restore " + url, e);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (smbFile != null) {
            outState.putString("smbFileUrl", smbFile.getURL().toString());
        }
    }

    /**
     * Throws ClassCastException unless the host is a PhotoFrameMenuActivity, which the adapter and
     * string lookups rely on.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PhotoFrameMenuActivity) activity;
    }
}
