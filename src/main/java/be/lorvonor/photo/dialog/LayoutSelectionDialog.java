/*
 * A dialog that lists the layouts and applies the one that is tapped. The adapter is filled from
 * the same layouts string array that it reads its row texts from, so the row count matches that
 * array. A tap maps the row position to a Layout through getLayoutForPosition, hands it to the
 * activity and closes the dialog. That mapping is public and static, so other code can turn a
 * stored position into a Layout without opening the dialog.
 */
package be.lorvonor.photo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import be.lorvonor.common.Log;
import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.R;
import be.lorvonor.photo.layout.CenteredFourRegionLayout;
import be.lorvonor.photo.layout.DoubleFlyLayout;
import be.lorvonor.photo.layout.FourCornersLayout;
import be.lorvonor.photo.layout.FourRegionLayout;
import be.lorvonor.photo.layout.FullScreenLayout;
import be.lorvonor.photo.layout.Layout;
import be.lorvonor.photo.layout.MovingLayout;
import be.lorvonor.photo.layout.PlayerLayout;
import be.lorvonor.photo.layout.RandomFlyLayout;
import be.lorvonor.photo.layout.RandomLayout;
import be.lorvonor.photo.layout.SideBySideLayout;
import be.lorvonor.photo.layout.SingleFlyDownLayout;
import be.lorvonor.photo.layout.SingleFlyLeftLayout;
import be.lorvonor.photo.layout.SingleFlyRightLayout;
import be.lorvonor.photo.layout.SingleFlyUpLayout;

public class LayoutSelectionDialog extends Dialog implements AdapterView.OnItemClickListener {
  private final PhotoFrameActivity activity;

  public LayoutSelectionDialog(PhotoFrameActivity activity) {
    super(activity);
    this.activity = activity;
    setContentView(R.layout.layout_selection);
    setTitle(R.string.layout_title);
    ListView listView = (ListView) findViewById(R.id.layoutList);
    // The star is fixed on row 0, whichever layout is active.
    ArrayAdapter<String> adapter = new LayoutArrayAdapter(activity, R.layout.item, R.id.layoutText, 0);

    String [] strings = activity.getResources().getStringArray(R.array.layouts);
    for (String string : strings) {
      // Adding the names only sets the row count. LayoutArrayAdapter reads the text itself by
      // position.
      adapter.add(string);
    }
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
    Log.i(this.getClass().getName(), "selected " + position);
    // The new Layout is built with the activity as its context.
    activity.setLayout(getLayoutForPosition(activity, position));

    this.dismiss();
  }


  /**
   * Position 0, and any value outside 1 to 13, gives FullScreenLayout. Example: position 8 gives
   * SingleFlyDownLayout, which matches the fly-down icon at row 8 in LayoutArrayAdapter.
   */
  public static Layout getLayoutForPosition(Context context, int position) {
    switch (position) {
      case 1:
        return new FourRegionLayout(context);
      case 2:
        return new CenteredFourRegionLayout(context);
      case 3:
        return new RandomLayout(context);
      case 4:
        return new FourCornersLayout(context);
      case 5:
        return new SingleFlyRightLayout(context);
      case 6:
        return new DoubleFlyLayout(context);
      case 7:
        return new RandomFlyLayout(context);
      case 8:
        return new SingleFlyDownLayout(context);
      case 9:
        return new SingleFlyUpLayout(context);
      case 10:
        return new MovingLayout(context);
      case 11:
        return new PlayerLayout(context);
      case 12:
        return new SideBySideLayout(context);
      case 13:
        return new SingleFlyLeftLayout(context);
    }

    return new FullScreenLayout(context);
  }

}
