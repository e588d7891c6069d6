/*
 * A VideoView that passes key events and prepared listeners straight to the platform, and that on
 * measure takes whatever size the parent's specs give instead of keeping the video's aspect ratio.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.VideoView;

public class MainHomeVideoView extends VideoView {

	public MainHomeVideoView(Context context) {
		super(context);
	}

	public MainHomeVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MainHomeVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        super.setOnPreparedListener(l);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a preferred size of 0, getDefaultSize returns the spec size for AT_MOST and EXACTLY
        // and 0 for UNSPECIFIED, so the video stretches to the parent's bounds.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0,
                heightMeasureSpec));
    }
}
