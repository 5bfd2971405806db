/*
 * Carries one flag saying whether the slider should run, set through the constructor.
 */
package com.telnedex.evmerel.event;

public class SliderTouchDetectedEvent {
    public boolean isSlideShouldRun;

    public SliderTouchDetectedEvent(boolean isSlideShouldRun) {
        this.isSlideShouldRun = isSlideShouldRun;
    }
}
