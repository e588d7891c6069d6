/*
 * Response that carries every participant as an array.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetAllParticipantsResponse {

	/**
	 * Left null until set through the field or setAllParticipants.
	 */
	public Participant[] AllParticipants;

	
	/**
	 * @return the allParticipants
	 */
	public Participant[] getAllParticipants() {
		return AllParticipants;
	}

	
	/**
	 * @param allParticipants the allParticipants to set
	 */
	public void setAllParticipants(Participant[] allParticipants) {
		AllParticipants = allParticipants;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Arrays.toString renders each participant, or "null" when the array is unset.
		return StringBuilderFactory.newBuilder(StringDecoder.decode(50045)).append(Arrays.toString(AllParticipants))
				.append(StringDecoder.decode(50046)).toString();
	}
	
}
