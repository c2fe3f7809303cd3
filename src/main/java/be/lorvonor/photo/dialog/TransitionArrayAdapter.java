/*
 * Builds the rows of the transition picker. Each row takes its label from the transitions string
 * array by position and an icon picked by the same position, and the chosen transition gets an
 * asterisk. Rows are reused when the list offers one. setSelectedItem moves the mark and asks the
 * list to redraw.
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

public final class TransitionArrayAdapter extends ArrayAdapter<String> {

    private static final String TAG = "TransitionArrayAdapter";
    /**
     * Position of the chosen transition; a value that matches no row means no asterisk is shown.
     */
    private int selectedItem;
    /**
     * Field initializers run after the super constructor, so getContext already returns the passed
     * context here. Rows read this array by position, so the icon switch below must follow the
     * same order as the resource.
     */
    private final String[] layoutTexts = getContext().getResources().getStringArray(R.array.transitions);

    /**
     * ArrayAdapter is given no items, so the row count comes only from items added to it later;
     * getView takes labels from layoutTexts rather than from those items.
     */
    public TransitionArrayAdapter(Context context, int resource, int textViewResourceId, int selectedItem) {
        super(context, resource, textViewResourceId);
        this.selectedItem = selectedItem;
    }

    @Override
    public View getView(int pos, View inView, ViewGroup parent) {
        View v = inView;

        // A new row is inflated only when no recycled view is given; a recycled row keeps its old
        // icon until the switch below replaces it.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.item_no_check, null);
        }
        // The selected transition is marked with an asterisk
        TextView ctv = (TextView) v.findViewById(R.id.layoutText);
        // Example: with pos 2 and selectedItem 2, the text is the third label followed by " *". A
        // pos at or past the array length throws ArrayIndexOutOfBoundsException.
        ctv.setText(layoutTexts[pos] + (pos == selectedItem ? " *" : ""));
        ImageView icon = (ImageView) v.findViewById(R.id.layoutIcon);
        // Positions 0 to 12 each set an icon, with 0 as the first label; any other position leaves
        // whatever image the recycled row already shows.
        switch (pos) {
            case 0:
                icon.setImageResource(R.drawable.transition_dissolve);
                break;
            case 1:
                icon.setImageResource(R.drawable.transition_fade);
                break;
            case 2:
                icon.setImageResource(R.drawable.transition_zoom_in);
                break;
            case 3:
                icon.setImageResource(R.drawable.transition_zoom_out);
                break;
            case 4:
                icon.setImageResource(R.drawable.transition_slide_left);
                break;
            case 5:
                icon.setImageResource(R.drawable.transition_slide_right);
                break;
            case 6:
                icon.setImageResource(R.drawable.transition_random);
                break;
            case 7:
                icon.setImageResource(R.drawable.transition_none);
                break;
            case 8:
                icon.setImageResource(R.drawable.transition_ken_burns);
                break;
            case 9:
                icon.setImageResource(R.drawable.transition_gray);
                break;
            case 10:
                icon.setImageResource(R.drawable.transition_page);
                break;
            case 11:
                icon.setImageResource(R.drawable.transition_blinds);
                break;
            case 12:
                icon.setImageResource(R.drawable.transition_zoom_in);
                break;
            default:
                break;
        }
        return v;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
        // Redraws the rows so the asterisk leaves the old position and appears on the new one.
        notifyDataSetChanged();
    }
}
