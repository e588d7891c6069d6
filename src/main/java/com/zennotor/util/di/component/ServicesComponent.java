package com.zennotor.util.di.component;

/**
 * The service accessors of the core graph, as the app's components see them.
 */
public interface ServicesComponent extends BaseServicesCoreComponent {
}
