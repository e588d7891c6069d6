package com.zennotor.util.di.factory;

/**
 * The factory of this build's core objects. It keeps every default of {@link BaseCoreFactory}.
 */
public class CoreFactory extends BaseCoreFactory {
}
