/*
 * Fills a LogFilesDialog's dependencies. Five values go through the static setters of
 * InjectingDialogFragment_MembersInjector for the base fragment, and then this class's own setter
 * sets the dialog's textResourcesProvider field. The constructor or create keeps one provider per
 * dependency, and injectMembers draws from them in a fixed order.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.IInitializingExtension;
import com.zennotor.vcc.android.InjectingDialogFragment_MembersInjector;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class LogFilesDialog_MembersInjector implements MembersInjector<LogFilesDialog>
{

    /**
     * One provider per dependency; the text resources provider feeds two setters.
     */
    public final Provider<AvatarProvider> avatarProvider;
    public final Provider<IInteractionObject> interactionObjectProvider;
    public final Provider<IInitializingExtension> initializingExtensionProvider;
    public final Provider<ITextResourcesProvider> textResourcesProvider;
    public final Provider<IStyleProvider> styleProvider;

    public LogFilesDialog_MembersInjector( Provider<AvatarProvider> avatarProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<IInitializingExtension> initializingExtensionProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider )
    {
        this.avatarProvider = avatarProvider;
        this.interactionObjectProvider = interactionObjectProvider;
        this.initializingExtensionProvider = initializingExtensionProvider;
        this.textResourcesProvider = textResourcesProvider;
        this.styleProvider = styleProvider;
    }

    public static MembersInjector<LogFilesDialog> create( Provider<AvatarProvider> avatarProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<IInitializingExtension> initializingExtensionProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider )
    {
        return new LogFilesDialog_MembersInjector( avatarProvider, interactionObjectProvider, initializingExtensionProvider, textResourcesProvider, styleProvider );
    }

    @Override
    public void injectMembers( LogFilesDialog instance )
    {
        InjectingDialogFragment_MembersInjector.injectAvatarProvider( instance, avatarProvider.get() );
        InjectingDialogFragment_MembersInjector.injectInteractionObject( instance, interactionObjectProvider.get() );
        InjectingDialogFragment_MembersInjector.injectInitializingExtension( instance, initializingExtensionProvider.get() );
        // The text resources provider's get() runs here and again two lines below, so the base
        // setter and the dialog's own field each get a separate call; that provider decides
        // whether both receive the same object.
        InjectingDialogFragment_MembersInjector.injectTextResourcesProvider( instance, textResourcesProvider.get() );
        InjectingDialogFragment_MembersInjector.injectStyleProvider( instance, styleProvider.get() );
        // LogFilesDialog declares its own textResourcesProvider field, which its onViewCreated and
        // share chooser read, so those uses see the value assigned here.
        injectTextResourcesProvider( instance, textResourcesProvider.get() );
    }

    public static void injectTextResourcesProvider( LogFilesDialog instance, ITextResourcesProvider textResourcesProvider )
    {
        instance.textResourcesProvider = textResourcesProvider;
    }
}
