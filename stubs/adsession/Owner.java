// Stand-in for the owner enum of the OMID SDK (not on Maven Central).
package adsession;

public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}
