/**
 * Not part of any SDK: the placeholder ad that the ad stand-ins serve, a grey view saying "ad",
 * and a full-screen showing of it as a viewer who watches to the end sees it.
 */
package standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PlaceholderAd {
    public static View placeholder(Context context, int width, int height) {
        TextView view = new TextView(context);
        view.setText("ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.GRAY);
        view.setClickable(true);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    /** On the main thread: started, then after 3 s finished, the placeholder removed, closed. */
    public static void showFullScreen(Activity activity, Runnable started, Runnable finished, Runnable closed) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View placeholder = placeholder(activity, -1, -1);
            content.addView(placeholder);
            started.run();
            main.postDelayed(() -> {
                finished.run();
                content.removeView(placeholder);
                closed.run();
            }, 3000);
        });
    }
}
