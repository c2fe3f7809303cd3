/*
 * A dialog for renaming an entry in the recent-items list. newInstance() returns the
 * HistoryItemDialog_ subclass, which inflates the layout, binds the text field and buttons, and
 * then calls initViews(). initDefault() must be called before the dialog is shown to supply the
 * entry's position and current title. onSaveInstanceState keeps both across recreation. On OK,
 * changeTitle() writes the new text into the host activity's adapter, but only when that adapter
 * is a UriArrayAdapter.
 */
package be.lorvonor.photo.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.EditText;

import be.lorvonor.photo.R;
import be.lorvonor.photo.menu.HierarchicalAdapter;
import be.lorvonor.photo.menu.PhotoFrameMenuActivity;
import be.lorvonor.photo.menu.recent.UriArrayAdapter;

public class HistoryItemDialog extends DialogFragment {
  private String title;
  private PhotoFrameMenuActivity activity;
  private int position;

  public EditText titleField;

  /**
   * Creates the subclass, because it is the one that wires the views and click handlers.
   */
  public static HistoryItemDialog newInstance() {
    HistoryItemDialog f = new HistoryItemDialog_();

    Bundle args = new Bundle();
    args.putInt("title", R.string.historyItemTitle);
    f.setArguments(args);

    return f;
  }

  /**
   * These values are not in the arguments Bundle. They survive recreation only through
   * onSaveInstanceState.
   */
  public void initDefault(int position, String title) {
    this.position = position;
    this.title = title;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A recreated fragment gets no initDefault() call, so position and title come back from the
    // saved state.
    if (savedInstanceState != null) {
      position = savedInstanceState.getInt("historyItemPosition");
      title = savedInstanceState.getString("historyItemTitle");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("historyItemPosition", position);
    outState.putString("historyItemTitle", title);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws ClassCastException if the host is not a PhotoFrameMenuActivity.
    this.activity = (PhotoFrameMenuActivity) activity;
  }

  public void cancelDialog() {
    this.dismiss();
  }

  /**
   * If the adapter is some other type, the typed text is dropped, but the dialog still closes.
   */
  public void changeTitle() {
    String newText = titleField.getText().toString();

    HierarchicalAdapter hierarchicalAdapter = activity.getAdapter();
    if (hierarchicalAdapter instanceof UriArrayAdapter) {
      UriArrayAdapter array = (UriArrayAdapter) hierarchicalAdapter;
      array.updateText(position, newText);
    }

    dismiss();
  }

  /**
   * Runs after titleField is bound, so it fills the field with the current title.
   */
  public void initViews() {
    titleField.setText(title);
  }
}
