/*
 * Makes a SplitHeaderLayout checkable by forwarding every Checkable call to contentView.
 * contentView must implement Checkable, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.widget.Checkable;

public class ContextViewWrapper extends SplitHeaderLayout implements Checkable {
    public ContextViewWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean isChecked() {
        return ((Checkable) this.contentView).isChecked();
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    @Override
    public void setChecked(boolean checked) {
        ((Checkable) this.contentView).setChecked(checked);
    }
}
