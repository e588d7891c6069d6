/*
 * Immutable wrapper for one float value; DifferenceModifier publishes each computed difference as
 * one of these.
 */
package com.zennotor.vcc.shared.statistics;

public class ValueOccurrence implements IValueOccurrence
{
    public final float value;

    public ValueOccurrence(float value)
    {
        this.value = value;
    }

    @Override
    public float getValue()
    {
        return value;
    }
}
