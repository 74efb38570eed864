/*
 * Changes only the answer of AnimationSet.getTransformation: the real method still runs and
 * applies its children, but true comes back only while some child that does not repeat INFINITE
 * times has not yet ended.
 */
package com.renrevia.ButterflyGame;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host part: Robolectric runs a view animation's frames in one idle until it ends, so a set with
 * an endless part (a leaf's sway) would never let the idle return. Here a set is over once its
 * finite parts have ended, as Robolectric already does for a plain endless animation.
 */
@Implements(AnimationSet.class)
public class ShadowFiniteAnimationSet {

    @RealObject
    AnimationSet realSet;

    @Implementation
    protected boolean getTransformation(long currentTime, Transformation t) {
        // @Direct reaches the real method, so this call does not come back into this shadow.
        boolean more = reflector(AnimationSetReflector.class, realSet).getTransformation(currentTime, t);
        for (Animation animation : realSet.getAnimations()) {
            if (animation.getRepeatCount() != Animation.INFINITE && !animation.hasEnded()) {
                return more;
            }
        }
        // A set whose children are all endless therefore reports its end on the first frame.
        return false;
    }

    @ForType(AnimationSet.class)
    interface AnimationSetReflector {
        @Direct
        boolean getTransformation(long currentTime, Transformation t);
    }
}
