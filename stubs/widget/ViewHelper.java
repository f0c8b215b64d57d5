// Stand-in for androidx.emoji2 EmojiTextViewHelper.SkippingHelper19: the emoji helper of a TextView.
package widget;

import android.widget.TextView;

public final class ViewHelper {
    public final TextView textView;

    public ViewHelper(TextView textView) {
        this.textView = textView;
    }
}
