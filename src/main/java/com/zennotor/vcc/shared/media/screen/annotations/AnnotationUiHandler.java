/*
 * Handles annotations drawn by the local user. It applies each one to the local presenter through
 * its own undo/redo stack, then streams the change to the other side as an AnnotationCommandFrame.
 * New annotations get ids from a counter paired with the local owner byte. Undo and redo send only
 * that owner byte, which the receiving AnnotationStreamHandler uses to pick the matching per-owner
 * stack.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.shared.media.screen.AnnotationCommandFrame;
import com.zennotor.vcc.shared.media.screen.IAnnotationStreamer;

import ObfuscatedStrings.StringDecoder;

public class AnnotationUiHandler implements IAnnotationUiHandler
{
	public IAnnotationSelfIdProvider annotationSelfIdProvider;
	public IAnnotationStreamer annotationStreamer;
	public IAnnotationPresenterProvider presenter;

	public int idCounter = 0;
	public AnnotationStack annotationStack = new AnnotationStack();

	public AnnotationUiHandler(
			IAnnotationSelfIdProvider annotationSelfIdProvider,
			IAnnotationStreamer annotationStreamer,
			IAnnotationPresenterProvider presenter)
	{
		this.annotationSelfIdProvider = annotationSelfIdProvider;
		this.annotationStreamer = annotationStreamer;
		this.presenter = presenter;
	}

	private AnnotationId getNextId()
	{
		// The counter starts at 0 and grows by one per call, so the first annotations get ids (0,
		// self), (1, self) and so on.
		return new AnnotationId(idCounter++, this.annotationSelfIdProvider.getSelfId());
	}

	@Override
	public synchronized void execute(IAnnotation serializableAnnotation)
	{
		final AnnotationId id = getNextId();

		Timber.d(StringDecoder.decode(63122), serializableAnnotation, id);

		annotationStack.execute(this.presenter, serializableAnnotation, id);

		annotationStreamer.sendAnnotationCommandFrame(new AnnotationCommandFrame(
				AnnotationCommandFrame.CommandType.Annotation,
				new AnnotationCommand(serializableAnnotation, id).toBytes()));
	}

	@Override
	public synchronized boolean undo()
	{
		// Checked first so that no Undo frame is sent when there is nothing to undo. The boolean
		// tells the caller which case happened.
		if (this.annotationStack.executed.empty())
			return false;

		annotationStack.undo(this.presenter);

		annotationStreamer.sendAnnotationCommandFrame(new AnnotationCommandFrame(
				AnnotationCommandFrame.CommandType.Undo,
				new byte[] {this.annotationSelfIdProvider.getSelfId()}));

		return true;
	}

	@Override
	public synchronized boolean redo()
	{
		if (annotationStack.undone.empty())
			return false;

		annotationStack.redo(this.presenter);

		annotationStreamer.sendAnnotationCommandFrame(new AnnotationCommandFrame(
				AnnotationCommandFrame.CommandType.Redo,
				new byte[] {this.annotationSelfIdProvider.getSelfId()}));

		return true;
	}

	@Override
	public void cleanup()
	{
		annotationStack.clearStack();
	}
}
