/*
 * Draws the targets of a face liveness challenge, colored by the challenge state: a dashed central
 * oval plus four edge markers for the top, bottom, right and left. updateFlcState copies status,
 * target and feedback from a FaceLivenessChallengeState into the inner ChallengeState and requests
 * a redraw. onDraw then rebuilds frameRect from the canvas size and paddings and calls
 * drawTargets, which picks a color for each target and passes it to drawTarget. The target numbers
 * used throughout are 1 for the center and 2 to 5 for the top, bottom, right and left edges.
 */
package com.veldenia.smma.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.veldenia.smma.FaceLivenessChallengeState;
import com.veldenia.vvutils.R;

import java.util.ArrayList;

import ObfuscatedStrings.StringDecoder;

public class FaceChallengeFeedbackFrameView extends View{

    public static final float TARGET_CIRCLE_SPAN = 0.0F;
    public static final float TARGET_RECT_SPAN = 0.0F;
    public static final int DEFAULT_RADIUS = 0;
    public static final float HIT_TARGET_DISPLAY_TIME = 0.0F;

    /**
     * Colors are loaded from resources in the constructor: targetColor marks the current target
     * and targetHitColor the target just left while running.
     */
    public int targetColor;
    public int targetHitColor;
    public int targetNeutral; //the color of a location target when it does not reflect the hit target or current target.
    /**
     * This is read from resources when the field initializers run, after the View superclass
     * constructor; true selects bars and false selects half-discs for edge targets.
     */
    public Boolean useRectTarget = getResources().getBoolean(R.bool.flc_use_rect_target);
    /**
     * Face frame rectangle, null until the first onDraw with a non-empty canvas; the circle and
     * rectangle drawers read it, so they must not run before that.
     */
    public RectF frameRect;
    public int framePaddingLeft;
    public int framePaddingRight;
    public int framePaddingTop;
    public int framePaddingBottom;

    public static final int TARGET_NONE = 0;
    public static final int TARGET_CENTER = 0;
    public static final int TARGET_UP = 0;
    public static final int TARGET_DOWN = 0;
    public static final int TARGET_RIGHT = 0;
    public static final int TARGET_LEFT = 0;
    public static final int[] allTargets;

    static {
        // class setup through the string decoder, before the target list is built
        StringDecoder.loadConstants(FaceChallengeFeedbackFrameView.class, 354);
        // Iteration order used by drawTargets; each value is drawn at most once per frame.
        allTargets = new int[]{1, 2, 3, 4, 5}; //center, up, down, right, left
    }

    /**
     * When false, drawTargets skips edge targets that are neither current nor hit, which leaves
     * only the center and the active markers.
     */
    public boolean showSideTargetLocations = true;
    public boolean inTrainingMode = false;
    public ChallengeState challengeState;

    /**
     * Mutable snapshot of the challenge, written by updateFlcState and read by drawTargets; target
     * and hitTarget use the 1-5 numbering, and the starting 0 matches no target.
     */
    public class ChallengeState{
        public boolean isRunning = false;
        public boolean isCalibrating = false;
        public boolean isTraining;
        public int target = 0;
        public int hitTarget = 0;
        public ArrayList<Integer> delayedFeedback = new ArrayList<>();
        public int authStatus = -1;
        public PointF location = null;
        /**
         * The default is below Float.MAX_VALUE, so the hit target is drawn in the hit color;
         * setting it to Float.MAX_VALUE makes drawTargets use the neutral color instead.
         */
        public float timeDelta = 3.0f;

        /**
         * Raw values from the last accepted FaceLivenessChallengeState; an flcStatus of 3 freezes
         * further updates in updateFlcState.
         */
        public int flcStatus = 0;
        public int flcTarget = 0;
        public int flcFeedback = 8;
        public int flcFailStatus = 0;
    }

    public FaceChallengeFeedbackFrameView(Context context) {
        this(context, null);
    }

    public FaceChallengeFeedbackFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceChallengeFeedbackFrameView(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        // The frame paddings reuse the TransparentFrameView attribute set and default to 0 when
        // not given.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TransparentFrameView, styleAttr, 0);
        framePaddingLeft = styledAttributes.getDimensionPixelSize(R.styleable.TransparentFrameView_framePaddingLeft, 0);
        framePaddingRight = styledAttributes.getDimensionPixelSize(R.styleable.TransparentFrameView_framePaddingRight, 0);
        framePaddingTop = styledAttributes.getDimensionPixelSize(R.styleable.TransparentFrameView_framePaddingTop, 0);
        framePaddingBottom = styledAttributes.getDimensionPixelSize(R.styleable.TransparentFrameView_framePaddingBottom, 0);
        targetColor = context.getResources().getColor(R.color.flc_target);
        targetHitColor = context.getResources().getColor(R.color.flc_target_hit);
        targetNeutral = context.getResources().getColor(R.color.flc_target_neutral);
        challengeState = new ChallengeState();
    }

