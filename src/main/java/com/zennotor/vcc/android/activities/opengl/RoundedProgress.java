/*
 * Builds a progress bar from an inflated layout whose fill image must be a ClipDrawable. setup
 * reads the drawables, progress and max from the XML attributes. setProgress turns progress over
 * max into a clip level. An outline view is then added as the last child.
 */
package com.zennotor.vcc.android.activities.opengl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zennotor.vcc.R;

import vfhrx.u;

public class RoundedProgress extends RelativeLayout {

	public ImageView progressDrawableImageView;
	public ImageView trackDrawableImageView;		
	/**
	 * Kept as a double so the ratio in setProgress is not integer division; getMax truncates it,
	 * so 99.7 becomes 99.
	 */
	public double max = 100;

	public RoundedProgress( Context context, AttributeSet attrs ) {
		super( context, attrs );

		LayoutInflater inflater = (LayoutInflater)context.getSystemService( u.a(36287) );
		inflater.inflate( R.layout.rounded_progress, this );

		setup( context, attrs );
	}

	public int getMax() {
		return new Double( max ).intValue();
	};

	public double getMaxDouble() {
		return max;
	};	

	public void setMax(double aMax) {
		this.max = aMax;
	};

	public void setMax( int aMax ) {
		setMax( new Integer( aMax ).doubleValue() );
	}

	/**
	 * Unboxing a null Integer here throws. The int value then widens and goes to the double
	 * overload.
	 */
	public void setProgress( Integer aProgress ) {
		setProgress( aProgress.intValue() );
	}

	public void setup( Context context, AttributeSet attrs ) {
		TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.RoundedProgress );

		String namespace=u.a(36288);
		int attributeResourceProgressDrawable = attrs.getAttributeResourceValue(namespace, u.a(36289), 0);
		progressDrawableImageView = (ImageView)findViewById( R.id.progress_drawable_image_view );
		progressDrawableImageView.setBackgroundResource( attributeResourceProgressDrawable );

		int attributeResourceProgressBgDrawable = attrs.getAttributeResourceValue( namespace, u.a(36290), 0 );
		trackDrawableImageView = (ImageView)findViewById( R.id.track_image_view );
		trackDrawableImageView.setBackgroundResource( attributeResourceProgressBgDrawable );

		// This level is scaled against the max in effect now, 100 unless already changed, because
		// setMax runs on the next line and does not redraw.
		setProgress( attrs.getAttributeIntValue( namespace, u.a(36291), 0 ) );
		setMax( attrs.getAttributeIntValue( namespace, u.a(36292), 100 ) );
		attrs.getAttributeIntValue( namespace, u.a(36293), 0 );

		a.recycle();

		ProgressBarOutline outlineVew = new ProgressBarOutline( context ); 
		this.addView(outlineVew);

	}

	public void setProgress( double aProgress ) {   
		ClipDrawable bg = (ClipDrawable)progressDrawableImageView.getBackground();
		// For example, progress 25 with max 100 gives 0.25 times 10000, which is level 2500, so a
		// quarter of the image shows.
		int progress = (int)Math.floor( (aProgress/max)*10000 ); // clip level ranges from 0 to 10000
		bg.setLevel( progress );
	}
}
