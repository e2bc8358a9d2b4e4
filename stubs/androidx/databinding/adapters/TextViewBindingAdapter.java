// Stand-in for the unserved androidx data-binding adapters (androidx.databinding:databinding-adapters):
// the android:text setter that generated bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so an unchanged value leaves cursor and spans alone. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(current)) {
            return;
        }
        if (text != null && current != null && TextUtils.equals(text, current)
                && text.getClass() == current.getClass()) {
            return;
        }
        view.setText(text);
    }
}