    /**
     * Oval spanning the middle half of the canvas in each direction: on a 1080x1920 canvas it
     * covers x 270-810 and y 480-1440. It is drawn as a dashed 10px stroke (30 on, 10 off), so it
     * is always an outline.
     */
    public void drawCenterTarget(Canvas canvas, int color){
        float height = canvas.getHeight();
        float width = canvas.getWidth();
        float centerX = width/2; //get the center axis points of the frame
        float centerY = height/2;
        float maxAxis = Math.min(height,width);
        float target_max_span_x = centerX * .5f; //half the distance from the center point of the frame to the left or right edge
        float target_max_span_y = centerY * .5f; //same as above but along the y-axis

        Paint targetPaint = new Paint();
        targetPaint.setStyle(Paint.Style.STROKE);
        targetPaint.setStrokeWidth(10);
        targetPaint.setColor(color);
        DashPathEffect effects = new DashPathEffect(new float[]{30,10},0);
        targetPaint.setPathEffect(effects);
        float a = centerX - target_max_span_x;
        float b = centerY - target_max_span_y;
        float c = centerX + target_max_span_x;
        float d = centerY + target_max_span_y;
        RectF ovalRect = new RectF(a,b,c,d);
        canvas.drawOval(ovalRect, targetPaint);
    }

    /**
     * Half-disc of radius min(frame width, height)/8, centered on the midpoint of the matching
     * frame edge; an 800x600 frame gives a radius of 75. Angles run clockwise from 3 o'clock, and
     * each start angle keeps the 180-degree sweep inside the frame. The top edge starts at 0 and
     * draws the lower half, the bottom starts at 180 and draws the upper half, the right starts at
     * 90 and draws the left half, and the left starts at 270 and draws the right half. Targets
     * other than 2-5 draw nothing.
     */
    public void drawCircleTarget(Canvas canvas, int target, Paint paint) {
        float height = canvas.getHeight();
        float width = canvas.getWidth();
        float left = frameRect.left;
        float top = frameRect.top;
        float right = frameRect.right;
        float bottom = frameRect.bottom;
        float frameW = frameRect.width();
        float frameH = frameRect.height();

        //get semi-circle target parameters
        float circleRadius = Math.min(frameH,frameW) * 0.25f / 2;
        float startAngle = 0;
        float xPos = 0;
        float yPos = 0;
        float centerX = width/2;
        float centerY = height/2;

        if (target == 2) {
            startAngle = 0;
            xPos = centerX - circleRadius;
            yPos = top - circleRadius;

        }else if(target == 3){
            startAngle = 180;
            xPos = centerX - circleRadius;
            yPos = bottom - circleRadius;
        }else if(target == 4){
            startAngle = 90;
            xPos = right - circleRadius;
            yPos = centerY - circleRadius;
        }else if(target == 5){
            startAngle = 270;
            xPos = left - circleRadius;
            yPos = centerY - circleRadius;
        }else{
            return;
        }

        // Bounding square of the full circle; with useCenter set to true, the arc closes into a
        // filled wedge.
        RectF rect = new RectF(xPos, yPos, xPos + circleRadius * 2, yPos + circleRadius * 2);
        canvas.drawArc(rect, startAngle, 180, true, paint);
    }

    /**
     * Bar along the matching frame edge, lying inside the frame and centered on that edge's
     * midpoint, 8% of the shorter frame side thick and 30% long; a 600px short side gives a bar
     * 48px thick and 180px long.
     */
    public void drawRectangleTarget(Canvas canvas, int target, Paint paint) {
        float height = canvas.getHeight();
        float width = canvas.getWidth();
        float centerX = width / 2; //get the center axis points of the frame
        float centerY = height / 2;
        float frameW = frameRect.width();
        float frameH = frameRect.height();
        float left = frameRect.left;
        float right = frameRect.right;
        float top = frameRect.top;
        float bottom = frameRect.bottom;

        float minAxis = Math.min(frameH, frameW);
        float thickness = minAxis * 0.08f;

        float a = 0;
        float b = 0;
        float c = 0;
        float d = 0;

        if (target == 2) {
            a = centerX - minAxis * 0.3f / 2;
            b = top;
            c = centerX + minAxis * 0.3f / 2;
            d = top + thickness;
        }else if(target == 3){
            a = centerX - minAxis * 0.3f / 2;
            b = bottom - thickness;
            c = centerX + minAxis * 0.3f / 2;
            d = bottom;
        }else if(target == 4){
            a = right - thickness;
            b = centerY - minAxis * 0.3f / 2;
            c = right;
            d = centerY + minAxis * 0.3f / 2;
        }else if(target == 5){
            a = left;
            b = centerY - minAxis * 0.3f / 2;
            c = left + thickness;
            d = centerY + minAxis * 0.3f / 2;
        }else{
            return;
        }
        // Drawing is skipped only when all four bounds stayed zero.
        if(a != 0 || b != 0 || c != 0 || d != 0){
            RectF rectangle = new RectF(a,b,c,d);
            canvas.drawRoundRect(rectangle,4, 4, paint);
        }

    }

