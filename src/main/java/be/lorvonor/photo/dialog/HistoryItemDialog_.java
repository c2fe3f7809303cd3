package be.lorvonor.photo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import be.lorvonor.photo.R;

import t9.d_2;

import u9.a_2;
import u9.b_2;
import u9.c_2;

@SuppressWarnings("ALL")
public final class HistoryItemDialog_
    extends HistoryItemDialog
    implements
        b_2,
        a_2 {

  private View contentView_;

  private final c_2 onViewChangedNotifier_ = new c_2();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this instance's notifier only while init_ runs, then restores the previous one so
    // other instances are not affected.
    c_2 previousNotifier = c_2.b;
    c_2.b = onViewChangedNotifier_;
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    c_2.b = previousNotifier;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // The layout is inflated only when the superclass supplies no view.
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.edithistorytitle, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the view references so the destroyed view is not kept alive.
    contentView_ = null;
    titleField = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs only after contentView_ is set, so the lookups in onViewChanged can find the views.
    onViewChangedNotifier_.a(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onViewChanged(a_2 hasViews) {
    // A lookup returns null when the id is absent. The buttons are wired only if found, but
    // initViews() uses titleField directly.
    titleField = (EditText) hasViews.internalFindViewById(R.id.historyTitle);
    View view_sambaCancel = hasViews.internalFindViewById(R.id.sambaCancel);
    View view_sambaOk = hasViews.internalFindViewById(R.id.sambaOk);
    {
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
    // Last, so that titleField is already bound.
    initViews();
  }

  private void init_(Bundle savedInstanceState) {
    c_2.b(this);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Null before onCreateView and after onDestroyView.
    return (contentView_==null)?null:((T) contentView_.findViewById(id));
  }

  public static class FragmentBuilder_ extends d_2<FragmentBuilder_, HistoryItemDialog> {

    @Override
    public HistoryItemDialog build() {
      // Always builds the generated subclass, so the builder's arguments reach the bound fragment.
      HistoryItemDialog_ fragment_ = new HistoryItemDialog_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
