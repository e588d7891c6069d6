/*
 * Requests a consultant's avatar by one public agent id.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class DownloadConsultantAvatarRequest {
	
	public String AgentPublicId;

	
	/**
	 * @return the agentPublicId
	 */
	public String getAgentPublicId() {
		return AgentPublicId;
	}

	
	/**
	 * @param agentPublicId the agentPublicId to set
	 */
	public void setAgentPublicId(String agentPublicId) {
		AgentPublicId = agentPublicId;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Wraps AgentPublicId between two decoded pieces using finishWithString.
		return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(37858)), AgentPublicId,
				StringDecoder.decode(37859));
	}
	
}
