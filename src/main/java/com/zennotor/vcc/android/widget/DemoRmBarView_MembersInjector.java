/*
 * Sets the four injectable fields of an existing DemoRmBarView: the interaction object, text
 * resources, avatar provider and style provider. The four providers are kept from construction.
 * Each injectMembers call obtains one value from each provider and routes it through the matching
 * public static setter, in the order interaction, text, avatar, style. The setters only assign
 * fields, so they can also set one dependency on its own.
 */
package com.zennotor.vcc.android.widget;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoRmBarView_MembersInjector implements MembersInjector<DemoRmBarView> {
    public final Provider<IInteractionObject> interactionObjectProvider;

    public final Provider<ITextResourcesProvider> textResourcesProvider;

    public final Provider<AvatarProvider> avatarProvider;

    public final Provider<IStyleProvider> styleProvider;

    public DemoRmBarView_MembersInjector(Provider<IInteractionObject> interactionObjectProvider,
            Provider<ITextResourcesProvider> textResourcesProvider, Provider<AvatarProvider> avatarProvider,
            Provider<IStyleProvider> styleProvider) {
        this.interactionObjectProvider = interactionObjectProvider;
        this.textResourcesProvider = textResourcesProvider;
        this.avatarProvider = avatarProvider;
        this.styleProvider = styleProvider;
    }

    @Override
    public void injectMembers(DemoRmBarView instance) {
        // Order matters only on failure: if a provider throws, the fields before it are already
        // assigned and the fields after it stay untouched.
        injectInteractionObject(instance, interactionObjectProvider.get());
        injectTextResourcesProvider(instance, textResourcesProvider.get());
        injectAvatarProvider(instance, avatarProvider.get());
        injectStyleProvider(instance, styleProvider.get());
    }

    /**
     * Returns the injector typed as MembersInjector, which hides the concrete class; arguments
     * must follow the same order as the constructor.
     */
    public static MembersInjector<DemoRmBarView> create(Provider<IInteractionObject> interactionObjectProvider,
            Provider<ITextResourcesProvider> textResourcesProvider, Provider<AvatarProvider> avatarProvider,
            Provider<IStyleProvider> styleProvider) {
        return new DemoRmBarView_MembersInjector(interactionObjectProvider, textResourcesProvider, avatarProvider, styleProvider);
    }

    public static void injectInteractionObject(DemoRmBarView instance, IInteractionObject interactionObject) {
        // Direct field write, so DemoRmBarView must expose this field to its own package.
        instance.interactionObject = interactionObject;
    }

    public static void injectAvatarProvider(DemoRmBarView instance, AvatarProvider avatarProvider) {
        instance.avatarProvider = avatarProvider;
    }

    public static void injectStyleProvider(DemoRmBarView instance, IStyleProvider styleProvider) {
        instance.styleProvider = styleProvider;
    }

    public static void injectTextResourcesProvider(DemoRmBarView instance,
            ITextResourcesProvider textResourcesProvider) {
        instance.textResourcesProvider = textResourcesProvider;
    }
}
