/*
 * Applies annotation commands received from remote participants. Each command's owner byte selects
 * an undo/redo stack, created on first use, so one sender's undo never touches another sender's
 * history. Every stack applies its changes to the shared presenter provider. Undo and Redo frames
 * carry only the owner byte, as the first byte of their content.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.vcc.shared.media.screen.AnnotationCommandFrame;

import java.util.HashMap;
import java.util.Map;

@Singleton
public class AnnotationStreamHandler implements IAnnotationStreamHandler
{
	public Map<Byte, AnnotationStack> annotationStacks;
	public IAnnotationPresenterProvider annotationPresenterProvider;

	@Inject
	public AnnotationStreamHandler(IAnnotationPresenterProvider annotationPresenterProvider)
	{
		this.annotationStacks = new HashMap<>();
		this.annotationPresenterProvider = annotationPresenterProvider;
	}

	private static boolean hasOwnerByte(byte[] content)
	{
		return content != null && content.length > 0;
	}

	private AnnotationStack getStackForOwner(byte owner)
	{
		// An undo or redo for an owner not seen before gets an empty stack here instead of a null
		// lookup.
		if (!this.annotationStacks.containsKey(owner))
			annotationStacks.put(owner, new AnnotationStack());

		return this.annotationStacks.get(owner);
	}

	@Override
	public void cleanup()
	{
		for (AnnotationStack stack : this.annotationStacks.values())
		{
			stack.clearStack();
		}

		this.annotationStacks.clear();
	}

	@Override
	public void handleAnnotationCommand(AnnotationCommandFrame annotationCommandFrame)
	{
		switch (annotationCommandFrame.getCommandType())
		{
		case Annotation:
			AnnotationCommand annotationCommand = new AnnotationCommand(annotationCommandFrame.getContent());
			IAnnotation annotation = annotationCommand.getAnnotation();
			AnnotationId id = annotationCommand.getId();

			getStackForOwner(id.owner).execute(this.annotationPresenterProvider, annotation, id);
			break;
		case Undo:
			// Null or empty content has no owner byte, so the frame is ignored.
			if (!hasOwnerByte(annotationCommandFrame.getContent()))
				break;
			getStackForOwner(annotationCommandFrame.getContent()[0]).undo(this.annotationPresenterProvider);
			break;
		case Redo:
			if (!hasOwnerByte(annotationCommandFrame.getContent()))
				break;
			getStackForOwner(annotationCommandFrame.getContent()[0]).redo(this.annotationPresenterProvider);
			break;
		// Reinitialize clears the shown strokes and arrows and leaves the per-owner stacks as they
		// are.
		case Reinitialize:
			this.annotationPresenterProvider.cleanup();
			break;
		default:
			throw new IllegalArgumentException();
		}
	}
}
