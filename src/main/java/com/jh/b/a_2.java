package com.jh.b;

/**
 * An ad platform of a placement, as the caller configures it.
 */
public class a_2 {
    /** The platform's id, e.g. 733. */
    public int platId;
    /** "appKey,posId" */
    public String adIdVals;
}
