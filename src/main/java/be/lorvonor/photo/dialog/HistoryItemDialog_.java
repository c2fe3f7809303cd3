/*
 * Wires HistoryItemDialog to its layout through the androidannotations notifier. onCreate
 * registers this fragment with its own notifier. onCreateView inflates edithistorytitle, and
 * onViewCreated fires the notifier. onViewChanged then binds titleField and the two buttons and
 * calls initViews(). onDestroyView drops the view references, and they are bound again the next
 * time the view is created.
 */
package be.lorvonor.photo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import be.lorvonor.photo.R;

import org.androidannotations.api.builder.FragmentBuilder;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("ALL")
public final class HistoryItemDialog_
    extends HistoryItemDialog
    implements
        OnViewChangedListener,
        HasViews {

  private View contentView_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is static and shared, so the listener registration in init_ must go to this
    // fragment's own notifier. The previous notifier is then put back.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // Fragment's default onCreateView returns null, so the layout is inflated here.
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.edithistorytitle, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    // Until the view is created again, titleField stays null.
    titleField = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    titleField = (EditText) hasViews.internalFindViewById(R.id.historyTitle);
    View view_sambaCancel = hasViews.internalFindViewById(R.id.sambaCancel);
    View view_sambaOk = hasViews.internalFindViewById(R.id.sambaOk);
    {
      // A layout without a button skips its listener instead of failing.
      if (view_sambaCancel != null) {
        view_sambaCancel.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            HistoryItemDialog_.this.cancelDialog();
          }
        });
      }
    }
    {
      if (view_sambaOk != null) {
        view_sambaOk.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            HistoryItemDialog_.this.changeTitle();
          }
        });
      }
    }
    // Called last, so titleField is already bound when initViews() sets its text.
    initViews();
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before the view exists or after it is destroyed.
    return (contentView_==null)?null:((T) contentView_.findViewById(id));
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, HistoryItemDialog> {

    @Override
    public HistoryItemDialog build() {
      // Builds the subclass with the builder's arguments, so view wiring applies as it does with
      // newInstance().
      HistoryItemDialog_ fragment_ = new HistoryItemDialog_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
