/*
 * Encodes and decodes one annotation command: a header holding the annotation's type byte, its int
 * id and its owner byte, followed by the annotation's own payload. toBytes asks the annotation for
 * its payload and puts the header in front of it. The byte-array constructor reads the header,
 * then passes every remaining byte to the annotation class chosen by the type byte. Sender and
 * receiver must keep the field order type, id, owner the same.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

public class AnnotationCommand
{
	public final int HEADER_LENGTH = TypeSize.BYTE.size + TypeSize.INT.size + TypeSize.BYTE.size;

	public IAnnotation annotation;
	public AnnotationId id;

	public AnnotationCommand(IAnnotation annotation, AnnotationId id)
	{
		this.annotation = annotation;
		this.id = id;
	}

	public IAnnotation getAnnotation()
	{
		return annotation;
	}

	public AnnotationId getId()
	{
		return id;
	}

	public byte[] toBytes()
	{
		byte[] serializedAnnotation = this.annotation.toBytes();

		// The buffer size is the header plus the payload length. A ClearAnnotation returns null,
		// so its command is the header alone.
		ByteBuilder byteBuilder = new ByteBuilder(HEADER_LENGTH + (serializedAnnotation != null ? serializedAnnotation.length : 0));
		byteBuilder
				.Append(this.annotation.getType().getValue())
				.Append(this.id.id)
				.Append(this.id.owner);

		if (serializedAnnotation != null)
			byteBuilder.Append(serializedAnnotation);

		return byteBuilder.GetBytes();
	}

	public AnnotationCommand(byte[] bytes)
	{
		ByteDeserializer byteDeserializer = new ByteDeserializer(bytes, 0);

		// valueOf gives null for an unknown type byte, and that null becomes an exception here
		// before any field is set.
		AnnotationCommandType commandType = AnnotationCommandType.valueOf(byteDeserializer.GetByte());
		if (commandType == null)
			throw new IndexOutOfBoundsException();
		int annotationId = byteDeserializer.GetInt();
		byte annotationOwnerId = byteDeserializer.GetByte();

		this.id = new AnnotationId(annotationId, annotationOwnerId);

		switch (commandType)
		{
		case Stroke:
			this.annotation = new StrokeAnnotation(byteDeserializer.GetArray(byteDeserializer.BytesLeft()));
			break;
		case Arrow:
			this.annotation = new ArrowAnnotation(byteDeserializer.GetArray(byteDeserializer.BytesLeft()));
			break;
		case EraseStroke:
			this.annotation = new EraseStrokeAnnotation(byteDeserializer.GetArray(byteDeserializer.BytesLeft()));
			break;
		case EraseArrow:
			this.annotation = new EraseArrowAnnotation(byteDeserializer.GetArray(byteDeserializer.BytesLeft()));
			break;
		// Clear reads no payload, which matches its null toBytes.
		case Clear:
			this.annotation = new ClearAnnotation();
			break;
		default:
			throw new IndexOutOfBoundsException();
		}
	}
}
