/*
 * Removes every stroke and arrow when applied and keeps snapshots so undo can put them back. It
 * carries no payload, so toBytes returns null.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import java.util.LinkedList;
import java.util.List;

public class ClearAnnotation implements IAnnotation
{
	public List<Stroke> erasedStrokes;
	public List<Arrow> erasedArrows;

	@Override
	public void apply(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id)
	{
		// apply must run before undo, because these lists are filled only here. Undo re-adds the
		// entries in their saved order.
		erasedStrokes = new LinkedList<>(annotationPresenterProvider.getStrokes());
		annotationPresenterProvider.clearStrokes();

		erasedArrows = new LinkedList<>(annotationPresenterProvider.getArrows());
		annotationPresenterProvider.clearArrows();
	}

	@Override
	public void undo(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id)
	{
		for (Stroke stroke : erasedStrokes)
		{
			annotationPresenterProvider.addStroke(stroke);
		}
		for (Arrow arrow : erasedArrows)
		{
			annotationPresenterProvider.addArrow(arrow);
		}
	}

	@Override
	public AnnotationCommandType getType()
	{
		return AnnotationCommandType.Clear;
	}
	
	@Override
	public byte[] toBytes()
	{
		return null;
	}
}
