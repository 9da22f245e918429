/*
 * The base overlay: an id, one bounds Rect per orientation, an automation description, and a
 * bindings list that starts empty and cannot be replaced.
 */
package com.prironix.timecenter.foliomodel;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class Overlay {
    public String id;
    public Rect portraitBounds;
    public Rect landscapeBounds;
    public String contentDescriptionForAutomation;
    public final List<OnEventOverlayBinding> bindings = new ArrayList<OnEventOverlayBinding>();
}
