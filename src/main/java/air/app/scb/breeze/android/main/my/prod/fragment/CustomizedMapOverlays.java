/*
 * Declares CustomizedMapOverlays, a public class with no fields or methods of its own.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

public class CustomizedMapOverlays {
}
