/*
 * Final utility with one static method. The colour is resolved through the passed context's
 * Resources on each call, so nothing is cached.
 */
package app.ui.view.text;

import android.content.Context;
import android.widget.TextView;

public final class TextColors {

    /**
     * Gives the view the colour resource's value as its text colour.
     */
    public static void setTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }
}
