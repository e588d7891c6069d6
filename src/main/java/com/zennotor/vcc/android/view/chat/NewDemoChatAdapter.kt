/*
 * Shows a chat message list in a RecyclerView by passing every adapter callback to a delegate
 * manager. The constructor builds one delegate per message kind, giving each only the providers
 * and helpers it needs. The kinds are link previews, client and consultant texts, client and
 * consultant files, consultant file previews, system, disclaimer, survey and date separators, plus
 * an undefined fallback. The message list comes from the base class and is passed on unchanged in
 * each call. That way, view-type lookup, holder creation and binding all work against the same
 * list and the same delegate set.
 */
package com.zennotor.vcc.android.view.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.view.adapter.AdapterDelegateManager
import com.zennotor.vcc.android.view.chat.delegates.DemoClientFileMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoClientMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantFileMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantFilePreviewMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoDateSeparatorDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoDisclaimerMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoLinkPreviewMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoSurveyMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoSystemMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.UndefinedAdapterDelegate
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class NewDemoChatAdapter(
	messages: ChatMessagesList,
	context: Context,
	textResourcesProvider: ITextResourcesProvider,
	styleProvider: IStyleProvider,
	fileManager: LiveBankFilesManager,
	applicationConfigurationProvider: IClientApplicationConfigurationProvider,
	downloadManager: FileDownloadManager,
	pdfHelper: PdfHelper,
	linkFinder: LinkFinder,
) : BaseChatAdapter(messages) {
	/**
	 * One inflater, built from the given context, is shared by all delegates so each can inflate
	 * its item layouts.
	 */
	private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
	/**
	 * Built during construction, so the delegate set is complete before RecyclerView first asks
	 * for view types; the file delegates share the same file manager, download manager and PDF
	 * helper instances passed to this adapter.
	 */
	private val delegateManager: AdapterDelegateManager<List<ChatMessage>> = AdapterDelegateManager<List<ChatMessage>>().apply {
		addDelegate(DemoLinkPreviewMessageAdapterDelegate(context, layoutInflater, styleProvider, linkFinder))
		addDelegate(DemoClientMessageAdapterDelegate(context, layoutInflater, styleProvider))
		addDelegate(DemoConsultantFilePreviewMessageAdapterDelegate(context, layoutInflater, fileManager, styleProvider, downloadManager, textResourcesProvider, pdfHelper))
		addDelegate(DemoConsultantMessageAdapterDelegate(context, layoutInflater, styleProvider))
		addDelegate(DemoSystemMessageAdapterDelegate(context, layoutInflater, textResourcesProvider, styleProvider))
		addDelegate(DemoDisclaimerMessageAdapterDelegate(layoutInflater, styleProvider))
		addDelegate(DemoConsultantFileMessageAdapterDelegate(context, layoutInflater, applicationConfigurationProvider, fileManager, styleProvider, downloadManager, textResourcesProvider, pdfHelper))
		addDelegate(DemoClientFileMessageAdapterDelegate(context, layoutInflater, applicationConfigurationProvider, fileManager, styleProvider, downloadManager, textResourcesProvider, pdfHelper))
		addDelegate(DemoSurveyMessageAdapterDelegate(layoutInflater, textResourcesProvider, styleProvider))
		addDelegate(DemoDateSeparatorDelegate(layoutInflater, styleProvider))
		addDelegate(UndefinedAdapterDelegate(layoutInflater))
	}

	/**
	 * The view type is whatever the manager derives from the message at this position, and
	 * RecyclerView later hands that same value to onCreateViewHolder.
	 */
	override fun getItemViewType(position: Int): Int = delegateManager.getViewType(messages, position)

	/**
	 * Passes the whole list along with the position so the manager can reach the message to bind
	 * into the holder.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = delegateManager.onBindViewHolder(messages, holder, position)

	/**
	 * Receives no message data, only the view type produced by getItemViewType, which the manager
	 * uses to build the holder.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = delegateManager.onCreateViewHolder(parent, viewType)

	/**
	 * Callback contract that receives the LiveBankFile a file click refers to.
	 */
	interface OnChatFileClickListener {
		fun onFileClick(file: LiveBankFile)
	}
}
