/*
 * Singleton-scoped Dagger component assembled from CoreModule, BindsCoreModule and StreamsModule;
 * @Singleton bindings exist once per built component.
 */
package com.zennotor.util.di.component;

import com.ailleron.dagger.Component;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.util.di.module.BindsCoreModule;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule;

@Singleton
@Component(modules = {CoreModule.class, BindsCoreModule.class, StreamsModule.class})
public interface CoreComponent extends BaseCoreComponent {
}
