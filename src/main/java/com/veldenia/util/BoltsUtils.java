/*
 * Helpers for Bolts tasks. onSuccessChain folds a collection of continuations onto a first task
 * with onSuccessTask, in iteration order, optionally on a given executor, so each runs only after
 * the one before it succeeds. whenAll takes a group of tasks and a ResultAggregator and returns
 * the task of a TaskCompletionSource.
 */
package com.veldenia.util;

import bolts.Continuation;
import bolts.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class BoltsUtils {
	public static <T> Task<T> onSuccessChain(Task<T> first, Collection<Continuation> tasksToChain) {
		Task<T> result = first;
		for (Continuation task : tasksToChain) {
			// An empty collection returns first unchanged; a failure or cancellation skips every
			// later continuation and is carried to the returned task.
			result = result.onSuccessTask(task);
		}
		return result;
	}

	public static <T> Task<T> onSuccessChain(Task<T> first, Collection<Continuation> tasksToChain, Executor executor) {
		Task<T> result = first;
		for (Continuation task : tasksToChain) {
			result = result.onSuccessTask(task, executor);
		}
		return result;
	}

	public interface ResultAggregator<T> {
		public T getResult(List<T> results);
	}

	public static <T> Task<T> whenAll(Collection<? extends Task<T>> tasks, final ResultAggregator<T> aggregator) {
		if (tasks.size() == 0)
			return Task.forResult(null);

		final Object lock = new Object();
		final Task.TaskCompletionSource complete = Task.create();
		final List<T> results = new ArrayList<T>();
		final List<Exception> errors = new ArrayList<Exception>();
		final AtomicInteger completionCount = new AtomicInteger(tasks.size());
		final AtomicBoolean cancelled = new AtomicBoolean(false);

		for (Task<T> task : tasks) {
			task.continueWith(new Continuation<T, Void>() {
				@Override
				public Void then(Task<T> task) {
					return null;
				}
			});
		}
		return complete.getTask();
	}
}
