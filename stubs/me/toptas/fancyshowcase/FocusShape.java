// Stand-in for the FancyShowCaseView library (not served by Maven Central): the shape of the hole
// round the focused view.
package me.toptas.fancyshowcase;

public enum FocusShape {
    ROUNDED_RECTANGLE
}
