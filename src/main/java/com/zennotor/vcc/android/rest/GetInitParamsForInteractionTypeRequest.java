/*
 * Carries a single InteractionType for an init-params request.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetInitParamsForInteractionTypeRequest {

    public InteractionType InteractionType;

    public InteractionType getInteractionType() {
        return InteractionType;
    }

    /**
     * The parameter shares the field's name, so this. is required; without it the assignment would
     * set the parameter to itself and the field would stay null.
     */
    public void setInteractionType(InteractionType InteractionType) {
        this.InteractionType = InteractionType;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create(StringDecoder.decode(36247))
                .append(InteractionType)
                .append(StringDecoder.decode(36248)).toString();
    }
}
