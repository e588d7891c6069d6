/*
 * Lists the annotation kinds with the byte each one uses on the wire. A lookup table, filled once
 * when the class loads, maps a received byte back to its constant.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import android.util.SparseArray;

public enum AnnotationCommandType
{
	Stroke(0),
	Arrow(1),
	EraseStroke(2),
	EraseArrow(3),
	Clear(4);

	public final byte value;

	AnnotationCommandType(int value)
	{
		this.value = (byte) value;
	}

	public byte getValue()
	{
		return value;
	}

	public static SparseArray<AnnotationCommandType> map = new SparseArray<>(AnnotationCommandType.values().length);

	static
	{
		for (AnnotationCommandType consultantMessageType : AnnotationCommandType.values())
		{
			map.put(consultantMessageType.getValue(), consultantMessageType);
		}
	}

	/**
	 * Returns null for any value outside 0 to 4.
	 */
	static public AnnotationCommandType valueOf(int val)
	{
		return map.get(val);
	}
}
