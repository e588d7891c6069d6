/*
 * Renderable arrow marker. It holds a fixed position, the annotation id used to find it for
 * removal, and an anti-aliased paint created for each arrow.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import android.graphics.Paint;

public class Arrow
{
	public final float x;
	public final float y;

	public AnnotationId id;
	public Paint paint;

	public Arrow(float x, float y, AnnotationId id)
	{
		this.x = x;
		this.y = y;
		this.id = id;
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	public float getX()
	{
		return x;
	}

	public float getY()
	{
		return y;
	}

	public AnnotationId getId()
	{
		return id;
	}

	public Paint getPaint()
	{
		return paint;
	}
}
