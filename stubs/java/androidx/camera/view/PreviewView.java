/**
 * Stand-in for CameraX's PreviewView (androidx.camera.view), which no registry here serves: a plain
 * FrameLayout so that zxing-lite's scan layout inflates. The camera is a device and stays absent,
 * so nothing is ever previewed in it.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
