/*
 * An overlay made of an ordered list of states, each state holding its own list of child overlays.
 * Both lists start empty.
 */
package com.prironix.timecenter.foliomodel;

import java.util.ArrayList;
import java.util.List;

public class MultiStateOverlay extends Overlay {
    public final List<State> states = new ArrayList<State>();

    public static class State {
        public final List<Overlay> overlays = new ArrayList<Overlay>();
    }
}
