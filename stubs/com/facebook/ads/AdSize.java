// Stand-in for the Facebook Audience Network banner sizes, which no registry here serves.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
