/*
 * A relative layout that draws its children moved down by transformY and stretched vertically by
 * scaleY, using its own fields rather than View's transform. dispatchDraw applies the shift, then
 * scales only the child drawing between save and restore.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TransformableRelativeLayout extends RelativeLayout {
    public int transformY = 0;
    public float scaleY = 1.0f;

    public TransformableRelativeLayout(Context context) {
        super(context);
    }

    public TransformableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransformableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The translation is made before save, so restore does not undo it for the rest of this
        // draw.
        canvas.translate(0, getTransformY());
        canvas.save();
        // The scale has no pivot, so it works from the shifted top edge; a scaleY of 0.5 draws the
        // children at half height starting there.
        canvas.scale(1.0f, getScaleY());
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    public int getTransformY() {
        return transformY;
    }

    public void setTransformY(int transformY) {
        this.transformY = transformY;
    }

    @Override
    public float getScaleY() {
        return scaleY;
    }

    @Override
    public void setScaleY(float scaleY) {
        // Like the other setter, this only stores the value and does not invalidate.
        this.scaleY = scaleY;
    }
}
