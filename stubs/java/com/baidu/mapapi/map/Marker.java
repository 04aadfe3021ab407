// Stand-in for the Baidu Map SDK's Marker: a point overlay with an icon, a title and an animation;
// nothing is drawn, so an animation only reports its start and, after its run time, its end.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private Animation animation;

    Marker(String id, LatLng position, BitmapDescriptor icon) {
        super(id);
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        final Animation.AnimationListener listener = animation == null ? null : animation.getAnimationListener();
        if (listener == null) {
            return;
        }
        listener.onAnimationStart();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAnimationEnd();
            }
        }, animation.getRunTime());
    }
}
