/*
 * Holds the strokes and arrows currently shown. It is one shared instance, and annotation apply
 * and undo calls add to it and remove from it by id.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Singleton
public class AnnotationPresenterProvider implements IAnnotationPresenterProvider
{
	public List<Stroke> strokes;
	public List<Arrow> arrows;

	@Inject
	public AnnotationPresenterProvider()
	{
		this.strokes = new LinkedList<>();
		this.arrows = new LinkedList<>();
	}

	@Override
	public List<Stroke> getStrokes()
	{
		// Returns a copy, so callers can loop over it while entries are removed from the live
		// list, as the erase annotations do.
		return new ArrayList<>(this.strokes);
	}

	@Override
	public List<Arrow> getArrows()
	{
		return new ArrayList<>(this.arrows);
	}

	@Override
	public void addStroke(Stroke stroke)
	{
		strokes.add(stroke);
	}

	@Override
	public void removeStroke(AnnotationId id)
	{
		for (Stroke stroke : strokes)
		{
			// Only the first match is removed. The break right after removal is needed because
			// continuing a foreach over a LinkedList that has changed throws
			// ConcurrentModificationException.
			if (stroke.getId().equals(id))
			{
				strokes.remove(stroke);
				break;
			}
		}
	}

	@Override
	public void addArrow(Arrow arrow)
	{
		arrows.add(arrow);
	}

	@Override
	public void removeArrow(AnnotationId id)
	{
		for (Arrow arrow : arrows)
		{
			if (arrow.getId().equals(id))
			{
				arrows.remove(arrow);
				break;
			}
		}
	}

	@Override
	public void clearArrows()
	{
		arrows.clear();
	}

	@Override
	public void clearStrokes()
	{
		strokes.clear();
	}

	@Override
	public void cleanup()
	{
		clearStrokes();
		clearArrows();
	}
}
