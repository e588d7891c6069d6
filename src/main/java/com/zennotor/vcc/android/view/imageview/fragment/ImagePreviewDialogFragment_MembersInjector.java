/*
 * Fills the two injected fields of an ImagePreviewDialogFragment, filesManager and styleProvider,
 * from providers held by this injector. The constructor, or create, only stores the providers.
 * injectMembers then asks each provider for a value and passes it to the matching static setter,
 * which writes the fragment field directly, so those fields must be visible within this package.
 */
package com.zennotor.vcc.android.view.imageview.fragment;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class ImagePreviewDialogFragment_MembersInjector implements MembersInjector<ImagePreviewDialogFragment>
{
	public final Provider<LiveBankFilesManager> filesManagerProvider;
	public final Provider<IStyleProvider> styleProvider;

	public ImagePreviewDialogFragment_MembersInjector(Provider<LiveBankFilesManager> filesManagerProvider, Provider<IStyleProvider> styleProvider)
	{
		this.filesManagerProvider = filesManagerProvider;
		this.styleProvider = styleProvider;
	}

	public static MembersInjector<ImagePreviewDialogFragment> create(
		Provider<LiveBankFilesManager> filesManagerProvider, Provider<IStyleProvider> styleProvider)
	{
		return new ImagePreviewDialogFragment_MembersInjector(filesManagerProvider, styleProvider);
	}

	public static void injectFilesManager(ImagePreviewDialogFragment instance, LiveBankFilesManager filesManager)
	{
		instance.filesManager = filesManager;
	}
	public static void injectStyleProvider(ImagePreviewDialogFragment instance, IStyleProvider styleProvider)
	{
		instance.styleProvider = styleProvider;
	}

	@Override
	public void injectMembers(ImagePreviewDialogFragment instance)
	{
		// Each get runs before its setter, so with a null instance filesManagerProvider.get() is
		// still called before the assignment throws NullPointerException.
		injectFilesManager(instance, filesManagerProvider.get());
		injectStyleProvider(instance, styleProvider.get());
	}
}
