/**
 * Stand-in for jenly's ViewfinderView (com.king.view.viewfinderview), which no registry here
 * serves: a plain View so that zxing-lite's scan layout inflates; it draws no scan frame.
 */
package com.king.view.viewfinderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
