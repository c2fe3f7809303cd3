/*
 * Connects the folder fragment to its layout. onCreate registers the fragment with its own
 * notifier, and onCreateView inflates R.layout.folder_selection when the superclass supplies no
 * view. onViewCreated then fires the notifier, so onViewChanged looks up the list and controls
 * before calling afterViewsInjected. onDestroyView clears the stored view and every injected
 * field, and updateLocation is moved onto the UI thread. Instances are made through builder, which
 * passes on the collected arguments.
 */
package be.lorvonor.photo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import be.lorvonor.photo.R;

import org.androidannotations.api.builder.FragmentBuilder;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FolderSelectionFragment_ extends be.lorvonor.photo.fragment.FolderSelectionFragment
    implements HasViews, OnViewChangedListener {

  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The superclass gets the first chance to supply a view; the layout is inflated only when it
    // returns null.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.folder_selection, container, false);
    }
    return contentView_;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires only once the view exists, so the lookups in onViewChanged search a real contentView_.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Temporarily install this fragment's notifier so the listener registers with it
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    // The previous value is put back only after super.onCreate, so the current notifier is this fragment's
    // notifier for the whole of both calls.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  private void init_(Bundle savedInstanceState) {
    // Registers with whichever notifier is current; onCreate has made that this fragment's own
    // before calling here.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the fields lets the old views be released, and the superclass's null checks then
    // skip them until the next view is created.
    contentView_ = null;
    list = null;

    recursiveCheckBox = null;
    selectFolder = null;
    backToSourceButton = null;
    location = null;
    progressBar = null;
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    list = ((ListView) hasViews.internalFindViewById(R.id.fileList));
    recursiveCheckBox = ((CheckBox) hasViews.internalFindViewById(R.id.recursive));
    selectFolder = ((Button) hasViews.internalFindViewById(R.id.buttonSelectFolder));
    backToSourceButton = ((Button) hasViews.internalFindViewById(R.id.backToSource));
    location = ((TextView) hasViews.internalFindViewById(R.id.location));
    progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
    // Runs last, so every field is set before the listeners are attached and the location is
    // shown.
    afterViewsInjected();
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "TypeParameterUnusedInFormals"
  })
  public <T extends View> T internalFindViewById(int id) {
    // Before onCreateView or after onDestroyView this returns null instead of throwing.
    if (contentView_ == null) {
      return null;
    }
    return ((T) contentView_.findViewById(id));
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, FolderSelectionFragment> {

    @Override
    public FolderSelectionFragment build() {
      FolderSelectionFragment_ fragment_ = new FolderSelectionFragment_();
      // Hands the arguments collected by the builder to the new instance before anything else can
      // attach it.
      fragment_.setArguments(args);
      return fragment_;
    }

  }

  @Override
  public void updateLocation() {
    // Posts the superclass update to the UI thread, so background work may call updateLocation.
    UiThreadExecutor.runTask("", new Runnable() {

      @Override
      public void run() {
        FolderSelectionFragment_.super.updateLocation();
      }

    }, 0L);
  }

}
