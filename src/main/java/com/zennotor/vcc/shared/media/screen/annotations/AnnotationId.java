/*
 * Identifies an annotation by a per-sender counter and the sender's owner byte. Equality and
 * hashing use both, so equal counters from different owners stay distinct.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import ObfuscatedStrings.StringDecoder;

public class AnnotationId
{
	public int id;
	public byte owner;

	public AnnotationId(int id, byte owner)
	{
		this.id = id;
		this.owner = owner;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;

		AnnotationId that = (AnnotationId) obj;

		if (id != that.id)
			return false;
		return owner == that.owner;

	}

	@Override
	public int hashCode()
	{
		int result = id;
		// For example, id 5 with owner 2 gives 31*5+2 = 157.
		result = 31 * result + (int) owner;
		return result;
	}

	@Override
	public String toString()
	{
		return String.format(StringDecoder.decode(26324), id, owner);
	}
}
