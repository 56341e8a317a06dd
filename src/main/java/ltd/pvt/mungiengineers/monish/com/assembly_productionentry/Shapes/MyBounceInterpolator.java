/*
 * Animation interpolator that rises from 0 toward 1 through a decaying oscillation.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Shapes;

import android.view.animation.Interpolator;

class MyBounceInterpolator implements Interpolator {
    private double amplitude = 1;
    private double frequency = 10;

    MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    public float getInterpolation(float time) {
        // Computes 1 - e^(-time/amplitude)·cos(frequency·time). At time 0 this gives 1 - 1·1 = 0;
        // a larger amplitude slows the decay and a larger frequency adds swings.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) *
                Math.cos(frequency * time) + 1);
    }
}
