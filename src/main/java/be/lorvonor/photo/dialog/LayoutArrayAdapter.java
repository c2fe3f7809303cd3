/*
 * A list adapter that shows each layout choice as a name and an icon, and marks the selected one
 * with a trailing " *". Row text comes from the layouts string array by position, not from the
 * adapter's items, so the items only set how many rows appear. The icon is picked by position in a
 * fixed switch, which must follow the order of that array and of
 * LayoutSelectionDialog.getLayoutForPosition. setSelectedItem() moves the star and redraws the
 * list.
 */
package be.lorvonor.photo.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import be.lorvonor.photo.R;

public final class LayoutArrayAdapter extends ArrayAdapter<String> {
  /**
   * This initializer runs after the super constructor, so getContext() is already set.
   */
  private final String[] layoutTexts = getContext().getResources().getStringArray(R.array.layouts);
  private int selectedItem;

  public LayoutArrayAdapter(Context context, int resource, int textViewResourceId, int selectedItem) {
    super(context, resource, textViewResourceId);
    this.selectedItem = selectedItem;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // The row layout is always item_no_check, whatever resource was passed to the constructor.
      convertView = vi.inflate(R.layout.item_no_check, null);
    }

    TextView textView = (TextView) convertView.findViewById(R.id.layoutText);
    // Example: with selectedItem 3, row 3 shows its name followed by " *", and the other rows show
    // the name alone. An item count larger than the array throws ArrayIndexOutOfBoundsException.
    textView.setText(layoutTexts[position] + (position == selectedItem ? " *" : ""));

    ImageView imageView = (ImageView) convertView.findViewById(R.id.layoutIcon);
    // A position above 13 matches no case. A recycled row then keeps the icon it had before.
    switch (position) {
      case 0:
        imageView.setImageResource(R.drawable.layout_full);
        break;
      case 1:
        imageView.setImageResource(R.drawable.layout_fourregions);
        break;
      case 2:
        imageView.setImageResource(R.drawable.layout_fourregions);
        break;
      case 3:
        imageView.setImageResource(R.drawable.layout_random);
        break;
      case 4:
        imageView.setImageResource(R.drawable.layout_corners);
        break;
      case 5:
        imageView.setImageResource(R.drawable.layout_single_fly);
        break;
      case 6:
        imageView.setImageResource(R.drawable.layout_double_fly);
        break;
      case 7:
        imageView.setImageResource(R.drawable.layout_random);
        break;
      case 8:
        imageView.setImageResource(R.drawable.layout_fly_down);
        break;
      case 9:
        imageView.setImageResource(R.drawable.layout_fly_up);
        break;
      case 10:
        imageView.setImageResource(R.drawable.layout_full);
        break;
      case 11:
        imageView.setImageResource(R.drawable.layout_fourregions);
        break;
      case 12:
        imageView.setImageResource(R.drawable.layout_half);
        break;
      case 13:
        imageView.setImageResource(R.drawable.layout_single_fly);
        break;
    }

    return convertView;
  }

  public void setSelectedItem(int selectedItem) {
    this.selectedItem = selectedItem;
    // Redraws the rows so the star moves to the new position.
    notifyDataSetChanged();
  }
}
