/*
 * Dagger-style members injector that fills GlYuvRenderer's vccStatisticsAggregator field from a
 * Provider.
 */
package com.zennotor.vcc.android.activities.opengl;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

public final class GlYuvRenderer_MembersInjector implements MembersInjector<GlYuvRenderer> {
    public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

    public GlYuvRenderer_MembersInjector(Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
        this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    }

    @Override
    public void injectMembers(GlYuvRenderer renderer) {
        // The provider is asked for an instance at injection time, not when the injector is
        // created.
        injectVccStatisticsAggregator(renderer, this.vccStatisticsAggregatorProvider.get());
    }

    public static MembersInjector<GlYuvRenderer> create(Provider<IVccStatisticsAggregator> provider) {
        return new GlYuvRenderer_MembersInjector(provider);
    }

    /**
     * Static so the value can be written without an injector instance; it assigns the renderer's
     * public field directly.
     */
    public static void injectVccStatisticsAggregator(GlYuvRenderer renderer, IVccStatisticsAggregator vccStatisticsAggregator) {
        renderer.vccStatisticsAggregator = vccStatisticsAggregator;
    }
}
