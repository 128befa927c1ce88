/*
 * Turns raw touch events into map gesture callbacks. It wraps an AndroidGesturesManager from the
 * gestures library and installs listeners on its detectors. Those listeners filter gestures by
 * pointer count, speed and what other gestures are active, then forward the survivors to optional
 * responder interfaces. Each MotionEvent must be fed to onTouchEvent: a down cancels pending
 * animation, and an up starts any rotation fling queued by the rotate listener. The queued
 * animators, rotateAnimator and isRotate are shared by the listeners, so pan and fling are refused
 * while a rotation fling is pending or running.
 */
package vn.tormerel.map.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.core.math.MathUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import vn.tormerel.map.R;
import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.MultiFingerTapGestureDetector;
import com.mapbox.android.gestures.RotateGestureDetector;
import com.mapbox.android.gestures.ShoveGestureDetector;
import com.mapbox.android.gestures.StandardGestureDetector;
import com.mapbox.android.gestures.StandardScaleGestureDetector;

/**
 * Owns one gestures manager for its whole life; the owner registers responders through the setters
 * and forwards touches through onTouchEvent.
 */
class MapTouchHandler {

  /**
   * Scales the log-based zoom change computed in onScale; for example a scale factor of 1.1 yields
   * about 0.211 before this factor and about 0.137 after it.
   */
  public static final float ZOOM_RATE = 0.65f;

  // The time that is acceptable to reschedule an animator start instead of
  // starting right away
  private static final long SCHEDULED_ANIMATION_TIMEOUT = 150;
  /**
   * Compared against the fling speed after each axis is divided by the screen density, so the
   * check is in density-independent units per second.
   */
  public static final long VELOCITY_THRESHOLD_IGNORE_FLING = 1000;

  /**
   * Multiplied by the density constant resource when the scale listener is built.
   */
  public static final double SCALE_VELOCITY_RATIO_THRESHOLD = 0.004;
  /**
   * Multiplied by the density constant resource to form the rotate listener's ratio threshold,
   * which decides whether a rotation fling yields to a running scale.
   */
  public static final double ROTATE_VELOCITY_RATIO_THRESHOLD = 0.00022000000000000003;

  /**
   * Applied to the shove detector in initializeGesturesManager, whether or not the default
   * listeners are installed.
   */
  public static final float DEFAULT_SHOVE_MAX_ANGLE = 45;
  private static final long MULTITOUCH_BUFFER_TIME = 256;
  /**
   * Animators waiting for the final ACTION_UP; they are started there, or dropped by
   * cancelAnimators when the timeout runs first or a new down arrives.
   */
  private final List<Animator> scheduledAnimators = new ArrayList<>();
  private AndroidGesturesManager gesturesManager;
  /**
   * Each responder may stay null; every listener checks for null and then skips the callback.
   */
  private RotateResponder rotateResponder;
  private DoubleTapResponder doubleTapResponder;
  private TapResponder tapResponder;
  private ScaleResponder scaleResponder;
  private ShoveResponder shoveResponder;
  private LongPressResponder longPressResponder;
  private PanResponder panResponder;

  /**
   * The most recent rotation fling; replaced in onRotateEnd, cancelled on a new rotate begin or by
   * cancelAnimators.
   */
  private Animator rotateAnimator;
  /**
   * True only while the rotation fling animator is running; pan begin and fling both refuse to
   * start while it is set.
   */
  private Boolean isRotate = false;
  /**
   * Built with the no-argument constructor, so it posts to the looper of the thread that creates
   * this handler; it only ever carries the cancel-timeout runnable.
   */
  private Handler animationsTimeoutHandler = new Handler();
  /**
   * Position of the second tap's down, kept so its up can be checked for drift.
   */
  private PointF doubleTapFocalPoint = new PointF();


