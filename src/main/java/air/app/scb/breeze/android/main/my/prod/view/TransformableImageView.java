/*
 * An image view that draws its image shifted and scaled by values held in its own fields rather
 * than by View's built-in transform. onDraw wraps the normal image drawing in save, translate,
 * scale and restore, so the change affects only this view's content for that one draw.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TransformableImageView extends ImageView {
    public int transformX = 0;
    public int transformY = 0;
    /**
     * getScaleX, setScaleX and the matching Y and pivot methods are overridden to use these fields
     * without calling View. View's own scale and pivot therefore stay at their defaults.
     */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float pivotX = 0.5f;
    public float pivotY = 0.5f;

    public TransformableImageView(Context context) {
        super(context);
    }

    public TransformableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransformableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(transformX, transformY);
        canvas.scale(scaleX, scaleY, pivotX, pivotY);
        super.onDraw(canvas);
        canvas.restore();
    }

    public int getTransformX() {
        return transformX;
    }

    public void setTransformX(int transformX) {
        // None of these setters calls invalidate, so a new value appears only on the next redraw
        // requested elsewhere.
        this.transformX = transformX;
    }

    public int getTransformY() {
        return transformY;
    }

    public void setTransformY(int transformY) {
        this.transformY = transformY;
    }

    @Override
    public float getScaleX() {
        return scaleX;
    }

    @Override
    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    @Override
    public float getScaleY() {
        return scaleY;
    }

    @Override
    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    @Override
    public float getPivotX() {
        return pivotX;
    }

    @Override
    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    @Override
    public float getPivotY() {
        return pivotY;
    }

    @Override
    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }
}
