/*
 * Erases a stroke named by its target id, which is separate from the id of the erase command. The
 * target's int id and owner byte make up the whole payload. apply looks the stroke up in a copy of
 * the list, keeps it in removedStroke and removes it by id. undo adds that same object back, at
 * the end of the list rather than its old place.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

import ObfuscatedStrings.StringDecoder;

public class EraseStrokeAnnotation implements IAnnotation
{
	public AnnotationId eraseStrokeId;
	public Stroke removedStroke;

	public EraseStrokeAnnotation(AnnotationId id)
	{
		this.eraseStrokeId = id;
	}

	public EraseStrokeAnnotation(byte[] bytes)
	{
		this.deserialize(bytes);
	}

	private void deserialize(byte[] bytes)
	{
		ByteDeserializer byteDeserializer = new ByteDeserializer(bytes, 0);

		int annotationId = byteDeserializer.GetInt();
		byte annotationOwnerId = byteDeserializer.GetByte();

		this.eraseStrokeId = new AnnotationId(annotationId, annotationOwnerId);
	}

	@Override
	public void apply(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id)
	{
		// remember the erased stroke so undo can restore it
		for (Stroke stroke : annotationPresenterProvider.getStrokes())
		{
			if (stroke.getId().equals(eraseStrokeId))
			{
				removedStroke = stroke;
				break;
			}
		}

		// Removal goes by id, so it removes the first stroke with that id, the same one the search
		// above picks.
		annotationPresenterProvider.removeStroke(eraseStrokeId);
	}

	@Override
	public void undo(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id)
	{
		annotationPresenterProvider.addStroke(removedStroke);
	}

	@Override
	public AnnotationCommandType getType()
	{
		return AnnotationCommandType.EraseStroke;
	}

	@Override
	public byte[] toBytes()
	{
		ByteBuilder byteBuilder = new ByteBuilder(TypeSize.INT.size + TypeSize.BYTE.size);
		// Written in the same order deserialize reads: id, then owner. A change in one must be
		// matched in the other.
		byteBuilder.Append(eraseStrokeId.id).Append(eraseStrokeId.owner);
		return byteBuilder.GetBytes();
	}

	@Override
	public String toString()
	{
		return new StringBuilder(StringDecoder.decode(31998)).append(eraseStrokeId).toString();
	}
}
