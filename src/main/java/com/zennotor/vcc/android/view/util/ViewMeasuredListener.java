/*
 * Defers a task until a view has been laid out with a nonzero width. runAfterMeasured adds a
 * global layout listener that checks the width on each layout pass. Once the width is positive,
 * the listener unregisters itself and runs the task. isTreeAlive guards both adding and removing
 * against a null or dead observer.
 */
package com.zennotor.vcc.android.view.util;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The type View measured listener.
 */
public class ViewMeasuredListener
{
    public View view;

    /**
     * Instantiates a new View measured listener.
     *
     * @param view the view
     */
    public ViewMeasuredListener(View view)
    {
        this.view = view;
    }

    private boolean isTreeAlive(ViewTreeObserver viewTreeObserver)
    {
        if(viewTreeObserver == null)
            return false;

        if(!viewTreeObserver.isAlive())
            return false;

        return true;
    }

    private void removeGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener)
    {
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();

        if(!isTreeAlive(viewTreeObserver))
            return;

        viewTreeObserver.removeOnGlobalLayoutListener(listener);
    }

    /**
     * Run after measured.
     *
     * @param runnable the runnable
     */
    public void runAfterMeasured(Runnable runnable)
    {
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();

        // If the observer is null or dead at call time, the task is dropped and never runs.
        if(!isTreeAlive(viewTreeObserver))
            return;

        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                if(ViewMeasuredListener.this.view.getWidth() > 0)
                {
                    // Removing the listener before running keeps the task to one run, even if the
                    // task triggers another layout pass.
                    removeGlobalLayoutListener(this);
                    runnable.run();
                }
            }
        });
    }

}
