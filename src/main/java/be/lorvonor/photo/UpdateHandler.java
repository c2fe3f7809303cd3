/*
 * Applies slide show updates chosen by message code. INVALIDATE redraws the view, REMOVE_HINT and
 * NO_FILES call back into the host, and ADD_IMAGE loads the next photo on a background task. For
 * ADD_IMAGE, msg.obj must be a SlideShowContent, and its content type decides how the layout
 * receives the photo. The host must also be a Context, since it is cast to one for analytics,
 * options and the Google Photos helper.
 */
package be.lorvonor.photo;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import be.lorvonor.common.android.AsyncTaskStarter;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.google.GooglePhotosApiHelper;
import be.lorvonor.photo.menu.google.GooglePhotosApiHelper_;
import be.lorvonor.photo.selector.item.DropBoxItem;
import be.lorvonor.photo.selector.item.GooglePhotosItem;
import be.lorvonor.photo.slideshow.SlideShowContent;

import com.google.api.gax.rpc.ApiExceptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.photos.library.v1.proto.GetMediaItemRequest;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import jcifs.smb.SmbFile;

import app.messages3.TextRequest;

import app.proto2.RecordMessage;

public class UpdateHandler extends Handler {

    public static final int INVALIDATE = 0;
    public static final int ADD_IMAGE = 2;
    public static final int NO_FILES = 3;
    public static final int REMOVE_HINT = 4;

    private final View view;
    private final SlideShowContext activity;
    private final FirebaseAnalytics mFirebaseAnalytics;

    public UpdateHandler(SlideShowContext activity, View view) {
        this.view = view;
        this.activity = activity;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance((Context) activity);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case INVALIDATE:
                view.invalidate();
                break;
            case REMOVE_HINT:
                activity.removeHintLayer();
                break;
            case NO_FILES:
                // A failure showing the dialog is swallowed so that endProgress still runs.
                try {
                    activity.showDialog(PhotoFrameActivity.DIALOG_NO_FILES);
                } catch (Exception e) {
                    // ignored
                }
                activity.endProgress();
                break;
            case ADD_IMAGE:
                // msg.obj is handed to the task as its single parameter.
                AsyncTaskStarter.start(new AsyncTask<Object, Void, Void>() {
                    @Override
                    public void onPreExecute() {
                        activity.getSelector().setLoading(true);
                    }

                    @Override
                    public Void doInBackground(Object... params) {
                        // With no parameter the task ends without loading or logging, and
                        // onPostExecute still clears the loading flag.
                        if (params == null || params.length == 0) return null;
                        final Object content = ((SlideShowContent) params[0]).getContent();
                        // Each content type is checked with a separate if, and each branch passes
                        // the selector's current file number along with the content.
                        if (content != null && activity.getLayout() != null && activity.getSelector() != null) {
                            if (content instanceof File)
                                activity.getLayout().addNextPhoto((File) content, activity.getSelector().getCurrentNumberOfFile());
                            if (content instanceof SmbFile)
                                activity.getLayout().addNextPhoto((SmbFile) content, activity.getSelector().getCurrentNumberOfFile());
                            if (content instanceof GooglePhotosItem) {
                                // Google Photos items are fetched by id through the helper. The
                                // photo is added only if the selector is still running once the
                                // media item is returned, and its URL is the item's summary with
                                // =d appended.
                                GooglePhotosApiHelper_.getInstance_((Context) activity).doAction((Context) activity, (helper) -> {
                                    String id = ((GooglePhotosItem) content).getId();
                                    TextRequest.Builder builder = TextRequest.defaultInstance.a();
                                    // An item without an id fails here with NullPointerException
                                    // instead of building a request with no value.
                                    Objects.requireNonNull(id);
                                    builder.value = id;
                                    builder.M();
                                    TextRequest request = (TextRequest) builder.build();

                                    // The request is converted to the library's
                                    // GetMediaItemRequest and called through the future.
                                    // callAndTranslateApiException waits for the result and
                                    // rethrows failures as API exceptions, and the response is
                                    // converted back to RecordMessage.
                                    final RecordMessage thumbnail = GooglePhotosApiHelper.toAppMessage(RecordMessage.PARSER, ApiExceptions.callAndTranslateApiException(helper.getStub().getMediaItemCallable()
                                            .futureCall(GooglePhotosApiHelper.toAppMessage(GetMediaItemRequest.parser(), request), null)));
                                    if(activity.getSelector().isRunning()) {
                                        try {
                                            final URL url = new URL(thumbnail.getSummary() + "=d");
                                            activity.getLayout().addNextPhoto(url, activity.getSelector().getCurrentNumberOfFile());
                                        } catch (MalformedURLException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                            if (content instanceof DropBoxItem)
                                activity.getLayout().addNextPhoto((DropBoxItem) content, activity.getSelector().getCurrentNumberOfFile());
                            if (content instanceof URL)
                                activity.getLayout().addNextPhoto((URL) content, activity.getSelector().getCurrentNumberOfFile());
                            if (content instanceof Uri)
                                activity.getLayout().addNextPhoto((Uri) content, activity.getSelector().getCurrentNumberOfFile());
                        } else {
                            // Null content, layout or selector skips loading and logs an analytics
                            // event with no parameters instead.
                            mFirebaseAnalytics.logEvent("NoContentLayoutOrSelector", new Bundle());
                        }
                        return null;
                    }

                    @Override
                    public void onPostExecute(Void aVoid) {
                        // Clears the loading flag set in onPreExecute and ends progress once
                        // doInBackground has returned.
                        activity.getSelector().setLoading(false);
                        activity.endProgress();
                    }
                }, msg.obj);
                try {
                    // Full screen mode hides the navigation bar on each ADD_IMAGE. Any exception
                    // from reading the option or setting visibility is ignored.
                    if (OptionsActivity.getFullScreen((Context) activity)) {
                        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
        }
    }

}
