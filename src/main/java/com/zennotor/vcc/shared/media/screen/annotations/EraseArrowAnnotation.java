/*
 * Erases an arrow named by its target id, which is separate from the id of the erase command
 * itself. The payload is the target's int id followed by its owner byte. apply remembers the
 * matching arrow before removing it, and undo adds that same object back.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

import ObfuscatedStrings.StringDecoder;

public class EraseArrowAnnotation implements IAnnotation
{
	public AnnotationId eraseArrowId;
	public Arrow erasedArrow;

	public EraseArrowAnnotation(AnnotationId id)
	{
		this.eraseArrowId = id;
	}

	public EraseArrowAnnotation(byte[] bytes)
	{
		this.deserialize(bytes);
	}

	private void deserialize(byte[] bytes)
	{
		ByteDeserializer byteDeserializer = new ByteDeserializer(bytes, 0);

		int annotationId = byteDeserializer.GetInt();
		byte annotationOwnerId = byteDeserializer.GetByte();

		this.eraseArrowId = new AnnotationId(annotationId, annotationOwnerId);
	}

	@Override
	public void apply(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id)
	{
		// Searches the copy returned by getArrows, so the live list stays unchanged until
		// removeArrow runs.
		for (Arrow arrow : annotationPresenterProvider.getArrows())
		{
			if (arrow.getId().equals(eraseArrowId))
			{
				erasedArrow = arrow;
				break;
			}
		}

		annotationPresenterProvider.removeArrow(eraseArrowId);
	}

	@Override
	public void undo(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id)
	{
		// The restored arrow goes to the end of the list, not back to its former place.
		annotationPresenterProvider.addArrow(erasedArrow);
	}

	@Override
	public AnnotationCommandType getType()
	{
		return AnnotationCommandType.EraseArrow;
	}

	@Override
	public byte[] toBytes()
	{
		ByteBuilder byteBuilder = new ByteBuilder(TypeSize.INT.size + TypeSize.BYTE.size);
		// Written in the same order deserialize reads: id, then owner.
		byteBuilder.Append(eraseArrowId.id).Append(eraseArrowId.owner);
		return byteBuilder.GetBytes();
	}

	@Override
	public String toString()
	{
		return new StringBuilder(StringDecoder.decode(11239)).append(eraseArrowId).toString();
	}
}
