/*
 * Contract for an object that hands out its ImmersionBar instance.
 */
package app.immersion;

import com.gyf.immersionbar.ImmersionBar;

public interface ImmersionBarProvider {
    ImmersionBar getImmersionBar();
}