  /**
   * The returned value becomes the single-tap-confirmed result given back to the detector.
   */
  public interface TapResponder{
    boolean onTap(float x, float y);
  }
  /**
   * The returned value is handed back to the detector as the double-tap event result.
   */
  public interface DoubleTapResponder{
    boolean onDoubleTap(float x, float y);
  }
  /**
   * Only onScale's return value is used; it becomes the scale detector's result.
   */
  public interface ScaleResponder{
    boolean onScaleBegin();
    boolean onScale(float x, float y, float scaleFactorDelta);
    void onScaleEnd();
  }
  /**
   * Shove return values are ignored; the listener reports every shove event as handled.
   */
  public interface ShoveResponder{
    boolean onShoveBegin();
    boolean onShove(float deltaAngle);
    void onShoveEnd();
  }
  /**
   * Return values are ignored; onPan receives the vertical distance with its sign flipped relative
   * to the move detector.
   */
  public interface PanResponder{
    boolean onPanBegin();
    boolean onPan(float distanceX, float distanceY);
    boolean onPanEnd();
    boolean onFling(float velocityX, float velocityY);
  }
  /**
   * onRotate is also called on each frame of the fling animation with the current animated value;
   * onRotateEnd is never called from the listener here.
   */
  public interface RotateResponder{
    boolean onRotateBegin();
    boolean onRotate(float rotationDelta);
    void onRotateEnd(float focusX, float focusY);
  }
  public interface LongPressResponder{
    void onLongPress(float x, float y);
  }
  /**
   * Names seven gesture kinds, one for each responder interface.
   */
  public enum Gestures {
    TAP,
    DOUBLE_TAP,
    LONG_PRESS,
    PAN,
    ROTATE,
    SCALE,
    SHOVE
  }

  /**
   * Builds a fresh manager and installs the default exclusivity rules, shove angle and listeners
   * before any event can arrive.
   */
  MapTouchHandler(Context context) {
    initializeGesturesManager(new AndroidGesturesManager(context), true);
    initializeGestureListeners(context, true);
  }

  private void initializeGesturesManager(AndroidGesturesManager gesturesManager,
                                         boolean defaultGestureListeners) {
    if (defaultGestureListeners) {
      // Pairs of gesture type ids that may not run at the same time
      Set<Integer> firstExclusiveSet = new HashSet<>();
      firstExclusiveSet.add(3);
      firstExclusiveSet.add(1);

      Set<Integer> secondExclusiveSet = new HashSet<>();
      secondExclusiveSet.add(3);
      secondExclusiveSet.add(2);

      Set<Integer> thirdExclusiveSet = new HashSet<>();
      thirdExclusiveSet.add(1);
      thirdExclusiveSet.add(6);

      Set<Integer> fourthExclusiveSet = new HashSet<>();
      fourthExclusiveSet.add(1);
      fourthExclusiveSet.add(2);

      Set<Integer> fifthExclusiveSet = new HashSet<>();
      fifthExclusiveSet.add(13);
      fifthExclusiveSet.add(2);

      Set<Integer> sixthExclusiveSet = new HashSet<>();
      sixthExclusiveSet.add(13);
      sixthExclusiveSet.add(1);
      // The constructor passes true, so these pairs are registered on construction; the manager
      // then keeps each pair from running together.
      gesturesManager.setMutuallyExclusiveGestures(
        firstExclusiveSet, secondExclusiveSet, thirdExclusiveSet,
        fourthExclusiveSet, fifthExclusiveSet, sixthExclusiveSet);
    }

    this.gesturesManager = gesturesManager;
    this.gesturesManager.getShoveGestureDetector().setMaxShoveAngle(DEFAULT_SHOVE_MAX_ANGLE);
  }

