/*
 * An image button that can be dragged with a finger inside its parent. On release it glides back
 * to the nearest side edge. The down position, the last applied position and the parent's size are
 * kept between touch events. A release that has moved less than 10 px from the down point counts
 * as a click.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

public class DragFloatingActionButton extends AppCompatImageView{

    /**
     * Parent size is read on each ACTION_DOWN. It stays 0 until the first touch, or when there is
     * no parent.
     */
    public int parentHeight;
    public int parentWidth;
    /**
     * The down position is used to tell a tap from a drag; the last position is used for
     * step-by-step moves.
     */
    public int downRawX, downRawY;
    public int lastRawX, lastRawY;
    public DragFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatingActionButton(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        String tag = StringDecoder.decode(48355);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                Log.e(tag, StringDecoder.decode(48358));

                lastRawX = rawX;
                downRawX = rawX;
                lastRawY = rawY;
                downRawY = rawY;

                if (null != this.getParent()) {
                    ViewGroup parentView = (ViewGroup) this.getParent();
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                BreezeLog.d(tag, StringDecoder.decode(48356));
                int dxX = (int) event.getRawX() - downRawX;
                int dyY = (int) event.getRawY() - downRawY;

                // A tap needs less than 10 px on both axes. For example, dx 6 and dy -4 gives a
                // click, while dx 12 gives a snap.
                if (Math.abs(dxX) < 10 && Math.abs(dyY) < 10) {
                    performClick();
                } else {
                    // At or past half the parent width the button goes right. xBy moves it by
                    // parentWidth - width - x, so with 1080, 150 and 300 it moves 630 and ends at
                    // x 930.
                    if (rawX >= parentWidth / 2) {
                        this.animate()
                                .setInterpolator(new DecelerateInterpolator())
                                .setDuration(500)
                                .xBy(parentWidth - this.getWidth() - this.getX())
                                .start();

                    } else {
                        // Left side: the button animates from its current x to 0 over the same 500
                        // ms with deceleration.
                        float animateTo = 0;
                        ObjectAnimator oa = ObjectAnimator.ofFloat(this, StringDecoder.decode(48357),
                                this.getX(), animateTo);
                        oa.setInterpolator(new DecelerateInterpolator());
                        oa.setDuration(500);
                        oa.start();
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                int dxImg = rawX - lastRawX;
                int dyImg = rawY - lastRawY;
                int distance = (int) Math.sqrt(dxImg * dxImg + dyImg * dyImg);

                // Steps under 10 px are ignored and lastRaw is not updated, so small steps add up
                // until they reach 10. For example, dx 6 and dy 8 gives a distance of exactly 10
                // and moves the button.
                if (distance < 10) {
                    return true;
                } else {
                    float x = this.getX() + (rawX - lastRawX);
                    float y = this.getY() + (rawY - lastRawY);
                    // x stays within 0 to parentWidth - width. y stays within 0 to parentHeight -
                    // height - 20dp, which keeps a 20dp gap at the bottom.
                    if (x < 0) {
                        x = 0;
                    } else if (x > parentWidth - this.getWidth()) {
                        x = parentWidth - this.getWidth();
                    }
                    if (y < 0) {
                        y = 0;
                    } else if (y > parentHeight - this.getHeight() - Utils.dip2px(20.0F)) {
                        y = parentHeight - this.getHeight() - Utils.dip2px(20.0F);
                    }
                    this.setX(x);
                    this.setY(y);

                    lastRawX = rawX;
                    lastRawY = rawY;
                }
                break;
        }

        // Every event is consumed, so the view gets the whole gesture through to UP.
        return true;
    }

}
