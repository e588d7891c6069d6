/*
 * Renderable freehand stroke. It builds a path from points laid out as x,y pairs and a
 * round-capped outline paint from the brush's color and thickness.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import android.graphics.Paint;
import android.graphics.Path;

public class Stroke
{
	public AnnotationId id;

	public Paint paint;
	public Path path;
	public float[] points;

	public Stroke(AnnotationId id, StrokeBrush strokeBrush, float[] points, StrokeTool strokeTool)
	{
		this.path = new Path();

		this.id = id;
		this.points = points;

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(strokeBrush.color);
		paint.setStrokeWidth(strokeBrush.thickness);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);

		if (points != null && points.length >= 2)
		{
			path.moveTo(points[0], points[1]);

			// Starts at the second pair, and a trailing odd value is ignored: {1,2,3,4,5} gives
			// moveTo(1,2), lineTo(3,4). Fewer than two values leave the path empty.
			for(int i = 2; i + 1 < points.length; i += 2){
				path.lineTo(points[i],points[i+1]);
			}
		}
	}

	public AnnotationId getId()
	{
		return this.id;
	}

	public float[] getPoints()
	{
		return points;
	}

	public Paint getPaint()
	{
		return paint;
	}

	public Path getPath()
	{
		return this.path;
	}
}
