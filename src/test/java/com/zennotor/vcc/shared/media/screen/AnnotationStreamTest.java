package com.zennotor.vcc.shared.media.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;

import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationUiHandler;
import com.zennotor.vcc.shared.media.screen.annotations.Arrow;
import com.zennotor.vcc.shared.media.screen.annotations.ArrowAnnotation;
import com.zennotor.vcc.shared.media.screen.handlers.ArrowHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One party draws through AnnotationUiHandler; its command frames travel serialized to the other
 * party's AnnotationStreamHandler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnnotationStreamTest {
    private final AnnotationPresenterProvider local = new AnnotationPresenterProvider();
    private final AnnotationPresenterProvider remote = new AnnotationPresenterProvider();
    private final List<AnnotationCommandFrame> sent = new ArrayList<>();
    private AnnotationUiHandler drawing;

    @Before
    public void setUp() {
        AnnotationStreamHandler receiver = new AnnotationStreamHandler(remote);
        drawing = new AnnotationUiHandler(new AnnotationSelfIdProvider(), frame -> {
            sent.add(frame);
            SerializationStream wire = SerializationStream.allocateDefault("wire");
            frame.serialize(wire);
            receiver.handleAnnotationCommand(new AnnotationCommandFrame(wire));
        }, local);
    }

    @Test
    public void anArrowDrawnHereAppearsAtTheOtherParty() {
        drawing.execute(new ArrowAnnotation(1f, 10f, 20f));

        assertEquals(1, local.getArrows().size());
        Arrow arrow = remote.getArrows().get(0);
        assertEquals(10f, arrow.getX(), 0f);
        assertEquals(20f, arrow.getY(), 0f);
        assertEquals(local.getArrows().get(0).getId(), arrow.getId());
    }

    @Test
    public void undoAndRedoAreReplayedOnBothSides() {
        drawing.execute(new ArrowAnnotation(1f, 10f, 20f));

        assertTrue(drawing.undo());
        assertTrue(local.getArrows().isEmpty());
        assertTrue(remote.getArrows().isEmpty());

        assertTrue(drawing.redo());
        assertEquals(1, local.getArrows().size());
        assertEquals(1, remote.getArrows().size());
    }

    @Test
    public void nothingToUndoSendsNothing() {
        assertFalse(drawing.undo());
        assertFalse(drawing.redo());
        assertTrue(sent.isEmpty());
    }

    @Test
    public void aNewAnnotationAfterUndoDropsTheRedoHistory() {
        drawing.execute(new ArrowAnnotation(1f, 10f, 20f));
        drawing.undo();
        drawing.execute(new ArrowAnnotation(1f, 30f, 40f));

        assertFalse(drawing.redo());
        assertEquals(1, remote.getArrows().size());
        assertEquals(30f, remote.getArrows().get(0).getX(), 0f);
    }

    /** With scaling on, a preview shows at the touch until release; then only the placed arrow stays, and is sent. */
    @Test
    public void aScaledArrowShowsAPreviewUntilItIsPlaced() {
        ArrowHandler handler = new ArrowHandler(local, drawing, true);
        handler.handlePointerDown(new PointF(10f, 20f));
        assertEquals(10f, local.getArrows().get(0).getX(), 0f);
        assertTrue(remote.getArrows().isEmpty());

        handler.handlePointerUp(new PointF(50f, 60f));
        assertEquals(1, local.getArrows().size());
        assertEquals(local.getArrows().get(0).getId(), remote.getArrows().get(0).getId());
    }
}
