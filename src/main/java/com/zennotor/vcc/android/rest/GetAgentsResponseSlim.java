/*
 * Response that lists agents as an array of AgentQueueInformationSlim.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetAgentsResponseSlim {

    /**
     * May be null or empty; neither case is replaced by a default.
     */
    public AgentQueueInformationSlim[] Agents;

    
    /**
     * @return the agents
     */
    public AgentQueueInformationSlim[] getAgents() {
        return Agents;
    }

    
    /**
     * @param agents the agents to set
     */
    public void setAgents(AgentQueueInformationSlim[] agents) {
        Agents = agents;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Arrays.toString prints each agent through its own toString(), or "null" for a null
        // array.
        return StringBuilderFactory.newBuilder(StringDecoder.decode(22653)).append(Arrays.toString(Agents))
                .append(StringDecoder.decode(22654)).toString();
    }
    
}