  /**
   * Reads thresholds from dimension resources with getDimension, which returns pixel values for
   * the current display.
   */
  private void initializeGestureListeners(Context context, boolean defaultGestureListeners) {
    if (defaultGestureListeners) {
      // The double-tap drift limit reuses the same resource that the rotate listener restores as
      // the scale span threshold.
      StandardGestureListener standardGestureListener = new StandardGestureListener(
        context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold)
      );
      MoveGestureListener moveGestureListener = new MoveGestureListener();
      // The density constant is passed as the scale ratio, so the scale velocity ratio threshold
      // becomes density constant times 0.004.
      ScaleGestureListener scaleGestureListener = new ScaleGestureListener(
        context.getResources().getDimension(R.dimen.mapbox_density_constant),
        context.getResources().getDimension(R.dimen.mapbox_minimum_scale_speed),
        context.getResources().getDimension(R.dimen.mapbox_minimum_angled_scale_speed),
        context.getResources().getDimension(R.dimen.mapbox_minimum_scale_velocity),
        context.getResources().getDimension(R.dimen.map4d_minimum_finger_diff_x)
      );
      // The last argument is the value restored as the scale detector's span-since-start threshold
      // whenever a rotation ends.
      RotateGestureListener rotateGestureListener = new RotateGestureListener(
        context.getResources().getDimension(R.dimen.mapbox_minimum_scale_span_when_rotating),
        context.getResources().getDimension(R.dimen.mapbox_density_constant),
        context.getResources().getDimension(R.dimen.mapbox_angular_velocity_multiplier),
        context.getResources().getDimension(R.dimen.mapbox_minimum_angular_velocity),
        context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold)
      );
      ShoveGestureListener shoveGestureListener = new ShoveGestureListener();
      TapGestureListener tapGestureListener = new TapGestureListener();
      // Installs one listener per detector; the multi-finger tap listener only interrupts panning
      // and reaches no responder.
      gesturesManager.setStandardGestureListener(standardGestureListener);
      gesturesManager.setMoveGestureListener(moveGestureListener);
      gesturesManager.setStandardScaleGestureListener(scaleGestureListener);
      gesturesManager.setRotateGestureListener(rotateGestureListener);
      gesturesManager.setShoveGestureListener(shoveGestureListener);
      gesturesManager.setMultiFingerTapGestureListener(tapGestureListener);
    }
  }


  /**
   * Setters only store the reference, so a responder can be swapped or cleared at any time and
   * takes effect on the next callback.
   */
  public void setPanResponder(PanResponder panResponder) {
    this.panResponder = panResponder;
  }
  public void setDoubleTapResponder(DoubleTapResponder doubleTapResponder){
    this.doubleTapResponder = doubleTapResponder;
  }
  public void setTapResponder(TapResponder tapResponder) {
    this.tapResponder = tapResponder;
  }
  public void setScaleResponder(ScaleResponder scaleResponder){
    this.scaleResponder = scaleResponder;
  }
  public void setRotateResponder(RotateResponder rotateResponder){
    this.rotateResponder = rotateResponder;
  }
  public void setShoveResponder(ShoveResponder shoveResponder) {
    this.shoveResponder = shoveResponder;
  }
  public void setLongPressResponder(LongPressResponder longPressResponder) {
    this.longPressResponder = longPressResponder;
  }


  /**
   * Returns whatever the gestures manager reports for the event; the up and cancel handling below
   * does not change that result.
   */
  boolean onTouchEvent(MotionEvent event) {
    if (event == null) return false;

    // Mouse events with any button other than the primary one are not handled at all, and no
    // detector sees them.
    if (event.getButtonState() != 0 && event.getButtonState() != MotionEvent.BUTTON_PRIMARY) {
      return false;
    }

    // A new touch stops a running rotation fling and drops any fling still waiting for its up.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      cancelAnimators();
    }

    // Interrupting the move detector here happens before the manager sees the event, so the
    // multi-pointer event cannot continue a pan.
    if (event.getPointerCount() > 1) {
      if (gesturesManager.getMoveGestureDetector().isInProgress()) {
        // Prevents concurrent pan and multi-finger gesture
        gesturesManager.getMoveGestureDetector().interrupt();
      }
    }

    // Pass through gesture modifier to manager for tracking
    boolean gesturesManagerInteraction = gesturesManager.onTouchEvent(event);

    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_UP:
        // The last finger lifted within the timeout, so the pending timeout is removed and queued
        // flings start now.
        if (!scheduledAnimators.isEmpty()) {
          animationsTimeoutHandler.removeCallbacksAndMessages(null);
          for (Animator animator : scheduledAnimators) {
            animator.start();
          }
          scheduledAnimators.clear();
        }
        break;
      // A cancelled touch discards queued flings; the pending timeout runnable may still run later
      // and clears what is left.
      case MotionEvent.ACTION_CANCEL:
        scheduledAnimators.clear();
        break;
      default:
        break;
    }

    return gesturesManagerInteraction;
  }

  /**
   * Also called from the timeout runnable, so a queued fling whose up never arrives is discarded
   * after the timeout.
   */
  void cancelAnimators() {
    animationsTimeoutHandler.removeCallbacksAndMessages(null);
    scheduledAnimators.clear();
    cancelAnimator(rotateAnimator);
  }

  /**
   * Only started animators are cancelled; cancelling fires the end-of-rotation listener, which
   * clears isRotate.
   */
  private void cancelAnimator(Animator animator){
    if(animator != null && animator.isStarted()){
      animator.cancel();
    }
  }

  /**
   * Each call restarts the timeout window, so the timeout counts from the latest queued animator.
   */
  private void scheduleAnimator(Animator animator) {
    scheduledAnimators.add(animator);
    animationsTimeoutHandler.removeCallbacksAndMessages(null);
    animationsTimeoutHandler.postDelayed(cancelAnimatorsRunnable, SCHEDULED_ANIMATION_TIMEOUT);
  }

  private final Runnable cancelAnimatorsRunnable = new Runnable() {
    @Override
    public void run() {
      cancelAnimators();
    }
  };

  /**
   * Handles single tap, double tap, long press and fling for one-finger touches.
   */
  private final class StandardGestureListener extends StandardGestureDetector.SimpleStandardOnGestureListener {

    /**
     * Maximum drift, in pixels on either axis, between the second tap's down and up.
     */
    private final float doubleTapMovementThreshold;

    StandardGestureListener(float doubleTapMovementThreshold) {
      this.doubleTapMovementThreshold = doubleTapMovementThreshold;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
      if(tapResponder != null){
        return tapResponder.onTap(motionEvent.getX(), motionEvent.getY());
      } else {
        return false;
      }
    }

    /**
     * Called for each event of the second tap, so the down only records the position and the up
     * decides.
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
      if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
        doubleTapFocalPoint = new PointF(motionEvent.getX(), motionEvent.getY());
      }

      // Example: with a threshold of 20 px, a down at (100, 100) and an up at (125, 105) drift 25
      // px on x, so the double tap is rejected.
      if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
        float xDiff = Math.abs(motionEvent.getX() - doubleTapFocalPoint.x);
        float yDiff = Math.abs(motionEvent.getY() - doubleTapFocalPoint.y);

        if (xDiff > doubleTapMovementThreshold || yDiff > doubleTapMovementThreshold) {
          return false;
        }

        if (doubleTapResponder != null) {
          return doubleTapResponder.onDoubleTap(motionEvent.getX(), motionEvent.getY());
        }
        return false;
      }

      // Events other than down and up, such as a move during the second tap, get the base class
      // result.
      return super.onDoubleTapEvent(motionEvent);
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
      if(longPressResponder != null) {
        longPressResponder.onLongPress(motionEvent.getX(), motionEvent.getY());
      }
    }

    /**
     * Claims every down and single-tap-up so the standard detector reports these events as
     * handled.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
      return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
      return true;
    }

    /**
     * Only a one-finger fling with no rotation fling pending or running reaches the pan responder.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      if(e2.getPointerCount() > 1){
        return false;
      }

      if (!scheduledAnimators.isEmpty()) {
        return false;
      } else if(isRotate){
        return false;
      }

      // Example: velocities of 3000 and 0 px/s with density 2 give 1500, which clears the 1000
      // threshold; at density 4 they give 750 and the fling is refused.
      double velocity = Math.hypot(
        velocityX / MapContext.getDensity(),
        velocityY / MapContext.getDensity()
      );
      if (velocity < VELOCITY_THRESHOLD_IGNORE_FLING) {
        return false;
      }

      if(panResponder != null){
        panResponder.onFling(velocityX, velocityY);
      }

      // Returns true even without a pan responder, once the checks above pass.
      return true;
    }
  }

  /**
   * Drives one-finger panning; multi-pointer moves are refused at every stage.
   */
  private final class MoveGestureListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
    @Override
    public boolean onMoveBegin(MoveGestureDetector detector) {
      // Refusing a begin here keeps onMove and onMoveEnd from running for this gesture.
      if(detector.getPointersCount() > 1){
        return false;
      }

      if (!scheduledAnimators.isEmpty()) {
        return false;
      } else if(isRotate){
        return false;
      }

      if (panResponder != null) {
        panResponder.onPanBegin();
      }
      return true;
    }

    @Override
    public boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
      if(detector.getPointersCount() > 1){
        return false;
      }

      // Zero-distance moves are dropped so the responder only sees real movement.
      if (distanceX != 0 || distanceY != 0) {
        if (panResponder != null) {
          panResponder.onPan(distanceX, -distanceY);
        }
      }
      return true;
    }

    @Override
    public void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY) {
      // Mirrors the pointer check in onMoveBegin so onPanEnd pairs with a prior onPanBegin.
      if(detector.getPointersCount() > 1){
        return;
      }

      if (panResponder != null) {
        panResponder.onPanEnd();
      }
    }
  }

  /**
   * Filters pinch starts by speed and by a competing rotation, then converts the scale factor into
   * a zoom change.
   */
  private final class ScaleGestureListener extends StandardScaleGestureDetector.SimpleStandardOnScaleGestureListener {
    private final float minimumGestureSpeed;
    private final float minimumAngledGestureSpeed;
    private final float minimumVelocity;
    private final double scaleVelocityRatioThreshold;
    private final float minimumFingerGestureDiffX;

    /**
     * minimumVelocity and the ratio threshold are stored but not read by the methods below.
     */
    ScaleGestureListener(double scaleRatio,
                         float minimumGestureSpeed,
                         float minimumAngledGestureSpeed,
                         float minimumVelocity,
                         float minimumFingerGestureDiffX) {
      this.minimumGestureSpeed = minimumGestureSpeed;
      this.minimumAngledGestureSpeed = minimumAngledGestureSpeed;
      this.minimumVelocity = minimumVelocity;
      this.scaleVelocityRatioThreshold = scaleRatio * SCALE_VELOCITY_RATIO_THRESHOLD;
      this.minimumFingerGestureDiffX = minimumFingerGestureDiffX;
    }

    @Override
    public boolean onScaleBegin(StandardScaleGestureDetector detector) {
      // Without a previous span there is nothing to measure a speed from, so the pinch is accepted
      // at once.
      if (detector.getPreviousSpan() > 0) {
        float currentSpan = detector.getCurrentSpan();
        float previousSpan = detector.getPreviousSpan();
        double currentEventTime = detector.getCurrentEvent().getEventTime();
        double previousEventTime = detector.getPreviousEvent().getEventTime();
        // Equal timestamps would make the time difference zero, so the pinch is refused rather
        // than dividing by it.
        if (currentEventTime == previousEventTime) {
          return false;
        }

        float currentSpanX = detector.getCurrentSpanX();
        float firstFingerXDiff = 0;
        // Horizontal gap between the first two pointers; it stays 0 with a single pointer, which
        // never passes the finger gap check.
        if (detector.getPointersCount() > 1) {
          firstFingerXDiff = detector.getCurrentSpanX(0, 1);
        }
        float previousSpanX = detector.getPreviousSpanX();


        double spanDiff = Math.abs(currentSpan - previousSpan);
        double timeDiff = currentEventTime - previousEventTime;
        // Speed in pixels per millisecond; for example a span going from 300 to 310 over 10 ms
        // gives 1.0.
        double pinchCurrentVelocity = spanDiff / timeDiff;

        // The same speed measured on the horizontal span alone.
        double spanXDiff = Math.abs(currentSpanX - previousSpanX);
        double pinchXCurrentVelocity = spanXDiff / timeDiff;

        // Ignore slow pinches and slow horizontal scale-outs with fingers far apart
        if (pinchCurrentVelocity < minimumGestureSpeed
          || (pinchXCurrentVelocity < minimumGestureSpeed
          && detector.isScalingOut()
          && Math.abs(firstFingerXDiff) > minimumFingerGestureDiffX)) {
          // Refused either when the whole pinch is slower than minimumGestureSpeed, or when it is
          // scaling out, slow horizontally and the first two fingers are more than
          // minimumFingerGestureDiffX apart on x.
          return false;
        } else {
          RotateGestureDetector rotateGestureDetector = gesturesManager.getRotateGestureDetector();

          // Only checked when the rotate detector has not started, since a running rotation has
          // already interrupted the scale.
          if (!rotateGestureDetector.isInProgress()) {
            // Give preference to a rotation that has already moved before its threshold was crossed
            boolean ignorePinch = Math.abs(rotateGestureDetector.getDeltaSinceLast()) > 0.4
              && pinchCurrentVelocity < minimumAngledGestureSpeed;
            if (ignorePinch) {
              return false;
            }
          }
        }
      }

      // Reached when the checks pass or when there was no previous span.
      if(scaleResponder != null){
        scaleResponder.onScaleBegin();
      }

      return true;
    }

    @Override
    public boolean onScale(StandardScaleGestureDetector detector) {
      PointF scaleFocalPoint = getScaleFocalPoint(detector);
      if (scaleResponder != null) {
        // Converts the multiplicative scale factor to an additive zoom step using a base of pi/2:
        // a factor of 1 gives 0, factors below 1 give negative steps that zoom out.
        double zoomAddition = Math.log(detector.getScaleFactor()) / Math.log((Math.PI / 2));
        return scaleResponder.onScale(
          scaleFocalPoint.x, scaleFocalPoint.y, (float) (zoomAddition * ZOOM_RATE));
      }
      return false;
    }

    /**
     * Uses the detector's focal point unchanged.
     */
    private PointF getScaleFocalPoint(StandardScaleGestureDetector detector) {
        return detector.getFocalPoint();
    }

    @Override
    public void onScaleEnd(StandardScaleGestureDetector detector, float velocityX, float velocityY) {
      if (scaleResponder != null) {
        scaleResponder.onScaleEnd();
      }
    }
  }

  /**
   * Filters rotation starts by angular speed, suppresses pinching while rotating, and turns a fast
   * release into a decaying rotation fling.
   */
  private final class RotateGestureListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
    private final float minimumScaleSpanWhenRotating;
    private final float angularVelocityMultiplier;
    private final float minimumAngularVelocity;
    private final double rotateVelocityRatioThreshold;
    private final float defaultSpanSinceStartThreshold;

    /**
     * Bound, in both directions, for the scaled release velocity.
     */
    private static final float MAXIMUM_ANGULAR_VELOCITY = 30f;
    /**
     * Base of the fling duration formula in onRotateEnd.
     */
    private static final double SCALE_VELOCITY_ANIMATION_DURATION_MULTIPLIER = 400;

    RotateGestureListener(float minimumScaleSpanWhenRotating,
                          double rotateRatio,
                          float angularVelocityMultiplier,
                          float minimumAngularVelocity,
                          float defaultSpanSinceStartThreshold) {
      this.minimumScaleSpanWhenRotating = minimumScaleSpanWhenRotating;
      this.angularVelocityMultiplier = angularVelocityMultiplier;
      this.minimumAngularVelocity = minimumAngularVelocity;
      this.rotateVelocityRatioThreshold = rotateRatio * ROTATE_VELOCITY_RATIO_THRESHOLD;
      this.defaultSpanSinceStartThreshold = defaultSpanSinceStartThreshold;
    }

    @Override
    public boolean onRotateBegin(RotateGestureDetector detector) {
      // A new rotation stops the previous fling before the new gesture is judged.
      if (rotateAnimator != null) {
        rotateAnimator.cancel();
      }

      // Ignore rotations that are too slow, or fast but with little rotation since start
      float previousAngularDelta = Math.abs(detector.getDeltaSinceLast());
      double currentEventTime = detector.getCurrentEvent().getEventTime();
      double previousEventTime = detector.getPreviousEvent().getEventTime();
      // Equal timestamps would make the speed a division by zero, so the rotation is refused.
      if (currentEventTime == previousEventTime) {
        return false;
      }

      double rotationCurrentVelocity = previousAngularDelta
        / (currentEventTime - previousEventTime);
      // Despite its name, this holds the absolute rotation angle accumulated since the gesture
      // started.
      float spanSinceStart = Math.abs(detector.getDeltaSinceStart());

      // Example: a speed of 0.1 with 4 of accumulated rotation is refused by the second clause,
      // while 0.1 with 6 is accepted because 0.1 is not above 0.15.
      boolean ignoreGesture = (rotationCurrentVelocity < 0.04)
        || (rotationCurrentVelocity > 0.07 && spanSinceStart < 5)
        || (rotationCurrentVelocity > 0.15 && spanSinceStart < 7)
        || (rotationCurrentVelocity > 0.5 && spanSinceStart < 15);
      if (ignoreGesture) {
        return false;
      }

      // Increase threshold when rotating so it is not accidentally interrupted
      gesturesManager.getStandardScaleGestureDetector().setSpanSinceStartThreshold(
        minimumScaleSpanWhenRotating
      );
      // Interrupting the scale detector ends any pinch in progress so rotation and pinch do not
      // both drive the map.
      gesturesManager.getStandardScaleGestureDetector().interrupt();

      if (rotateResponder != null) {
        rotateResponder.onRotateBegin();
      }

      return true;
    }

    /**
     * The second angle and the responder's return value are ignored; the event is always reported
     * as handled.
     */
    @Override
    public boolean onRotate(RotateGestureDetector detector, float rotationDelta, float rotationOther) {
      if(rotateResponder != null){
        rotateResponder.onRotate(rotationDelta);
      }
      return true;
    }

    /**
     * Restoring the scale threshold comes first so it is reset even when no fling follows.
     */
    @Override
    public void onRotateEnd(RotateGestureDetector detector,
                            float rotationDelta, float rotationOther, float angularVelocity) {
      // Reset threshold
      gesturesManager.getStandardScaleGestureDetector().setSpanSinceStartThreshold(
        defaultSpanSinceStartThreshold);

      // Limit the angular velocity of the rotation fling
      float translatedAngularVelocity = MathUtils.clamp(
        angularVelocity * angularVelocityMultiplier,
        -MAXIMUM_ANGULAR_VELOCITY,
        MAXIMUM_ANGULAR_VELOCITY
      );

      // Skip the fling when the rotation is slow compared to a scale in progress
      float scaleVelocity = Math.abs(rotationDelta) + Math.abs(rotationOther);
      // When both deltas are zero this divides by zero and gives infinity or NaN, neither of which
      // is below the threshold, so that clause then never skips the fling.
      double scaleRatio = Math.abs(detector.getDeltaSinceLast()) / scaleVelocity;
      boolean scaleRatioThresholdCrossed = scaleRatio < rotateVelocityRatioThreshold;

      // No fling when the clamped speed is below minimumAngularVelocity, or when a scale is
      // running and the rotation is small relative to it.
      if (Math.abs(translatedAngularVelocity) < minimumAngularVelocity
        || (gesturesManager.getStandardScaleGestureDetector().isInProgress() && scaleRatioThresholdCrossed)) {
        return;
      }

      // Because of precedence, 1/e² is added to the speed inside the log; for example a clamped
      // speed of 30 gives 400 × (2 + ln 30.135), about 2162 ms, and a speed of 1 about 850 ms.
      long duration = (long) (SCALE_VELOCITY_ANIMATION_DURATION_MULTIPLIER
        * (2 + Math.log(Math.abs(translatedAngularVelocity) + 1 / Math.pow(Math.E, 2))));

      // The fling is queued rather than started, so it only runs if the last finger lifts within
      // the timeout.
      rotateAnimator = createRotateAnimator(translatedAngularVelocity, duration);
      scheduleAnimator(rotateAnimator);
    }

    /**
     * Animates from the release velocity down to 0 with a decelerating curve.
     */
    private Animator createRotateAnimator(float fromDegrees, long withDuration) {
      ValueAnimator rotationAnimator = ValueAnimator.ofFloat(fromDegrees, 0);
      rotationAnimator.setDuration(withDuration);
      rotationAnimator.setInterpolator(new DecelerateInterpolator());
      // Each frame passes the current animated value as a rotation step, so the per-frame step
      // shrinks towards zero and the total turn is the sum of these steps.
      rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
          if (rotateResponder != null) {
            rotateResponder.onRotate((float) rotationAnimator.getAnimatedValue());
          }
        }
      });
      // Keeps isRotate true only between start and end or cancel, which blocks pan and fling
      // during the fling.
      rotationAnimator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
          isRotate = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          isRotate = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
          isRotate = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
      });
      return rotationAnimator;
    }
  }

  /**
   * Drives the shove gesture and keeps panning off while it runs.
   */
  private final class ShoveGestureListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
    @Override
    public boolean onShoveBegin(ShoveGestureDetector detector) {
      // Disabling the move detector stops the shove's finger movement from also panning the map
      // until onShoveEnd turns it back on.
      gesturesManager.getMoveGestureDetector().setEnabled(false);

      if(shoveResponder != null){
        shoveResponder.onShoveBegin();
      }
      return true;
    }

    @Override
    public boolean onShove(ShoveGestureDetector detector, float deltaAngle, float velocity) {
      if(shoveResponder != null){
        shoveResponder.onShove(deltaAngle);
      }
      return true;
    }

    @Override
    public void onShoveEnd(ShoveGestureDetector detector, float deltaAngle, float velocity) {
      // Re-enabled before the responder is told, so a pan can begin as soon as the shove ends.
      gesturesManager.getMoveGestureDetector().setEnabled(true);

      if(shoveResponder != null){
        shoveResponder.onShoveEnd();
      }
    }
  }

  /**
   * Reacts to taps made with two or more fingers by stopping any pan; no responder is called.
   */
  private final class TapGestureListener implements MultiFingerTapGestureDetector.OnMultiFingerTapGestureListener {
    @Override
    public boolean onMultiFingerTap(MultiFingerTapGestureDetector detector, int fingers) {
      // Taps with fewer than two fingers are left unhandled.
      if (fingers < 2) {
        return false;
      }
      // Prevents concurrent pan and multi-finger gesture,
      // so interrupt pan if it is in progress
      gesturesManager.getMoveGestureDetector().interrupt();
      return true;
    }
  }
}
