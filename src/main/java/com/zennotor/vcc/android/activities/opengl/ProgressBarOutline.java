/*
 * Paints a light grey rounded outline, two pixels wide, over the view's bounds each time onDraw
 * runs.
 */
package com.zennotor.vcc.android.activities.opengl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.view.View;

public class ProgressBarOutline extends View {

	public Paint paint = new Paint();

	public ProgressBarOutline( Context context ) {
		super( context );
	}

	@Override
	public void onDraw( Canvas canvas ) {

		paint.setColor( Color.WHITE );
		paint.setStrokeWidth( 2 );
		paint.setAntiAlias( true );
		paint.setStyle( Style.STROKE );
		paint.setARGB(255, 230, //red
						230, //green
						230); //blue
		// The inset keeps the stroke inside the view. A radius of half the height gives round
		// ends: a view 40 px tall gets 20 px corners.
		canvas.drawRoundRect(new RectF( 1, 1,getWidth() -2, getHeight() -2 ), getHeight()/2,getHeight()/2,paint);
		
	}
	
}
