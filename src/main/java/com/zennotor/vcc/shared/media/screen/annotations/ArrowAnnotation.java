/*
 * Places an arrow at a position when applied and removes it by the command id when undone. Its
 * payload is three floats, scale then x then y, written by toBytes and read back in the same order
 * by the byte-array constructor.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

public class ArrowAnnotation implements IAnnotation
{
	public float scale;
	public float positionX;
	public float positionY;

	public ArrowAnnotation(float scale, float positionX, float positionY)
	{
		this.scale = scale;
		this.positionX = positionX;
		this.positionY = positionY;
	}

	public ArrowAnnotation(byte[] bytes)
	{
		this.deserialize(bytes);
	}

	private void deserialize(byte[] bytes)
	{
		ByteDeserializer byteDeserializer = new ByteDeserializer(bytes, 0);

		this.scale = byteDeserializer.GetFloat();
		this.positionX = byteDeserializer.GetFloat();
		this.positionY = byteDeserializer.GetFloat();
	}

	@Override
	public void apply(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id)
	{
		// The command's id, not a field of this class, becomes the arrow's id, so undo and later
		// erase commands can find the arrow.
		annotationPresenterProvider.addArrow(new Arrow(this.positionX, this.positionY, id));
	}

	@Override
	public void undo(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id)
	{
		annotationPresenterProvider.removeArrow(id);
	}

	@Override
	public AnnotationCommandType getType()
	{
		return AnnotationCommandType.Arrow;
	}

	@Override
	public byte[] toBytes()
	{
		// The buffer is sized for exactly three floats. Adding a field means changing both this
		// method and deserialize.
		ByteBuilder byteBuilder = new ByteBuilder(TypeSize.FLOAT.size * 3);
		byteBuilder.Append(scale).Append(positionX).Append(positionY);
		return byteBuilder.GetBytes();
	}
}
