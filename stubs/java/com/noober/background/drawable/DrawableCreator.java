/**
 * Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background), which no registry here
 * serves: builds text colours and drawables that follow a view's selected state.
 */
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;
import java.util.List;

public class DrawableCreator {

    private static final int[] SELECTED = {android.R.attr.state_selected};
    private static final int[] ANY = {};

    public static class Builder {
        private Integer selectedTextColor;
        private Integer unSelectedTextColor;
        private Drawable selectedDrawable;
        private Drawable unSelectedDrawable;

        public Builder setSelectedTextColor(int color) {
            selectedTextColor = color;
            return this;
        }

        public Builder setUnSelectedTextColor(int color) {
            unSelectedTextColor = color;
            return this;
        }

        public Builder setSelectedDrawable(Drawable drawable) {
            selectedDrawable = drawable;
            return this;
        }

        public Builder setUnSelectedDrawable(Drawable drawable) {
            unSelectedDrawable = drawable;
            return this;
        }

        /** The selected colour while selected, else the unselected one. */
        public ColorStateList buildTextColor() {
            if (selectedTextColor == null && unSelectedTextColor == null) {
                throw new IllegalStateException("no text colour was set");
            }
            List<int[]> states = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            if (selectedTextColor != null) {
                states.add(SELECTED);
                colors.add(selectedTextColor);
            }
            if (unSelectedTextColor != null) {
                states.add(ANY);
                colors.add(unSelectedTextColor);
            }
            int[] colorArray = new int[colors.size()];
            for (int i = 0; i < colorArray.length; i++) {
                colorArray[i] = colors.get(i);
            }
            return new ColorStateList(states.toArray(new int[0][]), colorArray);
        }

        /** The selected drawable while selected, else the unselected one; a null one is left out. */
        public StateListDrawable build() {
            StateListDrawable drawable = new StateListDrawable();
            if (selectedDrawable != null) {
                drawable.addState(SELECTED, selectedDrawable);
            }
            if (unSelectedDrawable != null) {
                drawable.addState(ANY, unSelectedDrawable);
            }
            return drawable;
        }
    }
}
