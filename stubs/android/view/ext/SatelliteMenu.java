// Stand-in for the satellite menu widget's SatelliteMenu (not served by any registry): the round menu of SinglePhotoView.
package android.view.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A round menu in the bottom-left corner: its button spreads the items on a quarter circle around
 * it. A click on an item reports the item's id and folds the menu again.
 */
public class SatelliteMenu extends FrameLayout {

    public interface SateliteClickedListener {
        void eventOccured(int id);
    }

    private final List<SatelliteMenuItem> items = new ArrayList<>();
    private final ImageView mainImage;
    private SateliteClickedListener itemClickedListener;
    private boolean expanded;

    public SatelliteMenu(Context context) {
        this(context, null);
    }

    public SatelliteMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainImage = new ImageView(context);
        mainImage.setImageResource(android.R.drawable.ic_menu_more);
        mainImage.setOnClickListener(v -> {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        });
        addView(mainImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public void addItems(List<SatelliteMenuItem> newItems) {
        float radius = 90 * getResources().getDisplayMetrics().density;
        for (SatelliteMenuItem item : newItems) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(item.imgResourceId);
            view.setVisibility(View.GONE);
            view.setOnClickListener(v -> {
                collapse();
                if (itemClickedListener != null) {
                    itemClickedListener.eventOccured(item.id);
                }
            });
            item.view = view;
            items.add(item);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        }
        // Spread evenly from straight up to straight right.
        for (int i = 0; i < items.size(); i++) {
            double angle = items.size() == 1 ? 0 : Math.PI / 2 * i / (items.size() - 1);
            items.get(i).view.setTranslationX((float) (radius * Math.sin(angle)));
            items.get(i).view.setTranslationY((float) (-radius * Math.cos(angle)));
        }
    }

    public void expand() {
        expanded = true;
        for (SatelliteMenuItem item : items) {
            AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
            fadeIn.setDuration(300);
            item.view.setVisibility(View.VISIBLE);
            item.view.startAnimation(fadeIn);
        }
    }

    /**
     * In this stub, collapse hides every item at once with no animation, unlike the satellite menu
     * library, which animates the items back into the main button.
     */
    public void collapse() {
        expanded = false;
        for (SatelliteMenuItem item : items) {
            item.view.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickedListener(SateliteClickedListener listener) {
        itemClickedListener = listener;
    }
}
