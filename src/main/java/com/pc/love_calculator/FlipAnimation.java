/*
 * Runs a 600 ms two-view flip by setting each view's Y rotation on every frame, and reverse lets
 * the same instance flip back.
 */
package com.pc.love_calculator;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// Turns a card over: fromView narrows to its edge, then toView widens in its place.
public class FlipAnimation extends Animation {

    View fromView, toView;
    float degrees = 180;

    public FlipAnimation(View fromView, View toView)
    {
        this.fromView = fromView;
        this.toView = toView;
        setDuration(600);
    }

    public void reverse()
    {
        View view = fromView;
        fromView = toView;
        toView = view;
        // Negating degrees makes the return flip turn the opposite way.
        degrees = -degrees;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t)
    {
        boolean half = interpolatedTime >= 0.5f;
        if (half) {
            fromView.setVisibility(View.GONE);
            toView.setVisibility(View.VISIBLE);
        }
        fromView.setRotationY(half ? 90 : interpolatedTime * degrees);
        // With degrees 180, fromView reaches 45 at time 0.25; from 0.5 on, toView runs from -90 to
        // 0 and ends facing front.
        toView.setRotationY(half ? (interpolatedTime - 1) * degrees : 90);
    }
}