    /**
     * Fill and stroke together make the marker solid in the given color; useRectTarget chooses the
     * shape.
     */
    public void drawSideTarget(Canvas canvas, int target, int color){
        Paint targetPaint = new Paint();
        targetPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        targetPaint.setStrokeWidth(6.f);
        targetPaint.setColor(color);
        if(useRectTarget){
            drawRectangleTarget(canvas, target, targetPaint);
        }else{
            drawCircleTarget(canvas, target, targetPaint);
        }
    }

    /**
     * Target 1 goes to the center oval; every other value goes to the edge drawers, which ignore
     * anything outside 2-5.
     */
    public void drawTarget(Canvas canvas, int target, int color) {
        if(target == 1){
            drawCenterTarget(canvas, color);
        }else{
            drawSideTarget(canvas, target, color);
        }
    }

    /**
     * Each target gets one color in this order of precedence. The current target gets targetColor.
     * Otherwise the hit target gets the hit or neutral color depending on timeDelta. Otherwise the
     * center is drawn neutral, and the remaining edge targets are drawn only when
     * showSideTargetLocations is set. With no state, the center and any enabled edges are all
     * drawn neutral.
     */
    public void drawTargets(Canvas canvas) {
        if(challengeState != null){

            int target = challengeState.target;
            int hit_target = challengeState.hitTarget;

            for (int i = 0; i < allTargets.length; i++) {
                if (allTargets[i] == target) {
                    drawTarget(canvas, allTargets[i], targetColor);
                } else if ((allTargets[i] == hit_target)) {
                    if(challengeState.timeDelta < Float.MAX_VALUE) {
                        drawTarget(canvas, allTargets[i], targetHitColor);
                    }else {
                        drawTarget(canvas, allTargets[i], targetNeutral);
                    }
                } else if (allTargets[i] == 1){
                    drawTarget(canvas, allTargets[i], targetNeutral);
                }else if(showSideTargetLocations){
                    int targetColor = targetNeutral;
                    // In training mode with no current target and no calibration, spare edge
                    // targets use the target color; this.targetColor is needed because the local
                    // variable shadows the field.
                    if(inTrainingMode && (target <= 0) && !challengeState.isCalibrating){
                        targetColor = this.targetColor;
                    }
                    drawTarget(canvas, allTargets[i], targetColor);
                }
            }
        }else{
            for(int i = 0; i < allTargets.length; i++) {
                if (allTargets[i] == 1) {
                    drawTarget(canvas, allTargets[i], targetNeutral);
                }else if(showSideTargetLocations) {
                    drawTarget(canvas, allTargets[i], targetNeutral);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // A zero-sized canvas skips drawing and leaves frameRect as it was.
        if(width!= 0 && height!=0) {
            //frameRect is the face frame: the canvas minus the frame paddings
            frameRect = new RectF(framePaddingLeft, framePaddingTop, width - framePaddingRight, height - framePaddingBottom);
            drawTargets(canvas);
        }
    }

    /**
     * Once flcStatus reaches 3, the stored state is frozen and later calls only trigger a redraw.
     * A status of 3 makes the center the target. Otherwise, a new target while running moves the
     * old one into hitTarget: target 2, running, with flcTarget 4 gives hitTarget 2 and target 4.
     * When not running, the target changes without setting hitTarget.
     */
    public void updateFlcState(FaceLivenessChallengeState state) {
        if(challengeState.flcStatus != 3) {
            challengeState.flcStatus = state.getChallengeStatus();
            challengeState.flcTarget = state.getChallengeTarget();
            challengeState.flcFeedback = state.getChallengeFeedback();
            challengeState.flcFailStatus = state.getChallengeFailureStatus();
            challengeState.isRunning = challengeState.flcStatus == 1;

            if(challengeState.flcStatus == 3 ){
                challengeState.target = 1;
            }else if(challengeState.target != challengeState.flcTarget){
                if(challengeState.isRunning){
                    challengeState.hitTarget = challengeState.target;
                }
                challengeState.target = challengeState.flcTarget;
            }

        }

        // postInvalidate can be called from a non-UI thread; it runs even when the state is
        // frozen.
        postInvalidate();

    }

}
