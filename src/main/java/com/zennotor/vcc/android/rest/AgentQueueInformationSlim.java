/*
 * Adds the agent's state to the queue information. toString prints the state first and then passes
 * the whole base-class text to finishWithString as one string value, so the base fields appear
 * nested inside this object's text.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class AgentQueueInformationSlim extends AgentQueueInformationBase {
    public AgentState State;

    public AgentState getState() { return State; }
    public void setState(AgentState value) { this.State = value; }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.startBuilder(StringDecoder.decode(34176));
        sb.append(State);
        sb.append(StringDecoder.decode(34177));
        return StringBuilderFactory.finishWithString(sb, super.toString(), StringDecoder.decode(34178));
    }

}
