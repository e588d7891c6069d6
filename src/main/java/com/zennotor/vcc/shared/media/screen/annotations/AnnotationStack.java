package com.zennotor.vcc.shared.media.screen.annotations;

import java.util.Stack;

/**
 * The undo and redo history of one owner's annotations. Executing a new annotation clears the
 * redo history.
 */
public class AnnotationStack {
    public final Stack<Entry> executed = new Stack<>();
    public final Stack<Entry> undone = new Stack<>();

    public synchronized void execute(IAnnotationPresenterProvider presenter, IAnnotation annotation, AnnotationId id) {
        annotation.apply(presenter, id);
        executed.push(new Entry(annotation, id));
        undone.clear();
    }

    /**
     * Undoes the last executed annotation; does nothing when there is none.
     */
    public synchronized void undo(IAnnotationPresenterProvider presenter) {
        if (executed.empty()) {
            return;
        }
        Entry entry = executed.pop();
        entry.annotation.undo(presenter, entry.id);
        undone.push(entry);
    }

    /**
     * Applies the last undone annotation again; does nothing when there is none.
     */
    public synchronized void redo(IAnnotationPresenterProvider presenter) {
        if (undone.empty()) {
            return;
        }
        Entry entry = undone.pop();
        entry.annotation.apply(presenter, entry.id);
        executed.push(entry);
    }

    public synchronized void clearStack() {
        executed.clear();
        undone.clear();
    }

    /**
     * An annotation together with the id it was executed under.
     */
    public static class Entry {
        public final IAnnotation annotation;
        public final AnnotationId id;

        public Entry(IAnnotation annotation, AnnotationId id) {
            this.annotation = annotation;
            this.id = id;
        }
    }
}
