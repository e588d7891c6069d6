/*
 * Holds one InteractionType value as a connection preference.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ExtendConnectionPreferenceDTO {

	/**
	 * The field has the same name as its type. Inside this class, InteractionType in an expression
	 * therefore means the field, while in a type position it still means the type.
	 */
	public InteractionType InteractionType;

	
	/**
	 * @return the interactionType
	 */
	public InteractionType getInteractionType() {
		return InteractionType;
	}

	
	/**
	 * @param interactionType the interactionType to set
	 */
	public void setInteractionType(InteractionType interactionType) {
		InteractionType = interactionType;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Appends the field through append(Object), which writes "null" when no type is set.
		return StringBuilderFactory.newBuilder(StringDecoder.decode(3958)).append(InteractionType)
				.append(StringDecoder.decode(3959)).toString();
	}
	
}
