package app.galranex;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import castclient.CastLogger;

/**
 * Utility class that encapsulates useful functions which are commonly used for widgets.
 */
public final class DrawableTintUtils {

    public static final CastLogger LOGGER = new CastLogger("WidgetUtil");

    /**
     * Returns a derivation of the given drawable with the color applied according to the
     * given tintList, or the theme's colorForeground if no tint list is given.
     *
     * @param context    The context used to resolve resources.
     * @param tintListId The resource ID of the tint list to be applied, or 0.
     * @param drawableId The resource ID of the drawable to be tinted.
     * @return A derivation of the drawable with tint applied.
     */
    public static Drawable getTintedDrawable(
            Context context,
            int tintListId,
            @DrawableRes int drawableId) {
        @AttrRes final int baseColor = android.R.attr.colorForeground;

        // Passing tintListId 0 selects the theme colorForeground. The color resource 0 is never
        // read, because baseAttr is non-zero.
        return createTintedDrawable(
                context,
                tintListId,
                drawableId,
                baseColor,
                0);
    }

    /**
     * Returns a derivation of the given drawable with the color applied according to the
     * given tintList or the base color if tintList is not specified.
     *
     * @param context     The context used to resolve resources.
     * @param tintListId  The resource ID of the tint list to be applied.
     * @param drawableId  The resource ID of the drawable to be tinted.
     * @param baseAttr    The theme attribute of the base color used if tint list is not specified.
     * @param baseColor   The color resource used if neither tint list nor theme attribute is specified.
     * @return The tinted drawable.
     */
    public static Drawable createTintedDrawable(
            Context context,
            int tintListId,
            @DrawableRes int drawableId,
            @AttrRes int baseAttr,
            @ColorRes int baseColor) {

        // mutate() comes before tinting so the tint does not reach other drawables loaded from the
        // same resource, which share its state.
        Drawable tintedDrawable = DrawableCompat.wrap(context.getResources()
                .getDrawable(drawableId)
                .mutate());
        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the tint.
        DrawableCompat.setTintMode(tintedDrawable, PorterDuff.Mode.SRC_IN);

        ColorStateList tintList = getTintListOrBaseTint(
                context, drawableId, tintListId, baseAttr,
                baseColor);
        DrawableCompat.setTintList(tintedDrawable, tintList);
        return tintedDrawable;
    }

    /**
     * Get the tint list, or build one from the base color when no tint list is specified.
     * @param context The context used to resolve resources.
     * @param tintListId The resource id of the tint list to be applied.
     * @param drawableId The resource of the drawable to be tinted.
     * @param baseAttr The theme attribute of the base color used if tint list is not specified.
     * @param baseColor The color resource used if neither tint list nor theme attribute is specified.
     * @return The color state list.
     */
    private static ColorStateList getTintListOrBaseTint(
            Context context,
            @DrawableRes int drawableId,
            int tintListId,
            @AttrRes int baseAttr,
            @ColorRes int baseColor) {
        final int LIGHT_ALPHA = 128;
        ColorStateList tintList;
        // A tintListId of 0 means no tint list, so one is built from the base color.
        if (tintListId != 0) {
            tintList = ContextCompat.getColorStateList(context, tintListId);
        } else {
            // Resolve the base color from the theme attribute if given, else from the color resource.
            int color;
            if (baseAttr != 0) {
                TypedArray array = context.obtainStyledAttributes(new int[]{baseAttr});
                // An attribute that does not resolve to a color gives 0. The TypedArray must be
                // recycled after use.
                color = array.getColor(0, 0);
                array.recycle();
            } else {
                // When baseAttr is 0, baseColor must be a valid color resource, or the lookup
                // throws.
                color = ContextCompat.getColor(context, baseColor);
            }
            // The disabled color is the base color at alpha 128, about half opacity; for example
            // 0xFF000000 becomes 0x80000000.
            int[] colors = new int[] {
                    color,
                    ColorUtils.setAlphaComponent(color, LIGHT_ALPHA),
            };
            // Entries are matched in order, and a negated attribute means "not enabled". Every
            // state set is either enabled or not, so one entry always applies.
            int[][] states = new int[][] {
                    new int[] { android.R.attr.state_enabled, }, // enabled
                    new int[] { -android.R.attr.state_enabled, }, // disabled
            };

            tintList = new ColorStateList(states, colors);
        }
        return tintList;
    }


}
