package com.zennotor.vcc.shared.statistics;

/**
 * One observed value.
 */
public interface IValueOccurrence {
    float getValue();
}
