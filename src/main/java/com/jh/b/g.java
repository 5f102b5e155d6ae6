package com.jh.b;

/**
 * A splash placement, as the caller configures it.
 */
public class g {
    /** Seconds that the skip badge counts down from. */
    public double showMaxTime;
    /** 1 shows the skip badge and its countdown. */
    public int skipBtn;
}
