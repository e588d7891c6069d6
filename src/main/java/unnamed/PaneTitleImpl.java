/*
 * View property accessor for the accessibility pane title, read and written through the API 28
 * View methods.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;

public final class PaneTitleImpl extends ViewCompat.d {
    public PaneTitleImpl(int i, Class<?> cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }

    @Override
    @RequiresApi(28)
    public Object b(View view) {
        // Returns the platform value as-is.
        return view.getAccessibilityPaneTitle();
    }

    @Override
    @RequiresApi(28)
    public void c(View view, Object obj) {
        // The stored object must be a CharSequence, otherwise the cast throws.
        view.setAccessibilityPaneTitle((CharSequence) obj);
    }

    @Override
    public boolean f(Object obj, Object obj2) {
        // Returns true when the two titles differ; TextUtils.equals treats two nulls as equal.
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}
